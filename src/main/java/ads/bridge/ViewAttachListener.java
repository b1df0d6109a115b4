/*
 * Reacts to views being shown or hidden in one of two ways, chosen by kind. Kind 0 treats target
 * as a ViewabilityTracker and keeps its layout listener and pendingViews map in step with the
 * shown views. Any other kind treats target as a ViewOverlayManager. Depending on the shared
 * OverlayState flag, that kind either attaches an overlay near the shown view's content or removes
 * every overlay.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Iterator;

public final class ViewAttachListener implements ViewVisibilityListener {
   public final int kind;
   public final Object target;

   public ViewAttachListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   private void unusedView(View view) {
   }

   @Override
   public final void onViewShown(View view) {
      switch(this.kind) {
      case 0:
         ViewabilityTracker tracker = (ViewabilityTracker)this.target;
         view.addOnLayoutChangeListener(tracker.layoutListener);
         // pendingViews mirrors the listener registration, so onViewHidden can undo both together.
         tracker.pendingViews.put(view, tracker.layoutListener);
         break;
      default:
         OverlayState state = OverlayState.getInstance();
         boolean enabled;
         // Only the flag read is locked; the attach or teardown below runs after OverlayState's
         // lock is released.
         synchronized(state) {
            enabled = state.enabled;
         }

         if (!enabled) {
            // A shown view that is not a ViewGroup gets no overlay.
            if (view instanceof ViewGroup) {
               ViewGroup group = (ViewGroup)view;
               if (group.getContext() instanceof Activity) {
                  // If this view is missing, or the context is not an Activity, the overlay goes
                  // on the shown view itself.
                  ViewGroup current = (ViewGroup)((Activity)group.getContext()).findViewById(16908290);
                  if (current != null) {
                     // Outcome of the walk: if the content view's parent is the shown view, the
                     // content view is used. If the shown view is met higher up, the view two
                     // levels below it on the path is used, so content → P1 → P2 → shown picks P1.
                     // If the root is reached first, the topmost ViewGroup reached is used.
                     ViewGroup previous = current;

                     // Walk up from the content view towards the attached view
                     while(true) {
                        ViewParent parent = current.getParent();
                        if (parent == group) {
                           if (previous != current) {
                              group = previous;
                              break;
                           }
                        } else if (parent instanceof ViewGroup) {
                           previous = current;
                           current = (ViewGroup)parent;
                           continue;
                        }

                        group = current;
                        break;
                     }
                  }
               }

               ViewOverlayManager manager = (ViewOverlayManager)this.target;
               ViewOverlayManager.attachOverlay(manager, group, new OverlayAttachTask(1, manager, group));
            }
         } else {
            // Under the manager's lock, every overlay is detached from its parent, the map is
            // cleared and the hook is unregistered and nulled. A null hook skips all of this,
            // overlays included.
            ViewOverlayManager manager = (ViewOverlayManager)this.target;
            synchronized(manager) {
               if (manager.hook != null) {
                  Iterator iterator = manager.overlays.keySet().iterator();

                  while(iterator.hasNext()) {
                     View overlay = (ViewGroup)iterator.next();
                     ViewParent parent = overlay.getParent();
                     if (parent instanceof ViewGroup) {
                        ((ViewGroup)parent).removeView(overlay);
                     }
                  }

                  manager.overlays.clear();
                  HookRegistry.getInstance().unregister(manager.hook);
                  manager.hook = null;
               }
            }
         }
      }

   }

   @Override
   public final void onViewHidden(View view) {
      // Only kind 0 does anything on hide; every other kind ignores it.
      switch(this.kind) {
      case 0:
         ViewabilityTracker tracker = (ViewabilityTracker)this.target;
         view.removeOnLayoutChangeListener(tracker.layoutListener);
         tracker.pendingViews.remove(view);
      default:
      }
   }
}
