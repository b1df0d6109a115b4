// Stand-in for the Google Mobile Ads SDK (play-services-ads): an ad service, so a plain stand-in:
// offline, nothing is loaded or shown; called members only.
// qv: the renamed rewarded ad the SDK hands back when a load succeeds; a is its remote service.
// No load succeeds here, so none is ever made.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.rewarded.RewardedAd;

public abstract class qv extends RewardedAd {
    public interface Remote {
        void u1(tv_2 options) throws RemoteException;
    }

    public Remote a;
}
