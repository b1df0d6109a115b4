package material;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import stubrt.B;

/**
 * material3 TextField(value: String, ...) under a readable name. R8 kept 19 of its 23 arguments; the four it dropped
 * (readOnly, two of the slot lambdas, interactionSource) are defaults, which the mask keeps set, and get their default
 * here. R8 also dropped the third $changed int (0: recomputed).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TextFieldComposable {
    private TextFieldComposable() {}

    public static void textField(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
                                 Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
                                 boolean isError, Object visualTransformation, Object keyboardOptions,
                                 Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape,
                                 Object colors, Object composer, int changed, int changed1, int defaults) {
        TextFieldKt.TextField(value, (Function1) B.fn(onValueChange), B.m(modifier), enabled, false,
            (TextStyle) B.u(textStyle), (Function2) B.fn(label), (Function2) B.fn(placeholder), (Function2) B.fn(leadingIcon),
            (Function2) B.fn(trailingIcon), (Function2) B.fn(prefix), null, null, isError,
            (VisualTransformation) B.u(visualTransformation), (KeyboardOptions) B.u(keyboardOptions),
            (KeyboardActions) B.u(keyboardActions), singleLine, maxLines, minLines, null, (Shape) B.u(shape),
            (TextFieldColors) B.u(colors), B.c(composer), changed, changed1, 0, defaults);
        B.sync(composer);
    }
}
