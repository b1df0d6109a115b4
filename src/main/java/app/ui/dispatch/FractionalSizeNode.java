/*
 * Layout modifier that sizes its child to a fraction of a size held in observable state. When a
 * size is known, the child is measured at exactly that width and height. When the state is missing
 * or holds Integer.MAX_VALUE, the incoming constraints pass through. The node then reports the
 * child's measured size as its own.
 */
package app.ui.dispatch;

import app.coroutines2.MutableState;
import app.coroutines2.ObservableState;

import collections.EmptyContent;
import foundation.PlacementLambda;
import layout.ContextWrapper2;
import layout.Measurable;
import layout.MeasureScope;
import layout.Placeable;
import node.LayoutModifier;
import ui.ModifierNode;
import units.Constraints;
import units.ConstraintsKt;

public final class FractionalSizeNode extends ModifierNode implements LayoutModifier {

   /**
    * May be null; both null and Integer.MAX_VALUE mean there is no size to scale.
    */
   public MutableState maxSizeState;
   public float fraction;

   @Override
   public final Placeable measure(MeasureScope measureScope, Measurable measurable, long constraints) {
      ObservableState state = maxSizeState;
      int size;
      // Example: a state of 400 with fraction 0.5 gives 200. A state of 10 with fraction 0.25
      // gives 2.5, which Math.round turns into 3.
      if (state != null && ((Number)state.getValue()).intValue() != Integer.MAX_VALUE) {
         size = Math.round(((Number)state.getValue()).floatValue() * fraction);
      } else {
         size = Integer.MAX_VALUE;
      }

      // The same scaled size is used for width and height, so a bounded child is always square.
      int constrainedWidth = size == Integer.MAX_VALUE ? Constraints.minWidth(constraints) : size;
      int w = size;
      if (size == Integer.MAX_VALUE) {
         w = Constraints.maxWidth(constraints);
      }

      int constrainedHeight = size == Integer.MAX_VALUE ? Constraints.minHeight(constraints) : size;
      int h;
      if (size == Integer.MAX_VALUE) {
         h = Constraints.maxHeight(constraints);
      } else {
         h = size;
      }

      // A computed size fixes both width and height (min and max); while it is unbounded the
      // incoming constraints pass through unchanged.
      ContextWrapper2 placeable = measurable.measure(ConstraintsKt.create(constrainedWidth, constrainedHeight, w, h));
      PlacementLambda placement = new PlacementLambda(placeable, 7);
      // The layout takes the child's measured width and height, so the child's own result decides
      // the final size.
      return measureScope.layout(placeable.width, placeable.height, EmptyContent.INSTANCE, placement);
   }
}
