/*
 * Comparison node whose test turns a compare result into one of four relations, chosen by type.
 * Both fail methods throw a RuntimeException whose message includes the given values.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CompareNode extends ComparisonBase {

    /**
     * 0 means <=, 1 means >=, 2 means >, and 3 or any other value means <.
     */
    public final int type;

    public CompareNode(ContentSource rightSource, ContentSource leftSource, int type) {
        super(rightSource, leftSource, 1);
        this.type = type;
    }

    @Override
    public final boolean test(int compareValue) {
        switch (type) {
            case 0:
                return compareValue <= 0;

            case 1:
                return compareValue >= 0;

            case 2:
                return compareValue > 0;

            case 3:
            // Out-of-range types fall into the < case, matching getSymbol's default.
            default:
                return compareValue < 0;
        }
    }

    @Override
    public final boolean fail(Object leftValue, Object rightValue) {
        throw new RuntimeException(StringFog.decrypt("", "") + leftValue + StringFog.decrypt("", "") + rightValue);
    }

    @Override
    public final boolean failWithMessage(String message, String value) {
        StringBuilder builder = new StringBuilder();
        StringUtils.appendPart("", "", message, builder);
        String text = StringUtils.appendAndBuild("", "", value, builder);
        throw new RuntimeException(text);
    }

    @Override
    public final String getSymbol() {
        String s;
        switch (type) {
            case 0:
                s = StringFog.decrypt("", "");
                return s;
            case 1:
                s = StringFog.decrypt("", "");
                return s;
            case 2:
                s = StringFog.decrypt("", "");
                return s;
            case 3:
            default:
                s = StringFog.decrypt("", "");
        }
        return s;
    }
}
