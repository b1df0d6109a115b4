/*
 * A command node whose execution ignores its context and returns an empty result. The result is
 * flagged as blocked when kind is 0 and as failed for any other kind.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConstantResult extends CommandNode {
    /**
     * Chooses the outcome of execution: 0 means blocked, and every other value means failed.
     */
    public final int kind;

    @Override
    public final ContentResult doExecute(AdContext context, PathInfo reporter) {
        ContentResult result;
        switch (kind) {
            case 0:
                result = new ContentResult(null);
                result.blocked = true;
                break;
            default:
                result = new ContentResult(null);
                result.failed = true;
        }

        return result;
    }

    @Override
    public final String toString() {
        String out;
        switch (this.kind) {
            case 0:
                out = StringFog.decrypt("", "");
                break;
            default:
                out = StringFog.decrypt("", "");
        }

        return out;
    }

    public ConstantResult(int type) {
        super();
        this.kind = type;
    }
}
