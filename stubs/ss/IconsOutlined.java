package ss;

/** Outlined icon getter under a readable name: getHelpOutline() = Icons.AutoMirrored.Outlined.HelpOutline */
public final class IconsOutlined {
    private IconsOutlined() {}

    public static n2.ContentDescriptor getHelpOutline() {
        return new n2.ContentDescriptor(androidx.compose.material.icons.automirrored.outlined.HelpOutlineKt.getHelpOutline(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE));
    }
}
