package app.dispatch;

/** Icon getters under a readable name: getSearch() = Icons.Filled.Search, getLanguage() = Icons.Filled.Language; cachedVerified = the Filled.Verified a caller builds once */
public final class AppIcons {
    private AppIcons() {}

    public static n2.ContentDescriptor cachedVerified;

    public static n2.ContentDescriptor getSearch() { return new n2.ContentDescriptor(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE)); }

    public static n2.ContentDescriptor getLanguage() { return new n2.ContentDescriptor(androidx.compose.material.icons.filled.LanguageKt.getLanguage(androidx.compose.material.icons.Icons.Filled.INSTANCE)); }
}
