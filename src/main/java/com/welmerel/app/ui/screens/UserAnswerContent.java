package com.welmerel.app.ui.screens;

import com.welmerel.app.data.models.UserAnswer;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.shared.parsers.MarkdownParser;

import font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.SizeKt;

import material.TextKt;
import material.Typography;
import material.TypographyKt;

import runtime.ComposeHelpers;
import app.coroutines2.Composer;

import style.TextAlign;

import app.parse.TextStyle;

import ui.ModifierCompanion;

/**
 * Composable lambda over one UserAnswer. The constructor used fixes the mode: mode 1 draws the
 * answer text, and mode 0 re-invokes AnswerReviewItem for the same answer.
 */
public final class UserAnswerContent implements Function2 {

    public final int mode;
    public final UserAnswer userAnswer;

    /**
     * The one-argument constructor always selects mode 1, the text-drawing branch.
     */
    public UserAnswerContent(UserAnswer userAnswer) {
        this.mode = 1;
        this.userAnswer = userAnswer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                QuizScreenKt.AnswerReviewItem(this.userAnswer, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                // The body runs when bit 0 is set or when the low two bits are not 2. Otherwise
                // the group is skipped and the previous output is kept.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    String formattedText = MarkdownParser.applyDirectionMarks(this.userAnswer.getText());
                    long textLight = ColorKt.getTextLight();
                    // Only the font weight is replaced on bodyMedium. The final argument is the
                    // Kotlin default mask that keeps every other field of the style.
                    TextStyle style = TextStyle.copy$default(((Typography) composer.consume(TypographyKt.LocalTypography)).bodyMedium, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0, 0, 0L, null, null, 16777211);
                    TextKt.Text(formattedText, SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), textLight, 0L, null, null, null, 0L, null, new TextAlign(2), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 130040);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int argument only selects mode 0, and its value is never read.
     */
    public UserAnswerContent(UserAnswer userAnswer, int i) {
        this.mode = 0;
        this.userAnswer = userAnswer;
    }
}
