// Stand-in for the Fyber / DT Exchange SDK: MediationManager (com.fyber.fairbid.mediation.MediationManager); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.fyber.fairbid.mediation;

public class MediationManager {
    public static final Companion Companion = new Companion();
    private static MediationManager instance;
    private Object placementsHandler;
    public Object getPlacementsHandler() { return placementsHandler; }

    public static final class Companion {
        public synchronized MediationManager getInstance() {
            if (instance == null) instance = new MediationManager();
            return instance;
        }
    }
}
