/*
 * Composable content for a selectable row. Cases 0 and 1 draw a weighted text label, and any other
 * index draws an icon; each picks its colour from the three stored booleans. content holds a
 * String for the text modes and a ContentDescriptor for the icon mode, so the index and content
 * must match. Each mode checks the changed flags through shouldExecute and skips the group when it
 * declines.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

import graphics.Color2;
import callbacks.SizeModifiers;
import callbacks.WeightElement;
import app.ui.compose2.ColorScheme;
import app.ui.compose2.ColorSchemeKey;
import app.ui.compose2.HorizontalDividerComposable;
import app.ui.compose2.TextComposable;
import modifier.ModifierCompanion;
import preconditions.PreconditionChecker;
import app.coroutines2.Composer;
import style.TextAlignmentHolder;
import app.parse.TextStyle;
import vector.ContentDescriptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextContent implements Function2 {
	/**
	 * 0 and 1 take identical text paths; 2 and any other value draw the icon.
	 */
	public final int caseIndex;
	public final boolean isSelected;
	public final boolean isEnabled;
	public final boolean isHighlighted;
	/**
	 * Cast on each invoke, not at construction, so a wrong type fails only when the content is
	 * drawn.
	 */
	public final Object content;

	public StyledTextContent(boolean isSelected, boolean isEnabled, boolean isHighlighted, Object content, int i) {
		this.caseIndex = i;
		this.isSelected = isSelected;
		this.isEnabled = isEnabled;
		this.isHighlighted = isHighlighted;
		this.content = content;
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		switch (caseIndex) {
            case 0:
                {
                    String text = (String)content;
                    Composer currentComposer = (Composer)composer;
                    int changedFlags = (Integer)changed;
                    if(currentComposer.shouldExecute(changedFlags & 1, (changedFlags & 3)!=2)) {
                        // The text style is read from the colour scheme supplied through the
                        // composer, so the label follows the surrounding theme.
                        TextStyle textStyle = ((ColorScheme)currentComposer.consume(ColorSchemeKey.LOCAL)).textStyle;
                        long textColor;
                        // Gray unless the item is selected, or is both enabled and highlighted.
                        // Example: selected false, enabled true and highlighted false gives gray;
                        // enabled true and highlighted true gives Color2.value.
                        if(!isSelected && (!isEnabled || !isHighlighted)) {
                            textColor = ColorKt.getTextGray();
                        } else {
                            textColor = Color2.value;
                        }

                        if(!(1.0F > 0.0)) {
                            PreconditionChecker.check("invalid weight; must be greater than zero");
                        }

                        // A WeightElement of 1.0 with fill true sizes the label by weight within
                        // its row. Apart from colour, alignment and textStyle, every styling
                        // argument is left at its default value.
                        TextComposable.Text(text, new WeightElement(1.0F, true), textColor, 0L, null, null, null, 0L, null, new TextAlignmentHolder(3), 0L, 0, false, 0, 0, null, textStyle, currentComposer, 0, 0, 130040);
                    } else {
                        currentComposer.skipToGroupEnd();
                    }

                    return Unit.INSTANCE;
                }
            // Same body as case 0, so both indices give the same output.
            case 1:
                {
                    String text = (String)content;
                    Composer currentComposer = (Composer)composer;
                    int changedFlags = (Integer)changed;
                    if(currentComposer.shouldExecute(changedFlags & 1, (changedFlags & 3)!=2)) {
                        TextStyle textStyle = ((ColorScheme)currentComposer.consume(ColorSchemeKey.LOCAL)).textStyle;
                        long textColor;
                        if(!isSelected && (!isEnabled || !isHighlighted)) {
                            textColor = ColorKt.getTextGray();
                        } else {
                            textColor = Color2.value;
                        }

                        if(!(1.0F > 0.0)) {
                            PreconditionChecker.check("invalid weight; must be greater than zero");
                        }

                        TextComposable.Text(text, new WeightElement(1.0F, true), textColor, 0L, null, null, null, 0L, null, new TextAlignmentHolder(3), 0L, 0, false, 0, 0, null, textStyle, currentComposer, 0, 0, 130040);
                    } else {
                        currentComposer.skipToGroupEnd();
                    }

                    return Unit.INSTANCE;
                }
            default:
                {
                    ContentDescriptor icon = (ContentDescriptor) content;
                    Composer currentComposer = (Composer)composer;
                    int changedFlags = (Integer)changed;
                    if(currentComposer.shouldExecute(changedFlags & 1, (changedFlags & 3)!=2)) {
                        boolean selected = isSelected;
                        boolean highlighted = isHighlighted;
                        // This follows a different rule from the text. If not highlighted, the
                        // colour is Color2.value at 0.3 alpha. If highlighted but neither selected
                        // nor enabled, it is the primary colour. Otherwise it is Color2.value.
                        // Example: selected false, enabled false and highlighted true gives
                        // primary.
                        long iconColor = !selected && !isEnabled || !highlighted ? (!highlighted ? Color2.withAlpha(0.3F, Color2.value) : ColorKt.getPrimary()) : Color2.value;
                        // Draws the descriptor with a null second argument and a fixed height of
                        // 28, set through SizeModifiers.height.
                        HorizontalDividerComposable.HorizontalDivider(icon, null, SizeModifiers.height(ModifierCompanion.INSTANCE, 28), iconColor, currentComposer, 432, 0);
                    } else {
                        currentComposer.skipToGroupEnd();
                    }

                    return Unit.INSTANCE;
                }
        }
	}
}
