/*
 * Base class for per-network adapters, giving the SDK class, version, name and a config executor;
 * the display name defaults to the name.
 */
package ads.bridge;

public abstract class NetworkAdapter {
    public abstract BaseCommandExecutor createConfig();

    public abstract Class getAdapterClass() throws ClassNotFoundException;

    public abstract String getAdapterVersion();

    public String getDisplayName() {
        return getName();
    }

    public abstract String getName();
}
