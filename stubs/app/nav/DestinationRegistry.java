package app.nav;

import androidx.navigation.internal.NavControllerImpl;
import java.util.Map;

/** Stands for navigation's NavControllerImpl as the destination filter reads it: destinationsById = its back-stack map (destination id to saved back-stack id). */
public final class DestinationRegistry {
    private final NavControllerImpl real;

    public DestinationRegistry(NavControllerImpl real) {
        this.real = real;
    }

    public final Map<Integer, String> getDestinationsById() {
        return real.getBackStackMap$navigation_runtime_release();
    }
}
