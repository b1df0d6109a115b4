package o8;

import androidx.navigation.NavDestination;

/** NavDestination holder (o8.s_2): b = its id part, whose b is the destination's id. */
public class s_2 extends stubrt.Hold<NavDestination> {
    public final Ids b = new Ids();

    public s_2(NavDestination real) {
        super(real);
    }

    public final class Ids {
        public final int getB() {
            return real.getId();
        }
    }
}
