// Stand-in for the ad-quality SDK's renamed report of a script calling a command an adapter lacks.
package ads.bridge;

public final class MissingHandler {
    public final String adapter;
    public final String command;

    public MissingHandler(PathInfo reporter, AdContext context, String adapter, String command, int kind) {
        this.adapter = adapter;
        this.command = command;
    }

    public void report(String tag) {
        AdQualityLog.logWarning(tag + ": " + command);
    }
}
