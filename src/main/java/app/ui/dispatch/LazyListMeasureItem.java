/*
 * Measures single lazy list items by index. The constructor derives child constraints, leaving the
 * cross axis bounded by the incoming size and the scroll axis unbounded. measureItem then looks up
 * the item's key and content type, gets its placeables through the track group, picks the trailing
 * spacing and wraps it all in a LazyListMeasuredItem. That item carries alignment, padding,
 * offset, layout direction and the state's layout info.
 */
package app.ui.dispatch;

import lazylayout.TrackGroup;
import ads.wrapper.DelegatingBase;
import ui.Alignment2;
import ui.ItemLambda;
import units.Constraints;
import units.ConstraintsKt;

import java.util.List;

public final class LazyListMeasureItem extends DelegatingBase {

   public final boolean isVertical;
   public final TrackGroup trackGroup;
   public final int itemsCount;
   public final int spacing;
   public final ItemLambda horizontalAlignment;
   public final Alignment2 verticalAlignment;
   public final TrackGroup measureGroup;
   public final int startPadding;
   public final int endPadding;
   public final long offset;
   public final LazyListState state;
   public final LazyListItemsSnapshot itemProvider;
   public final long childConstraints;

   /**
    * Example: a vertical list with incoming max width 1080 gets child constraints of width 0 to
    * 1080 and height 0 to Integer.MAX_VALUE.
    */
   public LazyListMeasureItem(long constraints, boolean isVertical, LazyListItemsSnapshot itemProvider, TrackGroup trackGroup, int itemsCount, int spacing, ItemLambda horizontalAlignment, Alignment2 verticalAlignment, int startPadding, int endPadding, long offset, LazyListState state) {
      super(7);
      this.isVertical = isVertical;
      this.trackGroup = trackGroup;
      this.itemsCount = itemsCount;
      this.spacing = spacing;
      this.horizontalAlignment = horizontalAlignment;
      this.verticalAlignment = verticalAlignment;
      this.startPadding = startPadding;
      this.endPadding = endPadding;
      this.offset = offset;
      this.state = state;
      this.itemProvider = itemProvider;
      // The same track group serves both for measuring and for the layout direction read in
      // measureItem.
      this.measureGroup = trackGroup;
      // The second argument is the incoming max width for vertical lists and Integer.MAX_VALUE
      // otherwise; the fourth is the incoming max height for horizontal lists and
      // Integer.MAX_VALUE otherwise.
      this.childConstraints = ConstraintsKt.constraints(0, isVertical ? Constraints.maxWidth(constraints) : Integer.MAX_VALUE, 0, !isVertical ? Constraints.maxHeight(constraints) : Integer.MAX_VALUE, 5);
   }

   /**
    * Uses the constraints passed in rather than childConstraints, so callers choose which bounds
    * apply.
    */
   public final LazyListMeasuredItem measureItem(int index, long constraints) {
      LazyListItemsSnapshot provider = this.itemProvider;
      Object key = provider.getKey(index);
      Object contentType = provider.items.getContentType(index);
      List placeables = this.getOrBuildList(this.measureGroup, index, constraints);
      int itemSpacing;
      // The last item gets no trailing spacing.
      if (index == this.itemsCount - 1) {
         itemSpacing = 0;
      } else {
         // Example: with 5 items and spacing 8, indices 0 to 3 get 8 and index 4 gets 0.
         itemSpacing = this.spacing;
      }

      // Layout direction is read from the track group's scope each time an item is measured.
      return new LazyListMeasuredItem(index, placeables, this.isVertical, this.horizontalAlignment, this.verticalAlignment, this.trackGroup.scope.getLayoutDirection(), this.startPadding, this.endPadding, itemSpacing, this.offset, key, contentType, this.state.layoutInfo, constraints);
   }
}
