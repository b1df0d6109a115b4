// Stand-in for the ad-quality SDK's renamed base of network adapters known by a kind number and their
// SDK's entry class: the names its subclasses give the adapter's parts (getSdkClass/getTargetClass,
// getAdapterName, createExecutor/createInitializer) lead to NetworkAdapter's; no version is known, and
// without an executor of its own the adapter has none.
package ads.bridge;

public abstract class AdapterInfoBase extends NetworkAdapter {
    public final int kind;

    public AdapterInfoBase(int kind) {
        this.kind = kind;
    }

    public AdapterInfoBase() {
        this(0);
    }

    public String getAdapterName() {
        return "";
    }

    public Class getSdkClass() {
        return null;
    }

    public Class getTargetClass() {
        return getSdkClass();
    }

    public BaseCommandExecutor createInitializer() {
        return null;
    }

    public BaseCommandExecutor createExecutor() {
        return createInitializer();
    }

    @Override
    public BaseCommandExecutor createConfig() {
        return createExecutor();
    }

    @Override
    public Class getAdapterClass() {
        return getTargetClass();
    }

    @Override
    public String getAdapterVersion() {
        return "";
    }

    @Override
    public String getName() {
        return getAdapterName();
    }
}
