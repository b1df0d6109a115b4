/*
 * Evaluates an indexed assignment, target[key] = value, over the expression tree. Key and value
 * are computed before the target, and the value is stored according to the target's runtime type.
 * The value's ContentResult is returned, so the assignment can itself serve as an expression.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ValueAssignOperation extends BinaryOperation {

    public final ContentSource valueExpr;

    public ValueAssignOperation(ContentSource target, ContentSource key, ContentSource valueExpr) {
        super(target, key);
        this.valueExpr = valueExpr;
    }

    @Override
    public ContentResult evaluate(AdContext scope, PathInfo currentPath) {
        // Key and value are evaluated before the target, so their side effects happen even if the
        // target later proves unassignable.
        ContentResult keyResult = right.evaluate(scope, currentPath);
        ContentResult valueResult = valueExpr.evaluate(scope, currentPath);

        try {
            ContentResult lValue = left.evaluate(scope, currentPath);
            Object lValueObj = lValue.value;

            // JSONObject and Map take the key as is, with JSONObject needing a String, while
            // JSONArray, List and object arrays convert it through asNumber to an int index, so a
            // key of 2.0 writes slot 2; List.set only replaces an existing element.
            if (lValueObj instanceof JSONObject)
                ((JSONObject) lValueObj).put((String) keyResult.value, valueResult.value);
            else if (lValueObj instanceof JSONArray)
                ((JSONArray) lValueObj).put(keyResult.asNumber().intValue(), valueResult.value);
            else if (lValueObj instanceof Map)
                //noinspection unchecked
                ((Map) lValueObj).put(keyResult.value, valueResult.value);
            else if (lValueObj instanceof List)
                //noinspection unchecked
                ((List) lValueObj).set(keyResult.asNumber().intValue(), valueResult.value);
            else if (lValueObj.getClass().isArray())
                ((Object[]) lValueObj)[keyResult.asNumber().intValue()] = valueResult.value;
            else
                throw new AdException2(currentPath, scope, StringFog.decrypt("", "") + this + StringFog.decrypt("", "") + lValueObj, null);
        }
        catch (JSONException e) {
            // Only JSONException, such as from a negative JSONArray index, is wrapped with this
            // expression's text; other runtime errors propagate unchanged.
            throw new AdException2(currentPath, scope,
                    StringUtils.concat(new StringBuilder().append(StringFog.decrypt("", "")).append(this), "", ""), e);
        }

        return valueResult;
    }

    @Override
    public String getOperator() {
        return "[]";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;

        ValueAssignOperation that = (ValueAssignOperation) o;
        // Beyond whatever super.equals compares, two assignments are equal only if their value
        // expressions are both null or equal.
        return (valueExpr != null) ? valueExpr.equals(that.valueExpr) : that.valueExpr == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (valueExpr != null ? valueExpr.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString() + StringFog.decrypt("", "") + valueExpr.toString();
    }
}
