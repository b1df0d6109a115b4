/*
 * Conditional node that evaluates the condition and then exactly one branch. equals and hashCode
 * compare the three children with null-aware checks.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TernaryNode extends ContentSource {

    public final ContentSource condition;
    public final ContentSource ifTrue;
    public final ContentSource ifFalse;

    public TernaryNode(ContentSource condition, ContentSource ifTrue, ContentSource ifFalse) {
        this.condition = condition;
        this.ifTrue = ifTrue;
        this.ifFalse = ifFalse;
    }

    @Override
    public final ContentResult evaluate(AdContext context, PathInfo reporter) {
        ContentResult conditionResult = this.condition.execute(context, reporter);
        // Only the chosen branch runs, so side effects of the other branch never happen.
        return conditionResult.asBoolean() ? this.ifTrue.execute(context, reporter) : this.ifFalse.execute(context, reporter);
    }

    @Override
    public final boolean equals(Object previous) {
        if (this == previous) {
            return true;
        }
        // super.equals runs first and must reject other types, because the cast below assumes a
        // TernaryNode.
        if (!super.equals(previous)) {
            return false;
        }

        TernaryNode condValue = (TernaryNode) previous;
        // Null children count as equal only to null children in the same position.
        if (this.condition != null ? !this.condition.equals(condValue.condition) : condValue.condition != null) {
            return false;
        }
        if (this.ifTrue != null ? !this.ifTrue.equals(condValue.ifTrue) : condValue.ifTrue != null) {
            return false;
        }
        if (this.ifFalse != null) {
            return this.ifFalse.equals(condValue.ifFalse);
        } else {
            return condValue.ifFalse == null;
        }
    }

    @Override
    public final int hashCode() {
        // Child hashes fold with multiplier 31, e.g. children hashing 1, 2 and 3 give
        // 31*(31*1+2)+3 = 1026; null children count as 0.
        int temp = 31 * (this.condition != null ? this.condition.hashCode() : 0) + (this.ifTrue != null ? this.ifTrue.hashCode() : 0);
        return 31 * temp + (this.ifFalse != null ? this.ifFalse.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null children print as "null" through string concatenation.
        return this.condition + StringFog.decrypt("", "") + this.ifTrue + StringFog.decrypt("", "") + this.ifFalse;
    }
}
