/*
 * Immutable value holding a mode plus enabled and visible flags; the only constructor fixes them
 * at b4.g0_2.Inherit, true and true, and equality compares those three fields.
 */
package app.ui.compose2;

public final class ChipColors {
    public final boolean enabled;
    public final b4.g0_2 mode;
    public final boolean visible;

    public ChipColors() {
        this.mode = b4.g0_2.Inherit;
        this.enabled = true;
        this.visible = true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChipColors) {
                ChipColors chipColors = (ChipColors) obj;
                if (this.mode == chipColors.mode && this.visible == chipColors.visible && this.enabled == chipColors.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same three fields that equals compares, so equal instances give equal
        // hashes.
        return Boolean.hashCode(this.visible) + qn.l.f(this.mode.hashCode() * 31, 29791, this.enabled);
    }
}
