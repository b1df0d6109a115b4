package ads.bridge;

import android.media.MediaPlayer;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;

/**
 * An abstract class that facilitates to get the appropriate listener from a given view or wrap the
 * listener with custom ones
 */
public abstract class GrammarClickLambda {

    public static Class cachedClass;
    public static Object cachedObject;
    public static Field fieldCache;
    public static Field listenerInfoField;
    public static Field clickListenerField;
    public static Field touchListenerField;

    /**
     * Tag used when a field lookup or a wrapping fails
     */
    public static final String logTag = StringFog.decrypt("", "");

    /**
     * Names of the private fields that hold the listeners, looked up by reflection
     */
    public static final String onClickListenerName = StringFog.decrypt("", "");
    public static final String onTouchListenerName = StringFog.decrypt("", "");
    public static final String warnTag = StringFog.decrypt("", "");
    public static final String listenerInfoName = StringFog.decrypt("", "");
    public static final String extraFieldName = StringFog.decrypt("", "");
    public static final String onInfoListenerName;
    public static final String onCompletionListenerName;
    public static final String onPreparedListenerName;
    public static final String onSeekCompleteListenerName;
    public static final String onErrorListenerName;

    static {
        StringFog.decrypt("", "");
        onInfoListenerName = StringFog.decrypt("", "");
        onCompletionListenerName = StringFog.decrypt("", "");
        onPreparedListenerName = StringFog.decrypt("", "");
        onSeekCompleteListenerName = StringFog.decrypt("", "");
        onErrorListenerName = StringFog.decrypt("", "");
    }

    /**
     * @param view The view that will be probed to get the binded, unwrapped
     *             {@link android.view.View.OnTouchListener}
     * @return An unwrapped {@link android.view.View.OnTouchListener} if previously wrapped
     */
    public static View.OnTouchListener getTouchListener(View view) {
        try {
            Object androidListenerInfo = getListenerInfo(view);
            if (androidListenerInfo != null) {
                Class clazz = androidListenerInfo.getClass();
                synchronized (NetworkConstants.class) {
                    if (GrammarClickLambda.touchListenerField == null) {
                        GrammarClickLambda.touchListenerField = GrammarClickLambda.findField(clazz, onTouchListenerName);
                    }
                }
                return (View.OnTouchListener) touchListenerField.get(androidListenerInfo);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * @param view The view that will be probed to get the binded, unwrapped
     *             {@link android.view.View.OnClickListener}
     * @return An unwrapped {@link android.view.View.OnClickListener} if previously wrapped
     */
    public static View.OnClickListener getClickListener(View view) {
        try {
            Object androidListenerInfo = getListenerInfo(view);
            if (androidListenerInfo != null) {
                Class clazz = androidListenerInfo.getClass();
                synchronized (NetworkConstants.class) {
                    if (GrammarClickLambda.clickListenerField == null) {
                        GrammarClickLambda.clickListenerField = GrammarClickLambda.findField(clazz, onClickListenerName);
                    }
                }
                return (View.OnClickListener) clickListenerField.get(androidListenerInfo);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static Object getListenerInfo(View view) {
        try {
            synchronized (NetworkConstants.class) {
                if (GrammarClickLambda.listenerInfoField == null) {
                    GrammarClickLambda.listenerInfoField = findField(View.class, listenerInfoName);
                }
            }
            return listenerInfoField.get(view);
        } catch (Exception ignored) {
        }
        return null;
    }

    public static Field findField(Class objectClass, String fieldName) {
        try {
            Field field = objectClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (Exception e) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), e, false);
        }
        return null;
    }

    /**
     * It wraps the {@link android.media.MediaPlayer.OnInfoListener} with another one that gives
     * information about an error
     *
     * @param mediaPlayer   The player that has the listener
     * @param errorListener The callback that gives the error, if there is
     */
    public static void wrapInfoListener(MediaPlayer mediaPlayer,
                                        MediaErrorListener errorListener) {
        try {
            Field onInfoListener = findField(MediaPlayer.class, onInfoListenerName);
            MediaPlayer.OnInfoListener listenerObject = (MediaPlayer.OnInfoListener)
                    onInfoListener.get(mediaPlayer);
            if (!(listenerObject instanceof InfoListenerWrapper)) {
                MediaPlayer.OnInfoListener onInfoListenerWrapper =
                        new InfoListenerWrapper(listenerObject, errorListener);
                onInfoListener.set(mediaPlayer, onInfoListenerWrapper);
            }
        } catch (Exception e) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), e, false);
        }
    }

    /**
     * It wraps the {@link android.media.MediaPlayer.OnCompletionListener} with another one that
     * gives its information too
     *
     * @param mediaPlayer        The player that has the listener
     * @param completionListener The callback that gives the media status, if there is
     */
    public static void wrapCompletionListener(MediaPlayer mediaPlayer,
                                              MediaPlayerListener completionListener) {
        try {
            Field onCompletionListener = findField(MediaPlayer.class, onCompletionListenerName);
            MediaPlayer.OnCompletionListener listenerObject = (MediaPlayer.OnCompletionListener)
                    onCompletionListener.get(mediaPlayer);
            if (!(listenerObject instanceof CompletionListenerWrapper)) {
                MediaPlayer.OnCompletionListener onCompletionListenerWrapper =
                        new CompletionListenerWrapper(listenerObject, completionListener);
                onCompletionListener.set(mediaPlayer, onCompletionListenerWrapper);
            }
        } catch (Exception e) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), e, false);
        }
    }


    /**
     * It wraps the {@link android.media.MediaPlayer.OnSeekCompleteListener} with another one that
     * warns when a seek has completed
     *
     * @param mediaPlayer          The player that has the listener
     * @param seekCompleteListener The callback that warns the listener about the completed seek
     */
    public static void wrapSeekCompleteListener(
            MediaPlayer mediaPlayer,
            SeekCompleteListener seekCompleteListener) {
        try {
            Field onSeekCompleteListener = findField(MediaPlayer.class, onSeekCompleteListenerName);
            MediaPlayer.OnSeekCompleteListener listenerObject = (MediaPlayer.OnSeekCompleteListener)
                    onSeekCompleteListener.get(mediaPlayer);
            if (!(listenerObject instanceof SeekCompleteListenerWrapper)) {
                MediaPlayer.OnSeekCompleteListener onSeekCompleteListenerWrapper =
                        new SeekCompleteListenerWrapper(listenerObject, seekCompleteListener);
                onSeekCompleteListener.set(mediaPlayer, onSeekCompleteListenerWrapper);
            }
        } catch (Exception e) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), e, false);
        }
    }


    /**
     * It wraps the {@link android.media.MediaPlayer.OnPreparedListener} with another one that warns
     * when the media is ready to be played
     *
     * @param mediaPlayer      The player that has the listener
     * @param preparedListener The callback that warns the listener about when the player is ready
     */
    public static void wrapPreparedListener(MediaPlayer mediaPlayer,
                                            MediaPlayerListener3 preparedListener) {
        try {
            Field onPreparedListener = findField(MediaPlayer.class, onPreparedListenerName);
            MediaPlayer.OnPreparedListener listenerObject = (MediaPlayer.OnPreparedListener)
                    onPreparedListener.get(mediaPlayer);
            if (!(listenerObject instanceof PreparedListenerWrapper)) {
                MediaPlayer.OnPreparedListener onPreparedListenerWrapper =
                        new PreparedListenerWrapper(listenerObject, preparedListener);
                onPreparedListener.set(mediaPlayer, onPreparedListenerWrapper);
            }
        } catch (Exception e) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), e, false);
        }
    }

}
