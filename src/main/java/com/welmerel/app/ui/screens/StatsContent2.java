/*
 * Composable content for the stats screen. One mode draws a league badge; the other draws
 * full-width tinted text sized from a stored base size. The constructor used fixes the mode, and
 * invoke receives the composer and the changed flags as its two arguments.
 */
package com.welmerel.app.ui.screens;

import graphics.Color2;
import graphics.ColorFactory;
import callbacks.SizeModifiers;
import app.ui.compose2.TextComposable;
import uicore.Modifier2;
import modifier.ModifierCompanion;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import style.TextAlignmentHolder;
import units.DimensStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatsContent2 implements Function2 {
	public final int caseIndex;
	public final String text;

	public final float size;

	/**
	 * The two-argument form selects text mode (case 1).
	 */
	public StatsContent2(String text, float size) {
		this.caseIndex = 1;
		this.text = text;
		this.size = size;
	}

	/**
	 * The int argument only tells the constructors apart. It is discarded, and this form gives
	 * badge mode.
	 */
	public StatsContent2(String text, int i, float size) {
		this.caseIndex = 0;
		this.text = text;
		this.size = size;
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		switch (caseIndex) {
			default:
				Composer badgeComposer = (Composer) composer;
				// Badge mode does not read the changed argument; it passes a fixed flag value
				// instead.
				int updatedFlags = ComposerKt.updateChangedFlags(49);
				StatsScreenKt.LeagueBadge(text, size, badgeComposer, updatedFlags);
				return Unit.INSTANCE;
			case 1:
				Composer textComposer = (Composer) composer;
				int changedFlags = ((Integer)changed).intValue();
				// Tests the low two bits of the changed flags. Changed 2 gives arguments 0 and
				// false; changed 3 gives 1 and true. When the composer declines, the group is
				// skipped rather than redrawn.
				if (textComposer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
					float alpha = 0.7F;
					long baseColor = ColorFactory.fromLong(4278252287L);
					long textColor = Color2.withAlpha(alpha, baseColor);
					float currentSize = size;
					// Font size is size minus 1 and line height is 1.8 times size; for size 10
					// that gives 9 and 18 before conversion to text units.
					long fontSize = DimensStrings.toTextUnit(currentSize - 1, 4294967296L);
					long lineHeight = DimensStrings.toTextUnit(currentSize * 1.8F, 4294967296L);
					p3.i_2 fontFamily = GuideMeScreenKt.getArabicFontFamily();
					// Full width at fraction 1.0, so the alignment holder places lines that are
					// shorter than the row.
					Modifier2 modifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
					TextAlignmentHolder alignment = new TextAlignmentHolder(2);
					TextComposable.Text(text, modifier, textColor, fontSize, null, null, fontFamily, 0L, null, alignment, lineHeight, 0, false, 0, 0, null, null, textComposer, 12583344, 0, 258920);
				}  else {
					textComposer.skipToGroupEnd();
				}
				break;
		}
		final Unit unit = Unit.INSTANCE;
		return unit;
	}
}
