// Stands for material3's MenuKt under its renamed name (app.ui.compose2.i4_2): d = DropdownMenuVerticalPadding (a Dp's float).
package app.ui.compose2;

public final class i4_2 {
    public static final float d = androidx.compose.material3.MenuKt.getDropdownMenuVerticalPadding();
}
