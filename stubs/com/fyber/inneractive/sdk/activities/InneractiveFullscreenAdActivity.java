// Stand-in for the Fyber / DT Exchange SDK: InneractiveFullscreenAdActivity (com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.fyber.inneractive.sdk.activities;

public class InneractiveFullscreenAdActivity {
    private Object layout;
    public Object getLayout() { return layout; }
}
