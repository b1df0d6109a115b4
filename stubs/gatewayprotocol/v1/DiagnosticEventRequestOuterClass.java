// Stand-in for the Unity Ads gateway protocol: DiagnosticEventRequestOuterClass (gatewayprotocol.v1.DiagnosticEventRequestOuterClass); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package gatewayprotocol.v1;

import java.util.Collections;
import java.util.Map;

public class DiagnosticEventRequestOuterClass {
    public static class DiagnosticEvent {
        private String placementId = "";
        private Map<String, String> stringTags = Collections.emptyMap();
        public String getPlacementId() { return placementId; }
        public Map<String, String> getStringTagsMap() { return stringTags; }
    }
}
