package app.ui.compose2;

/** material3 TextFieldColors holder under a readable name (material.ButtonDefaults.colors makes it) */
public final class ButtonStyle extends stubrt.Hold<androidx.compose.material3.TextFieldColors> {
    public ButtonStyle(androidx.compose.material3.TextFieldColors real) { super(real); }
}
