/*
 * Passes getTransition to the held scope; unwrap returns it.
 */
package animation;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.Transition;

/** the holder of a real AnimatedContentScope */
public final class AnimW implements AnimatedContentScope, stubrt.Wrapped {
    public final androidx.compose.animation.AnimatedContentScope real;
    public AnimW(androidx.compose.animation.AnimatedContentScope real) { this.real = real; }
    @Override public Transition<EnterExitState> getTransition() { return real.getTransition(); }
    @Override public Object unwrap() { return real; }
}
