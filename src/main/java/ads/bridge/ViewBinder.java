package ads.bridge;

import android.view.View;

/**
 * Binds a content view to an {@link AdViewWrapper}.
 */
public interface ViewBinder {


    void bind(AdViewWrapper view, View contentView);
}
