package outlinedicons;

/**
 * Outlined icon getters under a readable name (GUESS: the conversation screen's on/off toggle of reading replies aloud,
 * tinted with the primary colour): enabledIcon = Icons.Outlined.VolumeUp, disabledIcon = Icons.Outlined.VolumeOff.
 */
public final class IconsOutlined {
    private IconsOutlined() {}

    public static n2.f_2 enabledIcon() {
        return new n2.f_2(androidx.compose.material.icons.outlined.VolumeUpKt.getVolumeUp(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }

    public static n2.f_2 disabledIcon() {
        return new n2.f_2(androidx.compose.material.icons.outlined.VolumeOffKt.getVolumeOff(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}
