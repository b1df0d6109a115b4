package ads.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A class that implements OnLayoutChangeListener. Made with a script action (mode SCRIPT) it runs the
 * provided action when the layout changes; made with a mode and an owner it attaches a session's web
 * views (mode 0) or the overlay (any other mode).
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    /** Mode of a listener made with a script action. */
    public static final int SCRIPT = -1;

    public final int mode;
    public final Object owner;
    public final Object target;
    public final List arguments;
    public final boolean runImmediately;
    public final CachedContent tag;
    public final AdContext syncHandler;
    public final PathInfo logger;

    /**
     * Constructs a new {@link LayoutChangeListener} with the provided parameters.
     *
     * @param owner          The {@link ArgumentBuilder} that builds the action arguments.
     * @param tag            The {@link CachedContent} run when the layout changes.
     * @param logger         The {@link PathInfo} whose tag is used for failure logs.
     * @param syncHandler    The {@link AdContext} passed to the action.
     * @param args           The list evaluated into the action arguments when the layout changes.
     * @param runImmediately True to run the action right away, false to hand it to {@link ThreadUtils}.
     */
    public LayoutChangeListener(ArgumentBuilder owner, CachedContent tag, PathInfo logger, AdContext syncHandler, List args, boolean runImmediately) {
        this.mode = SCRIPT;
        this.owner = owner;
        this.target = null;
        this.arguments = args;
        this.runImmediately = runImmediately;
        this.tag = tag;
        this.syncHandler = syncHandler;
        this.logger = logger;
    }

    public LayoutChangeListener(int mode, Object owner, Object target) {

        this.mode = mode;
        this.owner = owner;
        this.target = target;
        this.arguments = null;
        this.runImmediately = false;
        this.tag = null;
        this.syncHandler = null;
        this.logger = null;
    }

    @Override
    public final void onLayoutChange(final View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (this.mode != SCRIPT) {
            onModeLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            return;
        }
        final PathInfo parentHandler = this.logger;
        final CachedContent tag = this.tag;
        try {
            final ArrayList<Object> inner = ArgumentBuilder.buildArgs((ArgumentBuilder) this.owner, this.arguments, new Object[]{this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom});
            if (this.runImmediately) {
                tag.dispatch(syncHandler, this.syncHandler.scope, parentHandler, inner);
            } else {
                ThreadUtils.runOnBackgroundThread(new LayoutChangeTask(this, inner));
            }
        } catch (Throwable e) {
            BridgeBase.logFailure(parentHandler.buildIdentifier(), StringFog.decrypt("", "") + tag.label, e, false);
        }

    }

    private void onModeLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int currentMode = this.mode;
        switch (currentMode) {
            case 0:
                Object mediaView = this.target;
                AbstractSessionManager manager = (AbstractSessionManager) this.owner;

                try {
                    ArrayList webViews = new ArrayList();
                    manager.findWebViews(mediaView, webViews);
                    if (!webViews.isEmpty()) {
                        View anchor = manager.findView(mediaView);
                        if (anchor != null && !manager.settings.keepLayoutListener) {
                            anchor.removeOnLayoutChangeListener(this);
                        }

                        manager.attachViews(mediaView, webViews);
                        manager.refresh(new JSONObject(), (WebView) webViews.get(0), mediaView);
                    }
                } catch (Throwable e) {
                    StringUtils.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
                }

                return;
            default:
                SyncHolder holder = SyncHolder.getInstance();
                boolean disabled;
                synchronized (holder) {
                    disabled = holder.disabled;
                }

                if (!disabled) {
                    try {
                        ViewOverlayManager.attachOverlay((ViewOverlayManager) this.owner, (ViewGroup) this.target, this);
                    } catch (Throwable e) {
                        StringUtils.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
                    }
                }

                return;
        }
    }
}
