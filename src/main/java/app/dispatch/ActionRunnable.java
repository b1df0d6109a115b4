/*
 * Runs one of many small deferred actions, chosen by an integer kind, so a single Runnable type
 * can be posted to handlers, views, executors or threads. Each constructor pairs a kind with a
 * target object. run() casts that target to the type its case expects and performs that action.
 * Both fields are final, so an instance does the same thing on every run. Most kinds finish at
 * once. Kind 23 reposts itself each animation frame, kind 9 cancels its own pending posts, and
 * kind 10 blocks its thread until interrupted.
 */
package app.dispatch;

import ads.bridge.AdLoadTask;
import ads.bridge.ThreadUtils;
import ads.wrapper.AdRenderer;
import ads.wrapper.ContentFetcher;

import adlog.AdLog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.IInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.room.MultiRoleBase;

import banner.BannerContainer;

import callbacks.Callback;

import client.ApiClient;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.internal.ads.w81;
import com.google.android.gms.internal.ads.wh_2;
import com.google.android.gms.internal.ads.zl_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import core.DrawContext;

import drag.DragHelper;

import events.EventSink;
import events.ListenerHolder;

import inapp.ContainerManager;
import inapp.DragSwipeListener;
import inapp.Setting;
import inapp.SwipeListener;
import inapp.Tracker;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import jobs.Job;

import launch.JobStarter;

import overlay.FloatingPanel;

import popup.PopupDisplay;
import popup.ShowTask;

import refs.TrackedReference;

import relay.CallbackRelay;

import scroll.AutoScroller;
import scroll.ScrollAnimator;

import service.DeathMonitor;
import service.PendingRequest;
import service.RequestTracker;
import service.ServiceConnector;
import service.ServiceManager;

import status.Action;

import steps.JobStep;
import steps.Step;

import tasks.TaskHandle;

import ui.HostView;
import ui.ScreenLambdaB;

import views.AnimatorCallback;

import web.WebHolder;

import widget.ListPopupView;
import widget.OverflowPresenter;

import worker.Logger;
import worker.WorkResult;

/**
 * Has no equals override, so view.removeCallbacks(this) in kind 9 removes only pending posts of
 * this exact instance.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Cases 0 to 28 are handled explicitly; any other value, negatives included, falls to the
     * default TaskHandle branch.
     */
    public final int kind;
    /**
     * Stored untyped and cast only inside run(), so a kind paired with the wrong target type fails
     * with ClassCastException when run, not when built.
     */
    public final Object target;

    /**
     * Reads holder.webView once here; if the holder later points at another WebView, kind 11 still
     * destroys the one captured now.
     */
    public ActionRunnable(WebHolder holder) {
        this.kind = 11;
        this.target = holder.webView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                WorkRunner runner = (WorkRunner) this.target;
                try {
                    // Waits on runner.future. A null result, a cancellation and a failure all
                    // leave runner.result as it was; only a non-null result replaces it.
                    WorkResult result = (WorkResult) runner.future.get();
                    if (result == null) {
                        Logger.get();
                    } else {
                        Logger.get();
                        runner.result = result;
                    }
                } catch (CancellationException e) {
                    Logger.get();
                } catch (InterruptedException | ExecutionException e) {
                    Logger.get();
                } finally {
                    // In the finally block, so finish() is reached after success, null,
                    // cancellation, interruption and execution failure alike.
                    runner.finish();
                }
                break;
            }
            case 1: {
                AdRenderer renderer = (AdRenderer) this.target;
                renderer.refresh();
                break;
            }
            case 2: {
                ContentFetcher fetcher = (ContentFetcher) this.target;
                // Proceeds only when fetching is enabled, the fetcher is not both loaded and
                // ready, and the zl_2.b.o() switch reads true.
                if (fetcher.enabled && (!fetcher.isLoaded() || !fetcher.isReady()) && (Boolean) zl_2.b.o()) {
                    // Holding fetcher.lock makes the lazy creation below happen once even if
                    // several of these runnables overlap.
                    synchronized (fetcher.lock) {
                        // With no main looper, nothing is started and nothing is logged.
                        if (Looper.getMainLooper() != null) {
                            if (fetcher.hashThread == null) {
                                fetcher.hashThread = new wh_2();
                            }
                            wh_2 hashThread = fetcher.hashThread;
                            // The labelled block lets the already-started branch skip start()
                            // while still falling through to the debug log.
                            startThread: {
                                synchronized (hashThread.c) {
                                    if (hashThread.a) {
                                        AdLog.info("Content hash thread already started, quitting...");
                                        break startThread;
                                    }
                                    // The a flag is tested and set under c's monitor, so of two
                                    // overlapping runs only one reaches start(); the other logs
                                    // and quits.
                                    hashThread.a = true;
                                }
                                hashThread.start();
                            }
                            AdLog.debug("start fetching content...");
                        }
                    }
                }
                break;
            }
            case 3: {
                FloatingPanel panel = (FloatingPanel) this.target;
                Activity activity = (Activity) panel.activity;
                View view = (View) panel.view;
                if (view != null) {
                    // In picture-in-picture mode the window is not resized; the current view is
                    // handed to a w81 on the UI thread instead.
                    if (activity.isInPictureInPictureMode()) {
                        View current = (View) panel.view;
                        if (current != null) {
                            ((Activity) panel.activity).runOnUiThread(new w81(5, panel, current));
                        }
                    } else {
                        try {
                            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) view.getLayoutParams();
                            if (layoutParams != null) {
                                // at most 60% of the screen height
                                layoutParams.height = Math.min(activity.getResources().getDimensionPixelSize(2131166039),
                                        (int) (com.bumptech.glide.f_2.J(activity) * 0.6F));
                                // Width depends on screenWidthDp: a 600dp screen gets -1
                                // (MATCH_PARENT, full width), while an 800dp screen gets
                                // f_2.I(activity, 640).
                                if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                                    layoutParams.width = com.bumptech.glide.f_2.I(activity, 640);
                                } else {
                                    layoutParams.width = -1;
                                }
                                ((WindowManager) panel.windowManager).updateViewLayout(view, layoutParams);
                            }
                        } catch (RuntimeException e) {
                        }
                    }
                }
                break;
            }
            case 4: {
                ServiceManager manager = (ServiceManager) ((ServiceConnector) this.target).manager;
                if ((IInterface) manager.service != null) {
                    Log.isLoggable("ServiceConnMgrImpl", 4);
                    IInterface service = (IInterface) manager.service;
                    // The death recipient is unlinked before the service reference is cleared,
                    // then onDisconnected() runs with service already null.
                    service.asBinder().unlinkToDeath((DeathMonitor) manager.deathRecipient, 0);
                    manager.service = null;
                    manager.onDisconnected();
                }
                // Set on both paths, so the manager reads as unbound even when no service was
                // attached.
                manager.bound = false;
                break;
            }
            case 5: {
                // Each pending request is failed with code 4 and then removed through the
                // iterator. That removes it from the backing map without a
                // ConcurrentModificationException.
                Iterator iterator = ((RequestTracker) this.target).pending.values().iterator();
                while (iterator.hasNext()) {
                    ((PendingRequest) iterator.next()).fail(4);
                    iterator.remove();
                }
                break;
            }
            case 6: {
                androidx.fragment.app.p_2 dialog = (androidx.fragment.app.p_2) this.target;
                dialog.s0.onDismiss(dialog.A0);
                break;
            }
            case 7: {
                androidx.fragment.app.v_2 fragment = (androidx.fragment.app.v_2) this.target;
                if (fragment.e0 != null) {
                    fragment.f();
                }
                break;
            }
            case 8:
                ((androidx.fragment.app.o0_2) this.target).A(true);
                break;
            case 9: {
                HostView view = (HostView) this.target;
                // Drops any other queued post of this same runnable, so the stored hover event is
                // resent once per run.
                view.removeCallbacks(this);
                MotionEvent event = view.lastHoverEvent;
                if (event != null) {
                    int actionMasked = event.getActionMasked();
                    // ACTION_HOVER_EXIT (10) and ACTION_UP (1) send nothing. Hover enter (9) and
                    // hover move (7) are resent as hover move (7). Anything else, such as
                    // ACTION_DOWN, is resent as ACTION_MOVE (2).
                    if (actionMasked != 10 && actionMasked != 1) {
                        int action = actionMasked != 7 && actionMasked != 9 ? 2 : 7;
                        view.sendMotionEvent(event, action, view.lastEventTime, false);
                    }
                }
                break;
            }
            case 10: {
                com.google.firebase.messaging.z_2 watcher = (com.google.firebase.messaging.z_2) this.target;
                // Returns only when interrupted. remove() blocks until a tracked reference is
                // enqueued, so this must run on its own thread.
                while (true) {
                    try {
                        while (true) {
                            // Each tracked reference taken from the queue is passed to watcher.t,
                            // one at a time, in queue order.
                            watcher.t((TrackedReference) ((ReferenceQueue) watcher.d).remove());
                        }
                    } catch (InterruptedException e) {
                        // Re-asserts the interrupt status so the code that owns this thread can
                        // still see the interruption after the return.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 11:
                ((WebView) this.target).destroy();
                break;
            case 12: {
                com.bumptech.glide.n_2 manager = (com.bumptech.glide.n_2) this.target;
                manager.c.h(manager);
                break;
            }
            case 13: {
                MediaView mediaView = (MediaView) this.target;
                // Old children and the component API are dropped. A fresh media view API is built
                // from the constructor context, attached, and only then initialized with the same
                // constructor params.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext())
                        .createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                break;
            }
            case 14:
                ((com.google.android.gms.common.api.internal.o_2) this.target).a();
                break;
            case 15: {
                Dispatcher action = (Dispatcher) this.target;
                // Works through a Dispatcher whose own target is the o_2. A client whose class is
                // named Foo is disconnected with the message "Foo disconnecting because it was
                // signed out."
                com.google.android.gms.common.api.internal.o_2 status = (com.google.android.gms.common.api.internal.o_2) action.target;
                String name = status.b.getClass().getName();
                com.google.android.gms.common.api.c_2 target = status.b;
                ((ApiClient) target).disconnect(name.concat(" disconnecting because it was signed out."));
                break;
            }
            case 16: {
                // A new Action with code 4 is built on each run and passed to closer.C.e.
                Action act = new Action(4, null, null);
                com.google.android.gms.common.api.internal.x_2 closer = (com.google.android.gms.common.api.internal.x_2) this.target;
                closer.C.e(act);
                break;
            }
            case 17: {
                ShowTask task = (ShowTask) this.target;
                PopupDisplay display = task.display;
                final MultiRoleBase container = task.container;
                ContainerManager containerManager = display.containerManager;
                Activity activity = task.activity;
                // Adds the container only when no container is current or the current one's view
                // is not shown, and the activity is neither finishing nor destroyed. The
                // animate-in step further down runs either way.
                if (containerManager.current == null || !containerManager.current.i().isShown()) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        Setting setting = container.e();
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams(setting.width.intValue(),
                                setting.height.intValue(), 1003, setting.flags.intValue(), PixelFormat.TRANSLUCENT);
                        Rect rect = ContainerManager.bounds(activity);
                        // 48 is Gravity.TOP. Gravity 49 (TOP with CENTER_HORIZONTAL) gives 49 & 48
                        // = 48, so y becomes rect.top. Gravity 80 (BOTTOM) gives 16, so y keeps
                        // its default.
                        if ((setting.gravity.intValue() & 48) == 48) {
                            params.y = rect.top;
                        }

                        // The 0.3 dim only shows if setting.flags includes the dim-behind window
                        // flag.
                        params.dimAmount = 0.3F;
                        params.gravity = setting.gravity;
                        params.windowAnimations = 0;
                        WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                        windowManager.addView(container.i(), params);
                        ContainerManager.bounds(activity);
                        Tracker.track();
                        Tracker.track();

                        // Only banner containers get swipe dismissal, and both listeners run a
                        // kind-12 Dispatcher. A full-width banner (-1) gets a plain SwipeListener;
                        // other widths get a DragSwipeListener, which is also handed the params,
                        // window manager and container.
                        if (container instanceof BannerContainer) {
                            Dispatcher dismissAction = new Dispatcher(container, 12);
                            SwipeListener listener = setting.width.intValue() == -1
                                    ? new SwipeListener(container.f(), dismissAction)
                                    : new DragSwipeListener(container.f(), dismissAction, params, windowManager, container);
                            container.f().setOnTouchListener(listener);
                        }

                        // Recorded only after addView succeeds, so the next run's isShown() check
                        // sees this container.
                        containerManager.current = container;
                    }
                }

                if (container.e().animateIn) {
                    Application app = display.application;
                    View view = container.i();
                    view.setAlpha(0.0F);
                    // Measured only to get its height. A 120px view is moved to translationY -120
                    // over 1ms while transparent, and AnimatorCallback handles what follows.
                    view.measure(-2, -2);
                    int height = view.getMeasuredHeight();
                    // start just above the top edge, fully transparent
                    Point screenSize = new Point(0, height * -1);
                    view.animate().translationX(screenSize.x).translationY(screenSize.y).setDuration(1L)
                            .setListener(new AnimatorCallback(2, view, app));
                }
                break;
            }
            case 18: {
                ListenerHolder handler = (ListenerHolder) this.target;
                // The listener is read and flushed under handler.lock, so a concurrent change to
                // the listener cannot interleave. The break leaves the block and releases the
                // monitor.
                synchronized (handler.lock) {
                    Callback listener = (Callback) handler.listener;
                    if (listener != null) {
                        ((EventSink) ((CallbackRelay) listener).target).flush();
                    }
                    break;
                }
            }
            case 19: {
                Job job = ((JobStarter) this.target).job;
                DrawContext context = (DrawContext) job.context;
                Step step = new JobStep(job);
                step.context = context;
                ((ArrayDeque) context.queue).add(step);
                // next() is called only when no step is active; otherwise the new step waits in
                // the queue behind the active one.
                if ((Step) context.active == null) {
                    context.next();
                }
                break;
            }
            case 20: {
                ScreenLambdaB tracker = (ScreenLambdaB) this.target;
                // pending is cleared before deciding. While the drag helper still settles, the
                // same target state is scheduled again; otherwise C(targetState) runs only when L
                // is 2.
                tracker.pending = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.behavior;
                DragHelper dragHelper = behavior.M;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.schedule(tracker.targetState);
                } else if (behavior.L == 2) {
                    behavior.C(tracker.targetState);
                }
                break;
            }
            case 21:
                ThreadUtils.execute((AdLoadTask) this.target);
                break;
            case 22:
                ((CountDownLatch) this.target).countDown();
                break;
            case 23: {
                AutoScroller scroller = (AutoScroller) this.target;
                ListPopupView targetView = scroller.targetView;
                ScrollAnimator animator = scroller.animator;
                if (scroller.animating) {
                    // A reset restarts timing. The chained assignment gives startTime and
                    // deltaTime the same now, and stopTime -1 means no stop has been requested.
                    if (scroller.needsReset) {
                        scroller.needsReset = false;
                        long now = animator.startTime = AnimationUtils.currentAnimationTimeMillis();
                        animator.stopTime = -1L;
                        animator.deltaTime = now;
                        animator.stopValue = 0.5F;
                    }
                    // Stops once a stop was requested and its ramp-down has fully elapsed, or once
                    // shouldAnimate() reports false; no repost happens then, so the loop ends.
                    if (animator.stopTime > 0L
                            && AnimationUtils.currentAnimationTimeMillis() > animator.stopTime + animator.rampDownDuration
                            || !scroller.shouldAnimate()) {
                        scroller.animating = false;
                    } else {
                        if (scroller.needsCancel) {
                            scroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // ACTION_CANCEL so the list drops its pressed state
                            MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                            targetView.onTouchEvent(event);
                            event.recycle();
                        }
                        // deltaTime is still 0 only if timing was never started, because a reset
                        // always sets it to the current time.
                        if (animator.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = animator.valueAt(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - animator.deltaTime;
                        animator.deltaTime = currentAnimationTimeMillis;
                        // The factor 4v - 4v² is 0 at v = 0 or 1 and peaks at 1 when v = 0.5. With
                        // 16ms elapsed, v = 0.5 and velocity 0.25, the list scrolls (int)(16 × 1 ×
                        // 0.25) = 4px; the int cast truncates small products to 0.
                        int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * animator.velocity);
                        scroller.listView.scrollListBy(delta);
                        // Reposting for the next animation frame keeps the scroll running until
                        // the stop check above ends it.
                        targetView.postOnAnimation(this);
                    }
                }
                break;
            }
            case 24: {
                Context context2 = (Context) ((DrawContext) this.target).owner;
                long lastUsedTime = DrawContext.prefs(context2).getLong("app_set_id_last_used_time", -1L);
                long expirationTime;
                // -1 means no last-used time was stored, so the ID never expires. Otherwise a last
                // use at time T expires at T + 33,696,000,000 ms.
                if (lastUsedTime != -1L) {
                    // 390 days after last use
                    expirationTime = lastUsedTime + 33696000000L;
                } else {
                    expirationTime = -1L;
                }
                if (expirationTime != -1L && System.currentTimeMillis() > expirationTime) {
                    // commit() writes synchronously and returns whether it succeeded. Both
                    // removals are attempted independently, so a failure clearing the ID does not
                    // stop clearing its timestamp.
                    if (!DrawContext.prefs(context2).edit().remove("app_set_id").commit()) {
                        String packageNameString = String.valueOf(context2.getPackageName());
                        if (packageNameString.length() != 0) {
                            "Failed to clear app set ID generated for App ".concat(packageNameString);
                        }
                    }
                    if (!context2.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time")
                            .commit()) {
                        String packageNameString = String.valueOf(context2.getPackageName());
                        if (packageNameString.length() != 0) {
                            "Failed to clear app set ID last used time for App ".concat(packageNameString);
                        }
                    }
                }
                break;
            }
            case 25:
                ((DragHelper) this.target).setDragState(0);
                break;
            case 26: {
                ListPopupView listView = (ListPopupView) this.target;
                listView.pendingAction = null;
                listView.drawableStateChanged();
                break;
            }
            case 27: {
                SearchView.SearchAutoComplete autocomplete = (SearchView.SearchAutoComplete) this.target;
                // The keyboard is requested only while f is set. Clearing f afterwards makes
                // repeated runs do nothing until f is set again.
                if (autocomplete.f) {
                    InputMethodManager manager = (InputMethodManager) autocomplete.getContext().getSystemService("input_method");
                    manager.showSoftInput(autocomplete, 0);
                    autocomplete.f = false;
                }
                break;
            }
            case 28: {
                ActionMenuView menuView = ((Toolbar) this.target).a;
                // Does nothing when the toolbar has no menu view or the menu view has no overflow
                // presenter.
                if (menuView != null) {
                    OverflowPresenter presenter = menuView.O;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                    }
                }
                break;
            }
            default:
                ((TaskHandle) this.target).task.execute();
                break;
        }
    }

    /**
     * Nothing checks the pairing here; the caller must pass the target type that the case for kind
     * expects.
     */
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ActionRunnable(com.google.android.gms.common.api.internal.x_2 target) {
        this.kind = 16;
        // Makes a null target fail here at construction instead of later inside run().
        Objects.requireNonNull(target);
        this.target = target;
    }

    /**
     * The tag argument is not stored; the instance always runs kind 0 on the runner.
     */
    public ActionRunnable(WorkRunner runner, String tag) {
        this.kind = 0;
        this.target = runner;
    }
}
