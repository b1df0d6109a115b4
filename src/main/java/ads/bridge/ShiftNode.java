/*
 * Binary node whose evaluate selects an operation by type and whose getOperator returns the
 * matching symbol. Type 0 is logical AND, type 1 is addition or string concatenation, and any
 * other value is an OR that yields an operand.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ShiftNode extends BinaryOperation {

    public final int type;

    public ShiftNode(ContentSource left, ContentSource right, int type) {
        super(left, right);
        this.type = type;
    }

    @Override
    public final ContentResult evaluate(AdContext context, PathInfo reporter) {
        ContentResult leftResult;
        switch (type) {
            case 0:
                // Java && skips evaluating the right operand when the left is false; the result is
                // always a boolean.
                return new ContentResult(this.left.execute(context, reporter).asBoolean() && this.right.execute(context, reporter).asBoolean());

            case 1:
                ContentResult rightValue = this.left.execute(context, reporter);
                ContentResult leftValue = this.right.execute(context, reporter);
                // If either value is a String, both are concatenated, e.g. 1 and "a" give "1a"; a
                // null beside a String becomes "null".
                if ((rightValue.value instanceof String) || (leftValue.value instanceof String)) {
                    return new ContentResult("" + rightValue.value + leftValue.value);
                }
                Number rightNumber = rightValue.asNumber();
                Number leftNumber = leftValue.asNumber();
                // Double wins over Long, and Long over Integer, e.g. Integer 2 plus Long 3 gives
                // Long 5, and 2 plus Double 0.5 gives 2.5.
                if ((rightNumber instanceof Double) || (leftNumber instanceof Double)) {
                    return new ContentResult(Double.valueOf(rightNumber.doubleValue() + leftNumber.doubleValue()));
                }
                if ((rightNumber instanceof Long) || (leftNumber instanceof Long)) {
                    return new ContentResult(Long.valueOf(rightNumber.longValue() + leftNumber.longValue()));
                }
                // Integer addition wraps on overflow, e.g. Integer.MAX_VALUE plus 1 gives
                // Integer.MIN_VALUE.
                return new ContentResult(Integer.valueOf(rightNumber.intValue() + leftNumber.intValue()));

            default:
                leftResult = this.left.execute(context, reporter);
                // The operand itself is returned, not a boolean: the left value if it counts as
                // true, else the right value, which is evaluated only then.
                return leftResult.asBoolean() ? leftResult : this.right.execute(context, reporter);
        }
    }

    @Override
    public final String getOperator() {
        switch (type) {
            case 0:
                return StringFog.decrypt("", "");

            case 1:
                return StringFog.decrypt("", "");

            default:
                return StringFog.decrypt("", "");
        }
    }
}
