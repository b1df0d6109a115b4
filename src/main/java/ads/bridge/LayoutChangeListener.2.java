package ads.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final int mode;
    public final Object owner;
    public final Object target;

    public LayoutChangeListener(int mode, Object owner, Object target) {

        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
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
