// Stand-in for Google Mobile Ads (play-services-ads) internals, decompiled here under renamed names:
// the action a debug dialog's button stands for (DialogClickListener keeps only its context).
package ads.wrapper;

public final class ActionLambda {
}
