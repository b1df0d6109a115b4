/*
 * Abstract BridgeBase subtype that adds public retry, readiness and load-state fields for
 * requests.
 */
package ads.bridge;

public abstract class AbstractRequest extends BridgeBase {
    public int retryCount;
    public boolean ready;
    public int loadState;
    public int maxRetries;

    public AbstractRequest(int i) {
        super(i);
    }
}
