// Stand-in for Google Mobile Ads (play-services-ads) internals, decompiled here under renamed names:
// k0_2, into which R8 merged an outline the app calls before it makes each notification channel. The
// channels are made by NotificationChannels beside each call, so there is nothing left for it to do.
package ads.wrapper;

public final class k0_2 {
    private k0_2() {}

    public static void n() {
    }
}
