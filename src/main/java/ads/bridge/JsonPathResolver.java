/*
 * Evaluates an indexing expression. The left operand yields a container and the right operand
 * yields a key or an index, and the element found is wrapped in a new ContentResult.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonPathResolver extends BinaryOperation {
    @Override // ads.bridge.BinaryOperation
    public final ContentResult evaluate(AdContext evalScope, PathInfo reporter) {
        // The right side is evaluated before the left, so any effects of the key expression happen
        // first.
        ContentResult evaluate = this.right.evaluate(evalScope, reporter);
        Object obj = this.left.evaluate(evalScope, reporter).value;
        if (obj instanceof JSONObject) {
            // JSONObject and Map look the key up as it is, cast to String in the JSON case.
            // JSONArray, List and object arrays turn it into an int through asNumber.
            return new ContentResult(((JSONObject) obj).opt((String) evaluate.value));
        } else if (obj instanceof JSONArray) {
            // JSONArray.opt yields null for an index that is out of range, while List.get and
            // array access throw.
            return new ContentResult(((JSONArray) obj).opt(evaluate.asNumber().intValue()));
        } else if (obj instanceof Map) {
            return new ContentResult(((Map) obj).get(evaluate.value));
        } else if (obj instanceof List) {
            return new ContentResult(((List) obj).get(evaluate.asNumber().intValue()));
        } else if (obj != null && obj.getClass().isArray()) {
            return new ContentResult(((Object[]) obj)[evaluate.asNumber().intValue()]);
        } else {
            // Any other value, null included, raises AdException2, which carries this expression
            // and the value that could not be indexed.
            throw new AdException2(reporter, evalScope, StringFog.decrypt("", "") + this + StringFog.decrypt("", "") + obj, null);
        }
    }

    @Override
    public final String getOperator() {
        return "[]";
    }

    public JsonPathResolver(ContentSource contentSource, ContentSource contentSource2) {
        super(contentSource, contentSource2);
    }
}
