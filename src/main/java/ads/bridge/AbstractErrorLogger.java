/*
 * Abstract BridgeBase subtype that passes its integer type to the parent constructor and runs a
 * fixed series of decrypt calls once, when the class loads.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AbstractErrorLogger extends BridgeBase
{
    static
    {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AbstractErrorLogger(int type)
    {
        super(type);
    }
}
