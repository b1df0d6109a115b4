/*
 * Effect result whose dispose undoes one registration, chosen by kind. Depending on the kind it
 * removes a back callback from a registry, detaches window-inset listeners once their last user
 * goes, or removes an observer, listener, animation state or animation entry from its collection.
 * It may instead cancel a pending press or mark back stack entries complete. target is usually the
 * owner of the registration and argument the registered item; for kind 2 the argument is the view
 * whose listeners are detached.
 */
package app.ui;

import android.view.View;

import backdispatch.CallbackRegistry;

import insets.WindowInsetsHolder;

import interaction.CancelEvent;
import interaction.InteractionSource;
import interaction.PressEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

import navigation.NavBackStackEntry;

import navigator.EntryObserver;
import navigator.Navigator;

import runtime.EffectResult;
import app.coroutines2.MutableState;
import app.coroutines2.ObservableState;

import snapshot.ListenerHost;

import state.ObserverRegistry;

import transitions.AnimationEntry;
import app.motion.AnimationState2;
import app.motion.AnimationTransition;
import app.motion.ChangeEvent;
import transitions.DeferredAnimation;
import transitions.DeferredData;

import views.ViewHelpers;
import views.ViewHelpersApi;

/**
 * Keyed by kind, so one class serves many effects; target and argument must have the types that
 * kind casts them to.
 */
public final class DisposableAction implements EffectResult {
   public final int kind;
   public final Object target;
   public final Object argument;

   public DisposableAction(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void dispose() {
      int kind = this.kind;
      Object argument = this.argument;
      Object target = this.target;
      switch (kind) {
      case 0:
         ((CallbackRegistry) target).remove((PreviewCallbackHolder) argument);
         break;
      case 1:
         ((CallbackRegistry) target).remove((BackCallbackController) argument);
         break;
      case 2:
         WindowInsetsHolder holder = (WindowInsetsHolder) target;
         View view = (View) argument;
         // accessCount works as a reference count; the inset and attach listeners are detached
         // only when it reaches zero, so other users keep receiving insets.
         --holder.accessCount;
         if (holder.accessCount == 0) {
            ViewHelpersApi.setInsetsAnimationCallback(view, null);
            ViewHelpers.setInsetsListener(view, null);
            view.removeOnAttachStateChangeListener(holder.attachListener);
         }
         break;
      case 3:
         ObserverRegistry registry = (ObserverRegistry) target;
         registry.callbacks.remove(argument);
         break;
      case 4:
         MutableState pressState = (MutableState) target;
         // A press still recorded is closed with a CancelEvent built from it, so observers of the
         // source do not see a press that never ends.
         PressEvent press = (PressEvent) pressState.getValue();
         if (press != null) {
            CancelEvent cancel = new CancelEvent(press);
            InteractionSource source = (InteractionSource) argument;
            // With no source the cancel event is not emitted, but the press state is still
            // cleared.
            if (source != null) {
               source.tryEmit(cancel);
            }

            pressState.setValue(null);
         }
         break;
      case 5:
         ListenerHost host = (ListenerHost) target;
         host.listeners.remove((Function1) argument);
         break;
      case 6:
         NavBackStackEntry backStackEntry = (NavBackStackEntry) target;
         EntryObserver observer = (EntryObserver) argument;
         backStackEntry.lifecycle.observers.remove(observer);
         break;
      case 7:
         // Every entry in the observed list at disposal time is marked complete on the navigator's
         // state, one by one.
         for (NavBackStackEntry entry : (List<NavBackStackEntry>) ((ObservableState) target).getValue()) {
            Navigator navigator = (Navigator) argument;
            navigator.getState().markComplete(entry);
         }
         break;
      case 8:
         AnimationTransition transition = (AnimationTransition) target;
         AnimationState2 animationState = (AnimationState2) argument;
         transition.activeStates.remove(animationState);
         break;
      case 9:
         ChangeEvent parent = (ChangeEvent) target;
         ChangeEvent child = (ChangeEvent) argument;
         parent.children.remove(child);
         break;
      case 10:
         ChangeEvent owner = (ChangeEvent) target;
         DeferredAnimation deferred = (DeferredAnimation) argument;
         DeferredData data = (DeferredData) deferred.data.getValue();
         // The deferred animation may have no data yet; then there is no animation to remove.
         if (data != null) {
            AnimationEntry animation = data.animation;
            owner.animations.remove(animation);
         }
         break;
      // Any kind above 10 removes the argument from the container's animation list.
      default:
         ChangeEvent container = (ChangeEvent) target;
         AnimationEntry removed = (AnimationEntry) argument;
         container.animations.remove(removed);
      }

   }
}
