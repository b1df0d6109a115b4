/*
 * Immutable value for a tab's left edge, width and content width, compared field by field through
 * x3.f_2.b and hashed from all three.
 */
package app.ui.compose2;

public final class TabPosition {
    public final float contentWidth;
    public final float left;
    public final float width;

    /**
     * Parameters run left, width, contentWidth, which differs from the field order, so positional
     * callers must follow this order.
     */
    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TabPosition) {
                TabPosition tabPosition = (TabPosition) obj;
                if (x3.f_2.b(this.left, tabPosition.left) && x3.f_2.b(this.width, tabPosition.width) && x3.f_2.b(this.contentWidth, tabPosition.contentWidth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.contentWidth) + qn.l.d(Float.hashCode(this.left) * 31, 31, this.width);
    }

    @Override
    public String toString() {
        // right is not stored but derived as left + width, so left 16 and width 80 print right as
        // 96 via x3.f_2.c.
        return "TabPosition(left=" + x3.f_2.c(this.left) + ", right=" + x3.f_2.c(this.left + this.width) + ", width=" + x3.f_2.c(this.width) + ", contentWidth=" + x3.f_2.c(this.contentWidth) + ")";
    }
}
