/*
 * Gives a zero delay while the Z9 flag is on, and otherwise the base policy's delay.
 */
package ads.wrapper;

import android.content.Context;

import com.google.android.gms.internal.ads.el_2;

import config.FlagRegistry;

public final class FastLoadPolicy extends BasePolicy
{
    @Override
    public final int getDelay(Context ctx)
    {
        if (((Boolean) FlagRegistry.instance.flags.get(el_2.Z9)).booleanValue()) return 0;
        return super.getDelay(ctx);
    }
}
