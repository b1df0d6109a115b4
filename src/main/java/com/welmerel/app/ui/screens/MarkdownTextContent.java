/*
 * Composable body that renders text with a link callback through
 * MarkdownTextKt.renderAnnotatedText, taking the text either from a plain string or from a Story's
 * content. Both branches pass the same color, font sizes and flag values, so only the source of
 * the text and callback differs.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.components.MarkdownTextKt;
import com.welmerel.shared.data.models.Story;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each constructor fixes classId. The (float, String, Function1) form gives 1, and (Story, float,
 * Function1) gives 2. subject and value hold
 * different types per id, so each branch casts them back, and a mismatched pairing throws
 * ClassCastException.
 */
public final class MarkdownTextContent implements Function2 {
    // Selects which lambda body this instance runs.
    public final int classId;
    /**
     * Holds the callback for id 1 and the Story for id 2, so its runtime type depends on which
     * constructor ran.
     */
    public final Object subject;
    public final Object value;
    public final float fontSize;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            // Reads the text from value and the callback from subject, the reverse of the default
            // branch.
            case 1: {
                String str = (String) this.value;
                Function1 function12 = (Function1) this.subject;
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    long i4 = h2.v_2.c(0.9f, h2.v_2.f);
                    float size = this.fontSize;
                    // The second size is fontSize times 1.7, so 16 gives 27.2; the callback sits
                    // in the sixteenth argument slot in both branches.
                    MarkdownTextKt.renderAnnotatedText(str, null, td.b_2.z(size, 4294967296L), null, i4, null,
                            td.b_2.z(size * 1.7f, 4294967296L), null, 0, null, null, null, null, null, null, function12, null,
                            null, null, false, false, composer2, 24576, 0, 0, 2064298);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
            // Also reached by any id other than 1, though the constructors set only 1 and 2.
            default: {
                Story story = (Story) this.subject;
                Function1 function1 = (Function1) this.value;
                k1.f0_2 composer = (k1.f0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Content is read at each invocation, so the text shown is whatever the story
                    // holds at that moment.
                    String content = story.getContent();
                    long i2 = h2.v_2.c(0.9f, h2.v_2.f);
                    float size = this.fontSize;
                    MarkdownTextKt.renderAnnotatedText(content, null, td.b_2.z(size, 4294967296L), null, i2, null,
                            td.b_2.z(size * 1.7f, 4294967296L), null, 0, null, null, null, null, null, null, function1, null,
                            null, null, false, false, composer, 24576, 0, 0, 2064298);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public MarkdownTextContent(float f, String text, Function1 onLinkClick) {
        this.classId = 1;
        this.fontSize = f;
        this.value = text;
        this.subject = onLinkClick;
    }

    public MarkdownTextContent(Story story, float f, Function1 onLinkClick) {
        this.classId = 2;
        this.subject = story;
        this.fontSize = f;
        this.value = onLinkClick;
    }
}
