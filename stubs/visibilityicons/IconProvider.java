package visibilityicons;

/** Icon getter under a readable name: shownIcon = Icons.Filled.VisibilityOff (the hide action while a password is shown) */
public final class IconProvider {
    private IconProvider() {}

    public static n2.f_2 shownIcon() {
        return new n2.f_2(androidx.compose.material.icons.filled.VisibilityOffKt.getVisibilityOff(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
