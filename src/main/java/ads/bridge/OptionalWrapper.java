/*
 * Command node that delegates to an optional wrapped ContentSource. When none is set, it yields an
 * empty result instead of failing. Equality, hashing and the string form all depend on the wrapped
 * source.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class OptionalWrapper extends CommandNode {
    public final ContentSource wrapped;

    public OptionalWrapper(ContentSource wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public ContentResult doExecute(AdContext adContext, PathInfo adEventReporter) {
        ContentResult contentResult;
        ContentSource contentSource = this.wrapped;
        // A null wrapped source gives a ContentResult holding null, so callers always receive a
        // result object.
        if (contentSource != null) {
            contentResult = contentSource.execute(adContext, adEventReporter);
        } else {
            contentResult = new ContentResult((Object) null);
        }
        return contentResult;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }
        // The cast depends on super.equals having rejected objects of other types.
        OptionalWrapper that = (OptionalWrapper) o;
        ContentSource contentSource = this.wrapped;
        ContentSource contentSource2 = that.wrapped;
        if (contentSource != null) {
            return contentSource.equals(contentSource2);
        }
        return contentSource2 == null;
    }

    @Override
    public final int hashCode() {
        // Uses only the wrapped source, so two wrappers that are equal by the wrapped field hash
        // the same; a null wrapped source hashes to 0.
        ContentSource contentSource = this.wrapped;
        return contentSource != null ? contentSource.hashCode() : 0;
    }

    @Override
    public String toString() {
        // With a wrapped source, its own string form is surrounded by fixed text; otherwise a
        // fixed constant is returned.
        if (this.wrapped != null) {
            StringBuilder sb = new StringBuilder().append(this.wrapped);
            return BridgeBase.wrapString(sb, "", "");
        }
        return StringFog.decrypt("", "");
    }
}
