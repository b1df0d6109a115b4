/*
 * Exposes a lazy list's scroll state and latest measure result as item indices, counts and lanes.
 * Every answer is read from the state when called, so it follows the most recent measurement.
 */
package app.ui.dispatch;

import app.compose.lambdas.Orientation;

import collections.ListUtils;
import lanes.LaneCalculator;
import lazylayout.ItemProvider;

import java.util.Collection;
import java.util.List;

public final class LazyListItemProvider implements ItemProvider {

   public final LazyListState state;

   public LazyListItemProvider(LazyListState state) {
      this.state = state;
   }

   @Override
   public final int getFirstVisibleItemIndex() {
      // A negative stored index is clamped to 0.
      return Math.max(0, this.state.scrollPosition.index.get());
   }

   @Override
   public final boolean hasVisibleItems() {
      return !((Collection)this.state.getMeasureResult().items).isEmpty();
   }

   @Override
   public final int getItemCount() {
      return this.state.getMeasureResult().totalItemsCount;
   }

   @Override
   public final int getLastVisibleItemIndex() {
      // Capped at count minus one, so a stale visible item cannot point past the end.
      return Math.min(this.getItemCount() - 1, ((LazyListMeasuredItem)ListUtils.last((List)this.state.getMeasureResult().items)).index);
   }

   @Override
   public final int getLaneCount() {
      // An empty visible list reports 0 lanes without reading the viewport.
      if (((List)this.state.getMeasureResult().items).isEmpty()) {
         return 0;
      } else {
         LazyListMeasureResult result = this.state.getMeasureResult();
         // The viewport size is packed into a long: the low 32 bits are used for vertical lists
         // and the high 32 bits otherwise.
         int viewportSize = (int)(Orientation.Vertical == result.orientation ? result.getViewportSize() & 4294967295L : result.getViewportSize() >> 32);
         int lanes = LaneCalculator.computeLanes(this.state.getMeasureResult());
         // Example: viewport 1000 with 3 lanes gives 333. Lanes of 0, or a viewport smaller than
         // the lane count, give 1.
         return lanes != 0 && viewportSize / lanes >= 1 ? viewportSize / lanes : 1;
      }
   }
}
