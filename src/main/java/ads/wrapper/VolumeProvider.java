/*
 * Reports the media stream volume as a fraction from 0 to 1. When the Vf flag is on, the result is
 * cached in static fields for the Wf timeout in milliseconds and shared by all callers. Otherwise
 * AudioManager is queried on every call. Instances also hold their own volume, which getVolume
 * reads under the instance lock.
 */
package ads.wrapper;

import android.content.Context;
import android.media.AudioManager;

import com.google.android.gms.internal.ads.el_2;

import config.FlagRegistry;

import runtime.AdRuntime;

public final class VolumeProvider
{
    /**
     * The static cache fields are volatile so the unlocked fast path sees values written inside
     * this lock.
     */
    public static final Object volumeLock = new Object();
    public static volatile long volumeTimestamp = 0L;
    public static volatile float cachedVolume = -1.0f;

    public float volume;
    public boolean volumeReady;

    public static float getSystemVolume(Context ctx)
    {
        if (((Boolean) FlagRegistry.instance.flags.get(el_2.Vf)).booleanValue())
        {
            var services = AdRuntime.instance;
            services.clock.getClass();
            var now = System.currentTimeMillis();
            var timeout = ((Integer) FlagRegistry.instance.flags.get(el_2.Wf)).intValue();

            // -1 marks an empty cache. With a timeout of 1000, a value stored at time 5000 is
            // returned until time 5999.
            if (cachedVolume != -1.0f && now - volumeTimestamp < timeout)
            {
                return cachedVolume;
            }
            else
            {
                // The check is repeated under the lock so that threads waiting here reuse a value
                // just stored by another thread instead of querying again.
                synchronized (volumeLock)
                {
                    services.clock.getClass();
                    now = System.currentTimeMillis();

                    if (cachedVolume != -1.0f && now - volumeTimestamp < timeout)
                    {
                        return cachedVolume;
                    }
                    else
                    {
                        var am = (AudioManager) ctx.getSystemService("audio");
                        // A missing audio service is cached as 0, so it is not looked up again
                        // until the timeout.
                        if (am == null)
                        {
                            cachedVolume = 0.0f;
                            volumeTimestamp = now;
                            return cachedVolume;
                        }
                        else
                        {
                            // Stream 3 is AudioManager.STREAM_MUSIC. Example: maximum 15 and
                            // current 6 give 0.4, and a maximum of 0 gives 0 instead of dividing
                            // by zero.
                            var v1 = (float) am.getStreamMaxVolume(3);
                            var v2 = (float) am.getStreamVolume(3);

                            cachedVolume = v1 != 0.0f ? v2 / v1 : 0.0f;
                            volumeTimestamp = now;
                            return cachedVolume;
                        }
                    }
                }
            }
        }

        // This uncached path computes the same ratio on every call.
        var am = (AudioManager) ctx.getSystemService("audio");
        if (am == null)
            return 0.0f;

        var v1 = (float) am.getStreamMaxVolume(3);
        var v2 = (float) am.getStreamVolume(3);
        return v1 != 0.0f ? v2 / v1 : 0.0f;
    }

    public final float getVolume()
    {
        synchronized (this)
        {
            // A negative volume counts as unset and reads as full volume, 1.0.
            return this.volume >= 0.0f ? this.volume : 1.0f;
        }
    }
}
