/*
 * Wraps another content source and marks every result of the inherited execution as cacheable
 * before returning it.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TracedResult extends OptionalWrapper {
    @Override // ads.bridge.OptionalWrapper
    public final ContentResult doExecute(AdContext evalScope, PathInfo reporter) {
        ContentResult doExecute = super.doExecute(evalScope, reporter);
        doExecute.cacheable = true;
        return doExecute;
    }

    @Override
    public final String toString() {
        // The text appends the inherited toString only when a wrapped source is present, and a
        // fixed string is returned otherwise.
        if (this.wrapped != null) {
            return StringFog.decrypt("", "") + super.toString();
        }
        return StringFog.decrypt("", "");
    }

    public TracedResult(ContentSource contentSource) {
        super(contentSource);
    }
}
