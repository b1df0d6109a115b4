package h1;

/** material3 TextField alias (GUESS: the filled field, not the outlined one): a(...) takes the 19 arguments R8 kept, as material.TextFieldComposable.textField does */
public final class a6_2 {
    private a6_2() {}

    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle, Object label,
                         Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, boolean isError,
                         Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
                         int maxLines, int minLines, Object shape, Object colors, Object composer, int changed, int changed1, int defaults) {
        material.TextFieldComposable.textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon,
            trailingIcon, prefix, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
            shape, colors, composer, changed, changed1, defaults);
    }
}
