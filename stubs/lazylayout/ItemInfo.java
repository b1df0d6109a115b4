// Stands for Compose foundation's LazyLayoutIntervalContent.Interval under its renamed name (lazylayout.ItemInfo):
// an interval's key and content-type functions.
package lazylayout;

public interface ItemInfo extends androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval {
}
