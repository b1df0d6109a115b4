package o8;

import androidx.navigation.NavDeepLink;
import java.util.List;

/** NavDeepLink holder (o8.q_2): c() = the deep link's argument names (path, query and fragment), built anew on each call. */
public final class q_2 extends stubrt.Hold<NavDeepLink> {
    public q_2(NavDeepLink real) {
        super(real);
    }

    public final List<String> c() {
        return real.getArgumentsNames$navigation_common_release();
    }
}
