package com.welmerel.app.ui.screens;

/**
 * Draws one of three button styles by kind, all given the same text, selection and onClick; any
 * kind other than 0 or 1 shows a WordChip.
 */
public final class ScreenRouteContent implements pq.d_2 {


    public final boolean isSelected;
    
    public final pq.a_2 onClick;

    public final String text;
    
    public final int kind;

    public ScreenRouteContent(String text, boolean isSelected, pq.a_2 onClick, int count, int kind) {
        this.kind = kind;
        this.text = text;
        this.isSelected = isSelected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object compositor, Object changed) {
        int kind = this.kind;
        k1.f0_2 composer = (k1.f0_2) compositor;
        ((Integer) changed).getClass();

        switch (kind) {
            case 0:
                int pillFlags = k1.f_2.J(1);
                LessonDetailScreenKt.PillButton(this.text, this.isSelected, this.onClick, composer, pillFlags);
                break;
            case 1:
                int answerFlags = k1.f_2.J(1);
                QuizScreenKt.AnswerOptionButton(this.text, this.isSelected, this.onClick, composer, answerFlags);
                break;
            default:
                // WordChip gets the fixed value 433, unlike the 1 used by the other two branches.
                int wordFlags = k1.f_2.J(433);
                SmartPathScreenKt.WordChip(this.text, this.isSelected, this.onClick, composer, wordFlags);
                break;
        }

        return zp.f0_2.a;
    }
}
