/*
 * Parses a rule from JSON into a mode, a list of string values and an optional target, and tests a
 * string against it. The mode text is compared with three constants, and anything else, including
 * a missing key, gives RuleMode.ANY. isMatch branches on the mode's ordinal: one case accepts
 * everything, two compare the input against the first value with BridgeBase.compareVersions, and
 * one checks list membership. Any exception during matching is logged and treated as no match.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class AdRuleConfig {
    public static final String logTag = StringFog.decrypt("", "");
    public static final String ruleTypeOne;
    public static final String ruleTypeTwo;
    public static final String ruleTypeThree;

    public final RuleMode mode;
    public final List values;
    public final String target;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        ruleTypeOne = StringFog.decrypt("", "");
        ruleTypeTwo = StringFog.decrypt("", "");
        ruleTypeThree = StringFog.decrypt("", "");
    }

    public AdRuleConfig(JSONObject jSONObject) {
        RuleMode ruleMode;
        String optString = jSONObject.optString(StringFog.decrypt("", ""));
        // 65535 marks no recognised type; it reaches none of the first three branches below and so
        // ends as RuleMode.ANY.
        char ruleIndex = 65535;
        // Each hash case is confirmed with equals, so a string that only shares a hash code with a
        // constant is not taken as that type.
        switch (optString.hashCode()) {
            case 92611485:
                if (optString.equals(ruleTypeOne)) {
                    ruleIndex = 1;
                    break;
                }
                break;
            case 93621297:
                if (optString.equals(ruleTypeTwo)) {
                    ruleIndex = 2;
                    break;
                }
                break;
            case 96946943:
                if (optString.equals(ruleTypeThree)) {
                    ruleIndex = 0;
                    break;
                }
                break;
        }
        // Index mapping: ruleTypeThree gives IN_LIST, ruleTypeOne gives AT_LEAST, ruleTypeTwo
        // gives BELOW, and every other string gives ANY.
        if (ruleIndex == 0) {
            ruleMode = RuleMode.IN_LIST;
        } else if (ruleIndex == 1) {
            ruleMode = RuleMode.AT_LEAST;
        } else if (ruleIndex != 2) {
            ruleMode = RuleMode.ANY;
        } else {
            ruleMode = RuleMode.BELOW;
        }
        mode = ruleMode;
        String optString2 = jSONObject.optString(StringFog.decrypt("", ""));
        // An empty or missing string leaves an empty list; otherwise split treats the separator as
        // a regular expression and drops trailing empty pieces, and Arrays.asList returns a
        // fixed-size list, so values must not be resized.
        List parsedValues = new ArrayList();
        if (!TextUtils.isEmpty(optString2)) {
            parsedValues = Arrays.asList(optString2.split(StringFog.decrypt("", "")));
        }
        values = parsedValues;
        String optString3 = jSONObject.optString(StringFog.decrypt("", ""));
        // target stays null both for an empty string and for one equal to a reserved value, so
        // callers should test for null rather than emptiness.
        if (!TextUtils.isEmpty(optString3) && !optString3.equals(StringFog.decrypt("", ""))) {
            target = optString3;
        } else {
            target = null;
        }
    }

    /**
     * Ordinal 0 always matches. Ordinals 1 and 2 compare only against the first entry in values,
     * and an empty list makes both fail. For example, if compareVersions(str, values.get(0))
     * returns -1, ordinal 2 gives true and ordinal 1 gives false; a result of 0 gives the reverse.
     */
    public final boolean isMatch(String str) {
        try {
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        boolean below = false;
                        if (values.size() > 0) {
                            if (BridgeBase.compareVersions(str, (String) values.get(0)) < 0) {
                                below = true;
                            }
                            return below;
                        }
                        return false;
                    }
                    // Ordinal 3 checks exact membership in values; any ordinal above 3 matches
                    // nothing.
                    if (ordinal != 3) {
                        return false;
                    }
                    return values.contains(str);
                }
                boolean atLeast = false;
                if (values.size() > 0 && BridgeBase.compareVersions(str, (String) values.get(0)) >= 0) {
                    atLeast = true;
                }
                return atLeast;
            }
            return true;
        } catch (Exception exception) {
            // Any exception thrown while comparing is logged without being rethrown and counts as
            // no match.
            String decrypt = StringFog.decrypt("", "");

            BridgeBase.logException(logTag, decrypt, exception, false);
            return false;
        }
    }
}
