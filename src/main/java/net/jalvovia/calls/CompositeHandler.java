/*
 * Multi-role handler whose behavior depends on the constructor that built it: bridging Call2
 * callbacks onto an ExecutorCall's executor, forwarding observer events, backing a size-limited
 * bitmap cache, applying window insets to a bottom sheet view, tracking a session job, holding a
 * file lock, keeping task keys in two trees, or loading a constraint set from XML. The untyped
 * fields store and target carry each role's state, and methods cast them to the types that role
 * expects, so calling a method meant for another role generally fails at a cast. The session
 * methods find their handle through findState.
 */
package net.jalvovia.calls;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.util.Xml;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import a3.NodeId;

import app.dispatch.TaskDispatcher;

import app.consent.ConsentState;

import b7.Spacing;

import bi.TaskCursor;
import bi.TaskTree;

import bp.Observer;

import ck.Action;

import d5.InsetsListener;
import d5.SelectInstance;
import d5.WindowInsetsState;

import d9.SizedCache;

import dp.Subscription;

import gp.Observers;

import app.coroutines2.Continuation;

import kp.Subject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.functions.Function1;

import nb.EvictionListener;

import ng.Views;

import o4.ConstraintData;
import o4.ConstraintTable;
import o4.CustomAttributes;

import app.task.TaskKey;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import pi.TaskHandle;

import pn.PathOpenClickHandler;

import app.audio.AudioWrapper;

import us.Bitmaps;

import v4.EdgeInsets;

import wa.BitmapCache;
import wa.CacheEntry;
import wa.CacheKey;
import wa.CacheResult;

import y1.SelectState;
import y1.SelectionStateKt;

import y2.Handle;
import y2.Job;
import y2.Result;
import y2.Session;

/**
 * One class serving several small roles; {@link #kind} tells which role an instance plays.
 */
public final class CompositeHandler implements
        Callback2,
        Observer,
        InsetsListener,
        BitmapCache, Job {

    /**
     * Set by every constructor, but read in this class only by toString, which checks for 10.
     */
    public final int kind;
    /**
     * Role-dependent state such as a priority-ordered tree, a SizedCache, an ExecutorCall, a
     * FileLock, base padding or a session key; it is public and mutable, and selectRange reassigns
     * it.
     */
    public Object store;
    public Object target;

    /**
     * Sets only the kind, so store and target stay null until a caller assigns them.
     */
    public CompositeHandler(int i) {
        this.kind = i;
    }

    /**
     * Two empty trees over the same keys, one built with the priority comparator and one with the
     * handle comparator; selectRange removes from both, so they keep the same keys.
     */
    public CompositeHandler() {
        kind = 6;
        store = new TaskTree(Collections.<TaskKey>emptyList(), TaskKey.BY_PRIORITY);
        target = new TaskTree(Collections.<TaskKey>emptyList(), TaskKey.BY_HANDLE);
    }

    /**
     * Copies the url from the adapter's target and wraps the adapter's store in an AudioWrapper;
     * both casts fail if the adapter was not built with those types.
     */
    public CompositeHandler(CallAdapterImpl object) {
        kind = 10;
        target = ((tn.Url) object.target);

        PathOpenClickHandler path = (PathOpenClickHandler) object.store;
        store = new AudioWrapper(path);
    }

    public CompositeHandler(int kind, Object store, Object target) {
        this.kind = kind;
        this.store = store;
        this.target = target;
    }

    public CompositeHandler(fh.Source source, int[] splits) {
        kind = 2;
        target = fh.Sources.wrap(source);
        store = splits;
    }

    /**
     * Takes target before store, the reverse of the three-argument constructor; acquireFileLock
     * passes the channel as target and the lock as store, which is the layout close expects.
     */
    public CompositeHandler(Object target, Object store, boolean unused, int kind) {
        this.kind = kind;
        this.target = target;
        this.store = store;
    }

    public CompositeHandler(ThreadPoolExecutor threadPoolExecutor) {
        this.kind = 14;
        store = new u.Registry(0);
        target = threadPoolExecutor;
    }

    /**
     * The SizedCache receives this instance, and target holds the listener that put hands
     * oversized bitmaps to.
     */
    public CompositeHandler(int i, nb.EvictionListener listener) {
        this.kind = 12;
        this.target = listener; // eviction listener
        store = new SizedCache(i, this);
    }

    /**
     * Opens or creates generatefid.lock in the app's files directory and blocks in lock() until
     * the exclusive lock is held; on any caught failure it undoes what it opened and returns null,
     * so callers must check for null and call close when done.
     */
    public static CompositeHandler acquireFileLock(Context context) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();

            // lock() waits while another process holds the file, but throws
            // OverlappingFileLockException if this JVM already holds an overlapping lock; that
            // case is caught below.
            fileLock = fileChannel.lock();

            return new CompositeHandler(fileChannel, fileLock, false, 9);
        } catch (IOException ignored) {
            // the lock could not be taken; release what was opened and return null
        } catch (Error e) {
            // same as above
        } catch (
                java.nio.channels.OverlappingFileLockException
                        overlappingFileLockException) {
            // same as above
        }

        // Cleanup runs only after a caught exception, undoing whichever step had succeeded; an
        // IOException from release is ignored so the channel is still closed.
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException ignored) {
            }
        }
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    @Override
    public void observe(Subscription subscription) {
        Observers.attach((Subject) store, subscription);
    }

    /**
     * Finishes the handle that findState locates for store, skipping this step when there is none,
     * then returns the session's result for store.
     */
    @Override
    public Result apply() {
        Session session = (Session) target;
        Handle state = findState();
        if (state != null)
            session.finish(state, false);
        return session.resultOf(store);
    }

    /**
     * Observer-forwarding role: completion, success and error are passed unchanged to the observer
     * held in target.
     */
    @Override
    public void onComplete() {
        ((Observer) target).onComplete();
    }

    /**
     * Levels of 40 and above clear the cache, levels 10 through 19 halve it, and all others, such
     * as 5 or 25, leave it unchanged; for example, level 15 with size 9 trims to 4 by integer
     * division.
     */
    @Override
    public void onTrimMemory(int level) {
        var cache = (SizedCache) store;
        if (level >= 40) {
            // Clear the entire cache if the level is serious
            cache.evictAll();
        } else if (level >= 10 && level < 20) {
            // Trim cache to half its previous size
            cache.trimToSize(cache.size() / 2);
        }
    }

    /**
     * Cancels through the session only when a handle exists and carries a continuation; otherwise
     * nothing happens.
     */
    @Override
    public void cancel() {
        Handle state = findState();
        Continuation continuation = state != null ? state.continuation : null;

        if (continuation != null)
            Session.cancelFor((Session) target, store);
    }

    /**
     * True when there is no handle or no continuation, otherwise whether the continuation has
     * completed, so an unfinished continuation counts as not empty.
     */
    @Override
    public boolean isEmpty() {
        Handle state = findState();
        Continuation continuation = state != null ? state.continuation : null;

        if (continuation != null)
            return continuation.isCompleted();
        return true;
    }

    /**
     * Recomputes the view's padding and margins from the system-bar insets and the base padding in
     * store, lets flags on the behavior choose which sides change, and returns the same insets
     * object.
     */
    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState windowInsets) {
        ConsentState state = (ConsentState) target;
        Spacing padding = (Spacing) store;
        // The base padding comes from store rather than the view's current padding, so repeated
        // inset passes add the inset once instead of piling it up.
        int start = padding.start;
        int end = padding.end;
        int bottom = padding.bottom;
        SelectInstance impl = windowInsets.impl;
        EdgeInsets systemBars = impl.getInsets(519);
        EdgeInsets gestureInsets = impl.getInsets(32);

        BottomSheetBehavior behavior = (BottomSheetBehavior) state.behavior;
        boolean rtl = Views.isLayoutRtl(view);
        int left = systemBars.left;

        behavior.w = systemBars.top;
        // The current padding is kept for any side whose flag is off, and top padding is never
        // changed.
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();

        if (behavior.o)
            paddingBottom = (behavior.v = windowInsets.bottomInset()) + bottom;
        // In right-to-left layouts end padding goes on the left: with start 16, end 8 and a left
        // inset of 24, RTL gives left padding 32 and LTR gives 40.
        if (behavior.p) {
            paddingLeft = (rtl ? end : start) + left;
        }
        if (behavior.q) {
            paddingRight = (!rtl ? end : start) + systemBars.right;
        }
        // The cast assumes the parent gives this view margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginChanged = false;

        if (behavior.s && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left;
            marginChanged = true;
        }

        if (behavior.t && layoutParams.rightMargin != systemBars.right) {
            layoutParams.rightMargin = systemBars.right;
            marginChanged = true;
        }
        if (behavior.u && layoutParams.topMargin != systemBars.top) {
            layoutParams.topMargin = systemBars.top;
            marginChanged = true;
        }

        // Layout params are reapplied only when a margin actually changed, which avoids requesting
        // layout again for identical values.
        if (marginChanged) {
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);

        // The gesture bottom inset is recorded only when the consent state asks for it, and the
        // behavior's method runs only when a flag that updated a stored inset was set.
        if (state.gestureInsets)
            behavior.m = gestureInsets.bottom;
        if (behavior.o || state.gestureInsets) {
            behavior.I();
        }
        return windowInsets;
    }

    /**
     * Stores the bitmap and extras under the key with its allocation size; for example, a size of
     * 400 against a maxSize of 300 is never cached, any older entry for the key is removed, and
     * the listener receives the bitmap at once.
     */
    @Override
    public void put(final CacheKey key, Bitmap value, Map extras) {
        int size = Bitmaps.allocationSize(value);
        SizedCache cache = (SizedCache) store;
        // A bitmap larger than the whole cache is dropped here and handed to the listener instead
        if (size > cache.maxSize()) {
            // Removing first keeps an older bitmap for the same key from being served after this
            // larger one was rejected.
            cache.remove(key);

            final EvictionListener listener = (EvictionListener) target;
            listener.onEvicted(key, value, extras, size);
            return;
        }

        cache.put(key, new CacheEntry(value, extras, size));
    }

    /**
     * Null on a miss; a hit is returned as a new CacheResult with the stored bitmap and extras.
     */
    @Override
    public CacheResult get(CacheKey key) {
        CacheEntry cacheEntry = (CacheEntry) ((SizedCache) store).get(key);
        if (cacheEntry != null) {
            return new CacheResult(cacheEntry.bitmap, cacheEntry.extras);
        }
        return null;
    }

    /**
     * ExecutorCall role: the failure is not handled on the delegate's thread but posted to the
     * executor call's callback executor together with this handler and the user callback.
     */
    @Override
    public void onFailure(Call2 call, Throwable t) {
        var executorCall = (ExecutorCall) store;
        Callback2 callback = (Callback2) this.target;
        executorCall.callbackExecutor.execute(new TaskDispatcher(9, this, callback, t));
    }

    /**
     * Hands the action to an active continuation inside a selection scope: the current state's
     * read observer is captured, the state is made current, and restore runs in finally so an
     * exception from accept still resets it. With no handle, no continuation or a completed one,
     * it returns true without delivering the action.
     */
    @Override
    public boolean offer(Action action) {
        Handle state = findState();
        Function1 observer = null;
        Continuation continuation = state != null ? state.continuation : null;

        if (continuation != null && !continuation.isCompleted()) {
            SelectState current = SelectionStateKt.current();
            if (current != null) {
                observer = current.readObserver();
            }
            SelectState previous = SelectionStateKt.makeCurrent(current);
            boolean handled;
            try {
                handled = continuation.accept(action);
            } finally {
                SelectionStateKt.restore(current, previous, observer);
            }
            return handled;
        }
        return true;
    }

    /**
     * Returns null for a null event or any event other than a back-key release, so callers can
     * tell unhandled keys apart; on release it clicks the listener in store with target as the
     * view, or returns false if no listener is set.
     */
    public Boolean onBackKey(KeyEvent event) {
        if ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            View.OnClickListener onClickListener = (View.OnClickListener) this.store;
            if (onClickListener != null) {
                ViewGroup viewGroup = (ViewGroup) this.target;
                onClickListener.onClick(viewGroup);
                return true;
            }
            return false;
        }
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        ((Observer) this.target).onSuccess(obj);
    }

    @Override
    public void onError(Throwable th) {
        ((Observer) this.target).onError(th);
    }

    /**
     * Same hop as onFailure, but it carries the response instead of the error.
     */
    @Override
    public void onResponse(Call2 call, HttpResult response) {
        var executorCall = (ExecutorCall) store;
        Callback2 callback = (Callback2) this.target;
        executorCall.callbackExecutor.execute(new TaskDispatcher(8, this, callback, response));
    }

    /**
     * Removes every key with the given priority from both trees and returns their handles.
     */
    public TaskTree selectRange(int i) {
        // A key with the smallest handle and priority i marks where the cursor starts in the tree
        // held in store.
        TaskHandle min = TaskHandle.min();
        TaskKey start = new TaskKey(min, i);
        TaskCursor cursor = ((TaskTree) store).from(start);
        TaskTree result = TaskHandle.EMPTY;
        while (((Iterator) cursor.iterator).hasNext()) {
            TaskKey key = (TaskKey) cursor.next();
            // The loop stops at the first key whose priority differs: with keys of priority 2, 2
            // and 3 and i = 2, it returns two handles.
            if (key.priority != i) {
                break;
            }
            result = result.insert(key.handle);
            // remove returns a new tree, and both fields are reassigned from it, so the two trees
            // lose the same keys.
            target = ((TaskTree) target).remove(key);
            store = ((TaskTree) store).remove(key);
        }
        return result;
    }

    /**
     * Only the url role gets a readable form, Request{url=...}; every other kind falls back to
     * Object's default.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 10:
                return "Request{url=" + ((tn.Url) target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Opens the handle-ordered tree at a key with this handle and priority 0; it is a match when
     * the first key found has the same handle, and false when no key follows.
     */
    public boolean containsHandle(TaskHandle handle) {
        TaskKey key = new TaskKey(handle, 0);
        TaskCursor cursor = ((TaskTree) target).from(key);

        return ((Iterator) cursor.iterator).hasNext() ? ((TaskKey) cursor.next()).handle.equals(handle) : false;
    }

    /**
     * Two lookups: store maps to a node id in the session, and that id maps to a handle; a miss at
     * either step gives null, which apply, cancel, isEmpty and offer all treat as no handle.
     */
    public Handle findState() {
        Session session = ((Session) target);
        NodeId nodeId = (NodeId) session.nodeIds.lookup(store);
        if (nodeId != null) {
            return (Handle) session.handles.lookup(nodeId);
        }
        return null;
    }

    /**
     * Finds the id attribute on the current tag, parses the constraint set that follows into a new
     * table, and saves the table in the SparseArray in store under that id; without an id
     * attribute nothing is stored.
     */
    public void loadConstraints(Context context, XmlResourceParser xml) {
        ConstraintTable layout = new ConstraintTable();
        int count = xml.getAttributeCount();
        for (int i = 0; i < count; i++) {
            String name = xml.getAttributeName(i);
            String value = xml.getAttributeValue(i);

            if (name == null || value == null) {
                continue;
            }

            if ("id".equals(name)) {
                int id;
                // A value with a slash is resolved through resources, and getIdentifier returns 0
                // when the name is unknown; that 0 is kept, so only values without a slash reach
                // the numeric fallback.
                if (value.contains("/")) {
                    String field = value.substring(value.indexOf('/') + 1);
                    id = context.getResources().getIdentifier(field, "id", context.getPackageName());
                } else {
                    id = -1;
                }
                // The numeric fallback drops the first character, so "@12" gives 12; a
                // one-character value keeps -1, and a non-numeric rest throws
                // NumberFormatException, which is not caught here.
                if (id == -1 && value.length() > 1) {
                    id = Integer.parseInt(value.substring(1));
                }

                try {
                    ConstraintData constraints = null;
                    // Parsing continues from the parser's current position until the end of the
                    // document or a closing ConstraintSet tag.
                    int eventType = xml.getEventType();
                    parsing:
                    for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                        switch (eventType) {
                            case XmlPullParser.START_DOCUMENT:
                                xml.getName();
                                break;
                            case XmlPullParser.START_TAG:
                                // Guideline, Barrier, Constraint and ConstraintOverride start a
                                // new entry; the other known tags add to the open entry and throw,
                                // with the line number, when none is open; unknown tags are
                                // ignored.
                                switch (xml.getName()) {
                                    case "Guideline": {
                                        constraints = ConstraintTable.fromAttributes(context, Xml.asAttributeSet(xml), false);
                                        constraints.layout.isGuideline = true;
                                        break;
                                    }
                                    case "Layout": {
                                        if (constraints == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xml.getLineNumber());
                                        }
                                        constraints.layout.fill(context, Xml.asAttributeSet(xml));
                                        break;
                                    }
                                    case "Motion": {
                                        if (constraints == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xml.getLineNumber());
                                        }
                                        constraints.motion.fill(context, Xml.asAttributeSet(xml));
                                        break;
                                    }
                                    case "Transform": {
                                        if (constraints == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xml.getLineNumber());
                                        }
                                        constraints.transform.fill(context, Xml.asAttributeSet(xml));
                                        break;
                                    }
                                    case "Barrier": {
                                        constraints = ConstraintTable.fromAttributes(context, Xml.asAttributeSet(xml), false);
                                        constraints.layout.helperType = 1;
                                        break;
                                    }
                                    case "Constraint": {
                                        constraints = ConstraintTable.fromAttributes(context, Xml.asAttributeSet(xml), false);
                                        break;
                                    }
                                    case "ConstraintOverride": {
                                        // Same as Constraint except that the last argument is
                                        // true.
                                        constraints = ConstraintTable.fromAttributes(context, Xml.asAttributeSet(xml), true);
                                        break;
                                    }
                                    case "PropertySet": {
                                        if (constraints == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xml.getLineNumber());
                                        }
                                        constraints.propertySet.fill(context, Xml.asAttributeSet(xml));
                                        break;
                                    }
                                    case "CustomAttribute":
                                    case "CustomMethod": {
                                        if (constraints != null) {
                                            CustomAttributes.parse(context, xml, constraints.customAttributes);
                                            break;
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xml.getLineNumber());
                                        }
                                    }
                                }
                                break;
                            case XmlPullParser.END_TAG:
                                // End tags are matched without regard to case, unlike start tags.
                                switch (xml.getName().toLowerCase(Locale.ROOT)) {
                                    case "constraintset":
                                        break parsing;
                                    case "constraint":
                                    case "constraintoverride":
                                    case "guideline":
                                        // Stores the entry under its view id, replacing any
                                        // earlier entry with the same id, then clears it so that
                                        // later child tags need a new start tag.
                                        layout.constraints.put(constraints.viewId, constraints);
                                        constraints = null;
                                        break;
                                }
                                break;
                        }
                    }
                } catch (XmlPullParserException | IOException e) {
                    // a malformed document keeps what was parsed so far
                }

                ((SparseArray) store).put(id, layout);
                return;
            }
        }
    }

    /**
     * The lock is released while its channel is still open, and only then is the channel closed.
     */
    public void close() {
        try {
            ((FileLock) store).release();
            ((FileChannel) target).close();
        } catch (IOException ignored) {
        }
    }
}
