package lf;

/** Icon getters under a readable name: getArrowBack() = Icons.AutoMirrored.Filled.ArrowBack (as g_2.k); cachedRemove = the Filled.Remove a caller builds once */
public final class PreviousLabelProvider {
    private PreviousLabelProvider() {}

    public static n2.ContentDescriptor cachedRemove;

    public static n2.ContentDescriptor getArrowBack() { return new n2.ContentDescriptor(g_2.k().real); }
}
