// Stands for Compose's DialogProperties (androidx.compose.ui.window) under its renamed name.
package b4;

import androidx.compose.ui.window.DialogProperties;

/** DialogProperties holder */
public final class x_2 extends stubrt.Hold<DialogProperties> {
    public x_2(DialogProperties real) {
        super(real);
    }
}
