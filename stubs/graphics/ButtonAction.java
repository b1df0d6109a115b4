package graphics;

/** Compose's Shape (androidx.compose.ui.graphics.Shape) under a readable name */
public interface ButtonAction extends androidx.compose.ui.graphics.Shape {}
