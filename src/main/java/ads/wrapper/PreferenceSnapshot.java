/*
 * Holds one parsed mapping from preferences file name to the keys watched in that file.
 */
package ads.wrapper;

import java.util.HashMap;
import java.util.Set;

public final class PreferenceSnapshot
{
    public final HashMap<String, Set<String>> keys;

    public PreferenceSnapshot(HashMap<String, Set<String>> keys)
    {
        super();
        this.keys = keys;
    }
}
