// Stand-in for the ad-quality SDK's renamed reader of the touch listener a view has now (View keeps it
// in its listener info, which has no getter).
package ads.bridge;

import android.view.View;

import java.lang.reflect.Field;

public final class ListenerReflector {
    public static View.OnTouchListener getTouchListener(View view) {
        try {
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(view);
            if (info == null) return null;
            Field listenerField = info.getClass().getDeclaredField("mOnTouchListener");
            listenerField.setAccessible(true);
            return (View.OnTouchListener) listenerField.get(info);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
