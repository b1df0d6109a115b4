// Stand-in for the ad-quality SDK's renamed rule mode: how AdRuleConfig.isMatch compares a version
// with the rule's values (in this order, as isMatch reads the ordinal).
package ads.bridge;

public enum RuleMode {
    ANY,
    AT_LEAST,
    BELOW,
    IN_LIST
}
