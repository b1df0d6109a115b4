/*
 * Packs four unrelated jobs into one Runnable whose mode picks the branch and how the untyped
 * slots are cast. Mode 0 notifies a presenter and starts an activity for result; mode 1 runs a
 * consent info update, stores its results and reports to a listener; mode 2 promotes a work item
 * to the foreground and completes a ResultFuture; any other mode tears down sibling substreams and
 * may shut the channel down. Slots must hold the types the chosen branch casts to.
 */
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import a5.ConsentCallbackRunnable;

import app.adapters.ConsentSuccessListener;

import app.dispatch.Processor;

import c8.ConsentResult;

import com.google.android.gms.internal.ads.f80;
import com.google.android.gms.internal.ads.jw1;
import com.google.android.gms.internal.consent_sdk.c_2;
import com.google.android.gms.internal.consent_sdk.g_2;
import com.google.android.gms.internal.consent_sdk.k1_2;
import com.google.android.gms.internal.consent_sdk.n_2;
import com.google.android.gms.internal.consent_sdk.o0_2;
import com.google.android.gms.internal.consent_sdk.o_2;
import com.google.android.gms.internal.consent_sdk.p_2;
import com.google.android.gms.internal.consent_sdk.v5_2;
import com.google.android.gms.internal.consent_sdk.y_2;
import com.google.android.gms.internal.consent_sdk.z_2;
import com.welmerel.app.utils.ConsentErrorListener;

import dt.RangeUtils;

import ha.ForegroundIntents;

import ia.WorkSpec;

import id.ErrorListener;

import ja.ForegroundUpdater;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.Future;

import ka.CancellationResult;
import ka.ResultFuture;

import nn.Status;

import pn.ChannelImpl;
import pn.ScreenLambdaC;
import pn.Substream;

import tg.ConsentRequestOptions;

import xc.DrawContextUtils;

import z9.ForegroundInfo;

public final class ConsentRequestRunnable implements Runnable {
    /**
     * Selects the branch in run; every value other than 0, 1 and 2 takes the stream-teardown
     * branch.
     */
    public final int mode;
    public final Object source;
    public final Object target;
    public final Object data;
    public final Object context;
    public final Object extra;

    /**
     * Constructor for Activity targets, as used by ActivityLifecycleTask with mode 0; the second
     * constructor takes the slots in a different order, with extra first.
     */
    public ConsentRequestRunnable(Object source, Activity activity, Object data, Object context, Object extra, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = activity;
        this.data = data;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Listeners are notified before the activity starts; request code 0 is what
            // onActivityResult will receive.
            case 0:
                ((ActivityLifecycleTask) this.source).presenter.notifyListeners();
                ((Activity) this.target).startActivityForResult(RangeUtils.createIntent((String) this.data, (String) this.context, (HashMap) this.extra), 0);
                return;
            case 1:
                c_2 consentManager = (c_2) this.source;
                Activity activity = (Activity) this.target;
                ConsentRequestOptions requestOptions = (ConsentRequestOptions) this.data;
                ConsentSuccessListener successListener = (ConsentSuccessListener) this.context;
                ConsentErrorListener listener = (ConsentErrorListener) this.extra;
                try {
                    // Each step from here to the callback can throw; a k1_2 is reported to the
                    // error listener as is, while any RuntimeException is wrapped in a new k1_2.
                    z_2.a((Application) consentManager.a);
                    jw1 response = consentManager.i(((n_2) consentManager.f).a(activity, requestOptions));
                    ConsentResult result = ((com.google.firebase.messaging.z_2) consentManager.g).T(response);
                    g_2 store = (g_2) consentManager.d;
                    // commit writes synchronously, so the status is saved before the requirement
                    // is checked; if that check fails, consent_status stays updated while the
                    // requirement string is not.
                    store.b.edit().putInt("consent_status", result.consentStatus).commit();
                    int requirement = result.privacyOptionsRequirement;
                    SharedPreferences.Editor editor = store.b.edit();
                    // Stored as the requirement's name: 1 = UNKNOWN, 2 = NOT_REQUIRED, 3 = REQUIRED
                    String requirementName;
                    if (requirement != 1) {
                        if (requirement != 2) {
                            if (requirement != 3) {
                                // Any requirement other than 1, 2 or 3 throws null, which raises a
                                // NullPointerException; the RuntimeException handler below then
                                // logs it and posts a wrapped error to the listener.
                                throw null;
                            }
                            requirementName = "REQUIRED";
                        } else {
                            requirementName = "NOT_REQUIRED";
                        }
                    } else {
                        requirementName = "UNKNOWN";
                    }
                    editor.putString("privacy_options_requirement_status", requirementName).commit();
                    o_2 formHolder = (o_2) consentManager.e;
                    formHolder.c.set((p_2) result.formInfo);
                    y_2 logger = (y_2) consentManager.i;
                    logger.a((Queue) logger.f.get(), 8, 9, null);
                    ((o0_2) consentManager.h).a.execute(new ConsentCallbackRunnable(7, consentManager, successListener, result));
                } catch (k1_2 error) {
                    // Both error paths post to Handler b, so the error listener runs on that
                    // handler's thread, whereas success goes through executor h.
                    y_2 logger = (y_2) consentManager.i;
                    String message = String.valueOf(error.getMessage());
                    String cause = String.valueOf(error.getCause());
                    // Sized to the exact final length: for message "x" and a null cause ("null"),
                    // 39 + 1 + 9 + 4 = 53 characters.
                    StringBuilder sb = new StringBuilder("RequestConsentUpdate exception. Error: ".length() + message.length() + ", cause: ".length() + cause.length());
                    sb.append("RequestConsentUpdate exception. Error: ");
                    sb.append(message);
                    sb.append(", cause: ");
                    sb.append(cause);
                    logger.a((Queue) logger.f.get(), 8, 9, sb.toString());
                    ((Handler) consentManager.b).post(new v5_2(listener, error, 0));
                } catch (RuntimeException error) {
                    y_2 logger = (y_2) consentManager.i;
                    String message = String.valueOf(error.getMessage());
                    // String.valueOf turns a null message into "null", so only an empty message
                    // logs the bare prefix.
                    logger.a((Queue) logger.f.get(), 8, 9, message.length() != 0 ? "RequestConsentUpdate RuntimeException. ".concat(message) : new String("RequestConsentUpdate RuntimeException. "));
                    // The full stack trace goes into a new k1_2 with code 1, and v5_2 gets flag 1
                    // here versus 0 for a k1_2 thrown directly.
                    String stackTrace = String.valueOf(Log.getStackTraceString(error));
                    ((Handler) consentManager.b).post(new v5_2(listener, new k1_2(1, stackTrace.length() != 0 ? "Caught exception when trying to request consent info update: ".concat(stackTrace) : new String("Caught exception when trying to request consent info update: ")), 1));
                }
                return;
            case 2:
                try {
                    // A cancelled future skips the foreground work but still reaches set(null)
                    // below.
                    if (!(((ResultFuture) this.source).value instanceof CancellationResult)) {
                        UUID uuid = (UUID) this.target;
                        String workId = uuid.toString();
                        WorkSpec workSpec = ((f80) ((ForegroundUpdater) this.extra).workSpecSource).j(workId);
                        // A missing or finished WorkSpec means the worker already completed; the
                        // exception is caught below and goes to setException rather than escaping
                        // run.
                        if (workSpec == null || DrawContextUtils.isFinished(workSpec.state)) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ((Processor) ((ForegroundUpdater) this.extra).foregroundProcessor).startForeground(workId, (ForegroundInfo) this.data);
                        ((Context) this.context).startService(ForegroundIntents.createStartIntent((Context) this.context, android.support.v4.media.session.a_2.j(workSpec), (ForegroundInfo) this.data));
                    }
                    ((ResultFuture) this.source).set(null);
                    return;
                } catch (Throwable error) {
                    ((ResultFuture) this.source).setException(error);
                    return;
                }
            default:
                // Cancels each substream except the target with CANCELLED_STATUS; the target is
                // compared by reference, so only that exact object is kept.
                Collection collection = (Collection) this.source;
                Future future = (Future) this.data;
                Future future2 = (Future) this.context;
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    Substream substream = (Substream) it.next();
                    if (substream != ((Substream) this.target)) {
                        substream.stream.cancel(ScreenLambdaC.CANCELLED_STATUS);
                    }
                }
                // Either future may be null; cancel(false) lets an already running task finish
                // instead of interrupting it.
                if (future != null) {
                    future.cancel(false);
                }
                if (future2 != null) {
                    future2.cancel(false);
                }
                ScreenLambdaC screenLambdaC = (ScreenLambdaC) this.extra;
                ErrorListener errorListener = ((ChannelImpl) screenLambdaC.state.channel).errorListener;
                Status status = null;
                // Removal and the empty check happen under the lock, but the shutdown handler is
                // called only after the lock is released.
                synchronized (errorListener.lock) {
                    ((HashSet) errorListener.activeStreams).remove(screenLambdaC);
                    if (((HashSet) errorListener.activeStreams).isEmpty()) {
                        Status pendingStatus = (Status) errorListener.pendingStatus;
                        // When the last active stream leaves, the set is replaced and
                        // pendingStatus taken; status stays null if streams remain or nothing is
                        // pending.
                        errorListener.activeStreams = new HashSet();
                        status = pendingStatus;
                    }
                }
                if (status != null) {
                    ((ChannelImpl) errorListener.channel).shutdownHandler.handle(status);
                    return;
                }
                return;
        }
    }

    /**
     * Takes extra first; either constructor fills all six fields, and mode alone decides how they
     * are read.
     */
    public ConsentRequestRunnable(Object extra, Object source, Object target, Object data, Object context, int mode) {
        this.mode = mode;
        this.extra = extra;
        this.source = source;
        this.target = target;
        this.data = data;
        this.context = context;
    }
}
