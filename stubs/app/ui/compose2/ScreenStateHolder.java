// Stands for material3's Shapes under a renamed name (app.ui.compose2.ScreenStateHolder): a holder of the real Shapes.
package app.ui.compose2;

public class ScreenStateHolder extends stubrt.Hold<androidx.compose.material3.Shapes> {
    public ScreenStateHolder(androidx.compose.material3.Shapes real) { super(real); }
}
