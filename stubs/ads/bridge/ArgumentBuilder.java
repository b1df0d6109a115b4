// Stand-in for the ad-quality SDK's renamed builder of a script callback's arguments: the values of the
// event that fired first, then the arguments the script gave when it registered the callback.
package ads.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArgumentBuilder {
    public static ArrayList<Object> buildArgs(ArgumentBuilder host, List args, Object[] eventArgs) {
        ArrayList<Object> result = new ArrayList<>(Arrays.asList(eventArgs));
        if (args != null) result.addAll(args);
        return result;
    }
}
