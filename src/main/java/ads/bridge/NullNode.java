/*
 * Expression node that always evaluates to a ContentResult holding null; it has no state, so the
 * shared instance serves every use.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NullNode extends ContentSource {
    public static final NullNode instance = new NullNode();

    @Override
    public final ContentResult evaluate(AdContext request, PathInfo reporter) {
        return new ContentResult(null);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "");
    }
}
