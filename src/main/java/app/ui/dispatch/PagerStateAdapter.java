/*
 * Maps a lazy list's state onto a scroll controller interface. Positions are synthetic: each item
 * index counts as 500 units plus the pixel offset within it. The item count is read through a
 * derived state that follows the list state. Scroll requests go to the list state's suspending
 * scrollToItem.
 */
package app.ui.dispatch;

import app.compose.lambdas.Orientation;
import app.coroutines2.ComposerKt;
import app.coroutines2.DerivedState;
import app.ui.compose2.PaddedContentLambda;

import kotlin.Unit;
import intrinsics.CoroutineSingletons;
import lambdas.ItemCountLambda;
import lazylayout.ScrollController;
import ranges.Interval;

public final class PagerStateAdapter implements ScrollController {

   public final LazyListState state;
   public final boolean reverseScrolling;
   public final DerivedState itemCountState;

   public PagerStateAdapter(LazyListState state, boolean reverseScrolling) {
      this.state = state;
      this.reverseScrolling = reverseScrolling;
      // Derived state, so the count is recomputed only when the values it reads change.
      this.itemCountState = ComposerKt.derivedStateOf(new ItemCountLambda(state, 4));
   }

   @Override
   public final int getScrollRange() {
      // Viewport end offset minus start offset; example start -20 and end 980 gives 1000.
      return -this.state.getMeasureResult().viewportStartOffset + this.state.getMeasureResult().viewportEndOffset;
   }

   @Override
   public final float getScrollPosition() {
      int firstVisibleItemIndex = this.state.scrollPosition.index.get();
      int firstVisibleItemScrollOffset = this.state.scrollPosition.scrollOffset.get();
      // Example: index 3 and offset 40 give 1540, or 1640 when the list can still scroll forward.
      return this.state.canScrollForward() ? (float)(firstVisibleItemIndex * 500 + firstVisibleItemScrollOffset) + 100.0F : (float)(firstVisibleItemIndex * 500 + firstVisibleItemScrollOffset);
   }

   @Override
   public final Interval getViewportRange() {
      // When reversed, the interval runs from the count down to 1; otherwise from 1 up to the
      // count.
      return this.reverseScrolling ? new Interval(((Number)this.itemCountState.getValue()).intValue(), 1) : new Interval(1, ((Number)this.itemCountState.getValue()).intValue());
   }

   @Override
   public final Object scrollToItem(int index, PaddedContentLambda offset) {
      Object result = LazyListState.scrollToItem(this.state, index, offset);
      // The suspension marker is passed back so the caller suspends; any finished result becomes
      // Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final int getVisibleSize() {
      // Low 32 bits of the packed viewport size for vertical lists, high 32 bits otherwise.
      return (int)(Orientation.Vertical == this.state.getMeasureResult().orientation ? this.state.getMeasureResult().getViewportSize() & 4294967295L : this.state.getMeasureResult().getViewportSize() >> 32);
   }

   @Override
   public final float getScrollPositionFloat() {
      // Same formula as getScrollPosition without the extra 100; example index 3 and offset 40
      // give 1540.
      return (float)(this.state.scrollPosition.index.get() * 500 + this.state.scrollPosition.scrollOffset.get());
   }
}
