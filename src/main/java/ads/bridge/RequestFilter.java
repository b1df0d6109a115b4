package ads.bridge;

/**
 Tests a response against a condition.
 */
public interface RequestFilter {
    boolean matches(AdResponse2 bid);
}
