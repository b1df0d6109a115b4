package j6;

/** Icon getter R8 merged under this name: getStar() = Icons.Filled.Star */
public final class NavArgumentBuilder {
    private NavArgumentBuilder() {}

    public static n2.ContentDescriptor getStar() { return new n2.ContentDescriptor(androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE)); }
}
