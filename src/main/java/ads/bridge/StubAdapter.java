/*
 * A command executor with no handlers. It reports itself as a T6 instance, builds an empty handler
 * map, resolves no class for any key, and passes its constructor argument to the base class.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class StubAdapter extends BaseCommandExecutor {
    @Override
    public final boolean isT6Instance() {
        return true;
    }

    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap buildHandlers() {
        return new HashMap();
    }

    @Override
    public final Class findClass(String key) {
        return null;
    }

    public StubAdapter(String arg1) {
        super(arg1);
    }
}
