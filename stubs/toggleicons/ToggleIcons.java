package toggleicons;

/** Icon getter under a readable name: inactiveIcon = Icons.Filled.PlayArrow (shown while not playing, beside Pause) */
public final class ToggleIcons {
    private ToggleIcons() {}

    public static n2.f_2 inactiveIcon() {
        return new n2.f_2(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
