/*
 * Deferred task that stores one cache value under a key in the manager's rules map while holding
 * the manager's lock. A null key from dispatchEvent is passed through unchanged.
 */
package ads.bridge;

public final class PutCacheTask extends Task2 {
    public final ActivityRuleManager owner;
    public final String key;
    public final CacheValue value;

    public PutCacheTask(ActivityRuleManager owner, String key, CacheValue value)
    {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void execute()
    {
        synchronized (owner)
        {
            owner.rules.put(key, value);
        }
    }
}
