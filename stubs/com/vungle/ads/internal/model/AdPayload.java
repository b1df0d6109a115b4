// Stand-in for the Vungle SDK: AdPayload (com.vungle.ads.internal.model.AdPayload); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.vungle.ads.internal.model;

public class AdPayload {
    public static class AdUnit {
        private Object templateSettings;
        public Object getTemplateSettings() { return templateSettings; }
    }
}
