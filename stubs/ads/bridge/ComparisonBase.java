// Stand-in for the ad-quality SDK's renamed comparison expression: compares two numbers or two values
// of one comparable kind and asks the subclass whether the sign of the comparison holds.
package ads.bridge;

public abstract class ComparisonBase extends BinaryOperation {
    public ComparisonBase(ContentSource left, ContentSource right, int kind) {
        super(left, right);
    }

    public abstract boolean test(int compareValue);

    public abstract boolean fail(Object leftValue, Object rightValue);

    public abstract boolean failWithMessage(String message, String value);

    public abstract String getSymbol();

    @Override
    public String getOperator() {
        return getSymbol();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ContentResult evaluate(AdContext context, PathInfo reporter) {
        Object l = left.execute(context, reporter).value;
        Object r = right.execute(context, reporter).value;
        if (l == null || r == null) return new ContentResult(fail(l, r));
        if (l instanceof Number && r instanceof Number) {
            return new ContentResult(test(Double.compare(((Number) l).doubleValue(), ((Number) r).doubleValue())));
        }
        if (l instanceof Comparable && l.getClass() == r.getClass()) {
            return new ContentResult(test(((Comparable<Object>) l).compareTo(r)));
        }
        return new ContentResult(failWithMessage(l.getClass().getName(), r.getClass().getName()));
    }
}
