// Stand-in for the ad-quality SDK's renamed load request: the core service it loads through and the
// load's source, id, settings and options, which RetryTask hands back to the service to load again.
package ads.bridge;

public final class ProcessTask2 {
    public final AdQualityGate gate;
    public final Object source;
    public final String id;
    public final Object config;
    public final Object options;

    public ProcessTask2(AdQualityGate gate, Object source, String id, Object config, Object options) {
        this.gate = gate;
        this.source = source;
        this.id = id;
        this.config = config;
        this.options = options;
    }
}
