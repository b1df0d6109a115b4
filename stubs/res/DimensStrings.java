package res;

/**
 * TextUnitKt and an icon getter under this package name: textSize(value) = value.sp (units.DimensStrings);
 * getIconDescriptor() = Icons.Filled.Timer (GUESS: the icon over the stats screen's league countdown cards).
 */
public final class DimensStrings {
    private DimensStrings() {}

    public static long textSize(int value) { return units.DimensStrings.textSize(value); }

    public static vector.ContentDescriptor getIconDescriptor() {
        return new vector.ContentDescriptor(androidx.compose.material.icons.filled.TimerKt.getTimer(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
