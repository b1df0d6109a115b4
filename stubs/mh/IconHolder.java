package mh;

/** Icon getter under a readable name: getClose() = Icons.Filled.Close */
public final class IconHolder {
    private IconHolder() {}

    public static n2.ContentDescriptor getClose() { return new n2.ContentDescriptor(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE)); }
}
