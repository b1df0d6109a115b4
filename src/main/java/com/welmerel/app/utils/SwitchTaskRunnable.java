/*
 * Packs a kind code, a target object and one int into a Runnable, so unrelated components can
 * queue an int-valued action. run() switches on kind and casts self to the type that case expects,
 * so a mismatched pair throws ClassCastException when run, not at construction. The cases cover a
 * consent retry, speech-error reporting, an audio focus change, releasing a tracked target, a
 * player event, a shuffle-mode command, badge gravity, a side-sheet call, and a plain IntConsumer
 * for any other kind.
 */
package com.welmerel.app.utils;

import android.os.Looper;
import android.view.View;

import badge.BadgeHolder;

import checks.Checks;

import app.codec2.CodecWrapper;

import collect.WrappedIterator;

import com.google.android.gms.internal.ads.cx;
import com.google.android.gms.internal.consent_sdk.v2_2;
import com.google.android.material.sidesheet.SideSheetBehavior;

import app.dispatch.DispatchRunnable;

import eventlog.EventLog;

import events.EventAction;

import java.util.Iterator;
import java.util.function.IntConsumer;

import kotlin.jvm.functions.Function1;

import media.CodecUtil;
import media.HandlerWrapper;

import model.EntryKey;

import player.IntCommand;
import player.PlayerCore;
import player.PlayerHolder;
import player.SlotInfo;

import queue.CommandQueue;

import slider.SliderMath;

import store.StoreHandle;

import task.LocalState;
import task.TargetData;
import task.TargetManager;

// Runs one of several small tasks, chosen by kind, on the captured target with an int argument.
public final class SwitchTaskRunnable implements Runnable {

    public final int kind;
    public final Object self;
    public final int arg;

    /**
     * kind selects the branch of run(), and self must match the type that branch casts to. arg is
     * the branch's int input.
     */
    public SwitchTaskRunnable(Object self, int arg, int kind) {
        this.kind = kind;
        this.self = self;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final v2_2 consentInfo = (v2_2) this.self;
                final int attempt = this.arg;
                AdsHelper.onConsentRetry(consentInfo, attempt);
                break;
            }
            case 1: {
                final LiveSpeechRecognizer recognizer = (LiveSpeechRecognizer) this.self;
                final int error = this.arg;
                // Errors that arrive after listening has stopped are dropped. Example: arg 7 while
                // listening sends the text "Speech recognition error: 7" to the error callback, if
                // one is set.
                if (LiveSpeechRecognizer.isListening(recognizer)) {
                    final Function1 onError = LiveSpeechRecognizer.getOnErrorCallback(recognizer);
                    if (onError != null) {
                        onError.invoke("Speech recognition error: " + error);
                    }
                }
                break;
            }
            case 2:
                ((cx) this.self).c.onAudioFocusChange(this.arg);
                break;
            case 3: {
                final TargetManager manager = (TargetManager) this.self;
                final int targetId = this.arg;
                final LocalState localState = manager.localState;
                final TargetData target = (TargetData) manager.targets.get(targetId);
                // Releasing an unknown id fails here, before any store entry is touched.
                Checks.require(target != null, "Tried to release nonexistent target: %s", targetId);
                // Each entry key referenced by this target is released from the local store first.
                // The loop casts to WrappedIterator and tests its inner iterator, so keysFor must
                // return that wrapper.
                final Iterator iterator = manager.references.keysFor(targetId).iterator();
                while (true) {
                    final WrappedIterator wrapped = (WrappedIterator) iterator;
                    if (!((Iterator) wrapped.inner).hasNext()) {
                        break;
                    }
                    localState.store().release((EntryKey) wrapped.next());
                }
                final StoreHandle storeHandle = localState.store();
                // The cached copy is rewritten with the store's sequence as read after the
                // releases, so the cache records a state that includes them.
                final TargetData updatedTarget = target.withSequence(storeHandle.currentSequence());
                ((LocalState) storeHandle.owner).targetCache.update(updatedTarget);
                // Removing the target from both maps drops it from lookups by id and by key.
                // target.key is read from the local copy, so the order of these two removals does
                // not matter.
                manager.targets.remove(targetId);
                manager.idsByKey.remove(target.key);
                break;
            }
            case 4: {
                final PlayerCore core = (PlayerCore) this.self;
                final int slotIndex = this.arg;
                final EventLog eventLog = core.eventLog;
                // An out-of-range slot index throws here, before the event is sent.
                final int slotType = ((SlotInfo) core.slots[slotIndex].info).type;
                eventLog.send(eventLog.currentTime(), 1033, new EventAction(18));
                break;
            }
            case 5: {
                final CodecWrapper wrapper = (CodecWrapper) this.self;
                final int shuffleModeEnabled = this.arg;
                final PlayerHolder holder = (PlayerHolder) wrapper.target;
                final String tag = CodecUtil.TAG;
                final CommandQueue commands = holder.player.commandQueue;
                final IntCommand command = new IntCommand(shuffleModeEnabled, 2);
                // This must run on the thread of the command queue's handler looper, and
                // checkState fails otherwise.
                SliderMath.checkState(Looper.myLooper() == ((HandlerWrapper) commands.handlerWrapper).handler.getLooper());
                // The pending count is raised before the command is enqueued. setValue then
                // records the new shuffle value as the latest one.
                commands.pendingCommands++;
                commands.enqueue(new DispatchRunnable(27, commands, command));
                final Integer lastValue = (Integer) commands.lastValue;
                commands.setValue(shuffleModeEnabled);
                break;
            }
            case 6: {
                final BadgeHolder badge = (BadgeHolder) this.self;
                final int badgeGravity = this.arg;
                badge.setGravity(badgeGravity);
                break;
            }
            case 7: {
                final SideSheetBehavior behavior = (SideSheetBehavior) this.self;
                final int sheetEdge = this.arg;
                final View it = (View) behavior.p.get();
                if (it != null) {
                    behavior.t(it, sheetEdge, false);
                    break;
                } else {
                    break;
                }
            }
            default: {
                final IntConsumer consumer = (IntConsumer) this.self;
                final int value = this.arg;
                // Any kind above 7, or a negative one, lands here, so self must be an IntConsumer.
                consumer.accept(value);
                break;
            }
        }
    }

    /**
     * Fixes kind at 4 and types self as PlayerCore, so the cast in case 4 cannot fail.
     */
    public SwitchTaskRunnable(PlayerCore self, int arg, boolean unused) {
        this.kind = 4;
        this.self = self;
        this.arg = arg;
    }
}
