/*
 * Back callback that turns a back gesture into a stream of events for a coroutine. onBackStarted
 * opens a channel and launches a collector job in the given scope, and onBackProgressed sends
 * events into that channel. onBackPressed closes the channel to finish the gesture, while
 * onBackCancelled cancels both the channel and the job. The pending flag marks a gesture opened by
 * onBackStarted, and channel, job and pending are always reset together.
 */
package app.ui;

import androidx.fragment.app.f0_2;

import backdispatch.CompatCallback;

import backevent.BackEvent;

import channels.BufferOverflow;
import channels.BufferedChannel;
import channels.SendChannel;

import coroutines.Builders;
import app.coroutines.support.CoroutineScope;
import coroutines.Job;
import coroutines.LaunchedJob;

import functions.Function2;

import app.continuations.MultiSuspendLambda;

import platform.BackCallback;

import shared.BackHandlerLambda;

import java.util.concurrent.CancellationException;

public final class BackCallbackController extends BackCallback {
   public LaunchedJob job;
   public boolean pending;
   public BufferedChannel channel;
   public final CoroutineScope scope;
   public Function2 backHandler;

   public BackCallbackController(CoroutineScope scope, CallbackOwner owner) {
      super(owner);
      this.scope = scope;
      this.backHandler = new BackHandlerLambda(2, null, 3);
   }

   public final void updateEnabled(boolean enabled) {
      if (!enabled && super.isEnabled()) {
         Job current = this.job;
         if (current != null && !current.isActive()) {
            this.onBackCancelled();
         }
      }

      ((f0_2) this.primaryCallback).f(enabled);
      ((CompatCallback) this.compatCallback).setEnabled(enabled);
   }

   @Override
   public final void onBackCancelled() {
      // The channel is cancelled before the job, and all three fields are then cleared, so the
      // next gesture starts from an empty state.
      BufferedChannel current = this.channel;
      if (current != null) {
         current.cancel(new CancellationException("onBack cancelled"), true);
      }

      Job running = this.job;
      if (running != null) {
         running.cancel(null);
      }

      this.channel = null;
      this.job = null;
      this.pending = false;
   }

   @Override
   public final void onBackPressed() {
      // A channel that exists but was not opened by onBackStarted is discarded first, so the press
      // runs on a fresh gesture.
      if (this.channel != null && !this.pending) {
         this.onBackCancelled();
      }

      // A press with no preceding start creates the channel and collector here, so the handler
      // still gets a complete gesture with no progress events.
      if (this.channel == null) {
         this.pending = false;
         this.channel = com.bumptech.glide.e_2.a(-2, 4, BufferOverflow.SUSPEND);
         MultiSuspendLambda collector = new MultiSuspendLambda(this, null, 15);
         this.job = Builders.launch(this.scope, null, collector, 3);
      }

      BufferedChannel current = this.channel;
      if (current != null) {
         // The channel is closed rather than cancelled, which ends the event stream without
         // cancelling the collector job.
         current.close(null);
      }

      this.pending = false;
   }

   @Override
   public final void onBackProgressed(BackEvent backEvent) {
      SendChannel current = this.channel;
      if (current != null) {
         // The result of trySend is ignored, so an event the channel does not accept is dropped.
         current.trySend(backEvent);
      }

   }

   @Override
   public final void onBackStarted() {
      // Any gesture still in flight is cancelled before a new one begins.
      this.onBackCancelled();
      // Nothing starts while the callback is disabled; progress events then find no channel and
      // are ignored.
      if (super.isEnabled()) {
         this.pending = true;
         this.channel = com.bumptech.glide.e_2.a(-2, 4, BufferOverflow.SUSPEND);
         MultiSuspendLambda collector = new MultiSuspendLambda(this, null, 15);
         this.job = Builders.launch(this.scope, null, collector, 3);
      }

   }
}
