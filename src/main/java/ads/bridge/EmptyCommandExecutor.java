package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class EmptyCommandExecutor extends BaseCommandExecutor {
    @Override
    public final Class findClass(String str) {
        return null;
    }

    @Override
    public final HashMap buildHandlers() {
        return new HashMap();
    }

    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final boolean isT6Instance() {
        return true;
    }

    public EmptyCommandExecutor(String str) {
        super(str);
    }
}
