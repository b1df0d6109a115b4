// Stand-in for the Unity Ads gateway protocol SDK: DiagnosticEventRequestOuterClass (gatewayprotocol.v1.DiagnosticEventRequestOuterClass); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package gatewayprotocol.v1;

public class DiagnosticEventRequestOuterClass {
    public static class DiagnosticEvent {
    }
}
