/*
 * Sends an ad request for one ad unit when the task stops. The constructor builds a RequestSender
 * from a string that the runtime utility resolves out of the package name. onStop then either
 * passes that sender and the listener's handler to a d8 object keyed by the ad unit, or sends
 * directly with no handler.
 */
package ads.wrapper;

import android.content.Context;

import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.hx;

import request.RequestHandler;
import request.RequestSender;

import runtime.AdRuntime;

import signin.ValueHolder;

public final class AdLoadTask extends DelegatingBase
{
    public final ValueHolder listener;
    public final String adUnitId;
    public final RequestSender loader;

    public AdLoadTask(Context ctx, String packageName, String adUnitId, ValueHolder listener)
    {
        super(0);
        var resolved = AdRuntime.instance.util.resolveString(ctx, packageName);

        this.loader = new RequestSender(ctx, resolved);
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public final void onStop()
    {
        var adUnitId = this.adUnitId;
        var listener = this.listener;

        // The holder's value must be a RequestHandler, or the cast throws ClassCastException
        // before anything is sent.
        if (listener != null)
        {
            var loader = this.loader;
            new d8((RequestHandler) listener.value, loader, hx.e, null, null, 8).a(adUnitId);
        }
        else
        {
            this.loader.send(null, adUnitId);
        }
    }
}
