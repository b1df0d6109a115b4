// Stand-in for the ad-quality SDK's renamed script function: one named function of a rule config
// (config), kept with the source it was given and linked to the function before it. The SDK's script
// parser and runtime are not rebuilt, so calling it runs nothing.
package ads.bridge;

import org.json.JSONObject;

import java.util.List;

public class CachedContent {
    public final AdConfig3 config;
    public final String label;
    public final JSONObject source;
    public final CachedContent previous;

    public CachedContent(AdConfig3 config, String label, JSONObject source, CachedContent previous) {
        this.config = config;
        this.label = label;
        this.source = source;
        this.previous = previous;
    }

    /** Position of this function in its config, counting from 1. */
    public int getSize() {
        return previous != null ? previous.getSize() + 1 : 1;
    }

    /** Calls the function with args: no script runs here, so it yields no value. */
    public ContentResult dispatch(AdContext caller, AdContext scope, PathInfo reporter, List args) {
        return new ContentResult(null);
    }

    @Override
    public String toString() {
        return label + " " + source;
    }
}
