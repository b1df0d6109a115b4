/*
 * Declares one method that turns a list of values into a single result.
 */
package ads.bridge;

import java.util.ArrayList;

public interface ResultParser {
    public abstract Object parse(ArrayList arrayList);

}
