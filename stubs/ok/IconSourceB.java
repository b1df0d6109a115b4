package ok;

/** Icon getter under a readable name: getInfo() = Icons.Filled.Info */
public final class IconSourceB {
    private IconSourceB() {}

    public static n2.ContentDescriptor getInfo() { return new n2.ContentDescriptor(androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE)); }
}
