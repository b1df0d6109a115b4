package uicore;

/** Modifier alias (readable name); a2.r_2 extends it, so every modifier holder fits it */
public interface Modifier2 extends androidx.compose.ui.Modifier {}
