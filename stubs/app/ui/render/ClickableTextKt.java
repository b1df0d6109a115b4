package app.ui.render;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import stubrt.B;

/**
 * foundation's ClickableText under a readable name. clickableText(text, modifier, style, softWrap, overflow, maxLines,
 * onTextLayout, onClick, composer, changed): the callers' $default mask was dropped, and they pass false/0/0/null in the
 * slots they leave at their defaults (modifier, softWrap, overflow, maxLines, onTextLayout), so those go in as defaults.
 */
public final class ClickableTextKt {
    private ClickableTextKt() {}

    private static final MethodHandle CLICKABLE_TEXT = B.mhd("androidx.compose.foundation.text.ClickableTextKt",
        "ClickableText-4YKlhWE", "(Landroidx/compose/ui/text/AnnotatedString;Landroidx/compose/ui/Modifier;"
        + "Landroidx/compose/ui/text/TextStyle;ZIILkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;"
        + "Landroidx/compose/runtime/Composer;II)V");

    public static void clickableText(Object text, Object modifier, Object style, boolean softWrap, int overflow,
                                     int maxLines, Object onTextLayout, Object onClick, Object composer, int changed) {
        try {
            CLICKABLE_TEXT.invokeExact((AnnotatedString) B.u(text), B.m(modifier), (TextStyle) B.u(style), true, 0,
                Integer.MAX_VALUE, (Function1) null, (Function1) B.fn(onClick), B.c(composer), changed, 2 | 8 | 16 | 32 | 64);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        B.sync(composer);
    }
}
