/*
 * Finds where focus should move next in a lazy layout from what is currently visible. Moving
 * forward steps one past the last visible item, and moving back steps one before the first. The
 * grid line variant uses the row or column coordinate of that item instead of its index.
 */
package app.ui.dispatch;

import app.compose.lambdas.Orientation;
import collections.ListUtils;
import lazygrid.LazyGridMeasureResult;
import lazygrid.LazyGridMeasuredItem;

import java.util.List;

public final class FocusNavigation {

   public int index;
   public boolean flag;
   public int count;
   public float fraction;
   public Object value;

   public static int findNextItemIndex(LazyGridMeasureResult layoutInfo, boolean next) {
      // Example: with visible indices 10 to 19, next gives 20 and previous gives 9. When index 0
      // is the first visible item, previous gives -1.
      return ((LazyGridMeasuredItem)(next ? ListUtils.last((List)layoutInfo.items) : ListUtils.first((List)layoutInfo.items))).index + (next ? 1 : -1);
   }

   public static int findNextItemIndexInLine(LazyListMeasureResult layoutInfo, boolean next) {
      return ((LazyListMeasuredItem)(next ? ListUtils.last((List)layoutInfo.items) : ListUtils.first((List)layoutInfo.items))).index + (next ? 1 : -1);
   }

   /**
    * Reads y for a vertical grid and x otherwise, then adds 1 going forward or subtracts 1 going
    * back. Example: the last visible item in a vertical grid with y 4 gives 5.
    */
   public static int findNextLineOffset(LazyGridMeasureResult layoutInfo, boolean next) {
      LazyGridMeasuredItem visibleItemToFindTargetFrom;
      if (next) {
         visibleItemToFindTargetFrom = (LazyGridMeasuredItem)ListUtils.last((List)layoutInfo.items);
         return (Orientation.Vertical == layoutInfo.orientation ? visibleItemToFindTargetFrom.y : visibleItemToFindTargetFrom.x) + 1;
      } else {
         visibleItemToFindTargetFrom = (LazyGridMeasuredItem)ListUtils.first((List)layoutInfo.items);
         return (Orientation.Vertical == layoutInfo.orientation ? visibleItemToFindTargetFrom.y : visibleItemToFindTargetFrom.x) - 1;
      }
   }
}
