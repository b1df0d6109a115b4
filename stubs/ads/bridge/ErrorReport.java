// Stand-in for the ad-quality SDK's renamed error report of a script failure: a named trace (the list
// in b, kind 2 of the shared holder); the holder's other kinds' methods don't apply to it.
package ads.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.HashMap;

public final class ErrorReport extends androidx.room.MultiRoleBase {
    public ErrorReport(String label, String value) {
        super(label, value);
    }

    @Override public work.WorkRequest c() { throw new UnsupportedOperationException(); }
    @Override public String d() { throw new UnsupportedOperationException(); }
    @Override public View f() { throw new UnsupportedOperationException(); }
    @Override public ImageView h() { throw new UnsupportedOperationException(); }
    @Override public ViewGroup i() { throw new UnsupportedOperationException(); }
    @Override public ViewTreeObserver.OnGlobalLayoutListener j(HashMap<?, ?> actions, display.ClickHandler handler) { throw new UnsupportedOperationException(); }
}
