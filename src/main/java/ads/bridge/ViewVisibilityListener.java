/*
 * Callback contract with one method for a view being shown and one for a view being hidden.
 */
package ads.bridge;

import android.view.View;

public interface ViewVisibilityListener {

    void onViewShown(View view);
    void onViewHidden(View view);
}
