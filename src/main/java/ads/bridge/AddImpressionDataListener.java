/*
 * Extractor that casts the first dispatched argument to a LevelPlay impression-data listener and
 * registers it with LevelPlay. It returns null because registering produces no value.
 */
package ads.bridge;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class AddImpressionDataListener implements Extractor
{
    @Override
    public final Object extract(ArrayList args, Dispatcher handler)
    {
        LevelPlayImpressionDataListener listener = (LevelPlayImpressionDataListener) args.get(0);

        LevelPlay.addImpressionDataListener(listener);

        return null;
    }
}
