package layout;

/** Compose's PaddingValues (androidx.compose.foundation.layout.PaddingValues) under a readable name */
public interface LayoutSpec extends androidx.compose.foundation.layout.PaddingValues {}
