/*
 * A no-argument function whose result depends on the kind fixed at construction: kinds 0 and 1
 * return Unit, and any other kind returns a Boolean worked out from the owner's a.
 */
package app.coroutines.support;

import kotlin.Unit;
import functions.NoArgFunction;

public final class InvalidationTrackerLambda implements NoArgFunction {
    public final int a;
    public final l b;

    public InvalidationTrackerLambda(l owner, int kind) {
        a = kind;
        b = owner;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0: {
                // getClass only dereferences b here, so a null owner throws NullPointerException.
                this.b.getClass();
                break;
            }
            case 1: {
                this.b.getClass();
                break;
            }
            default: {
                l owner = this.b;
                // true unless in compatibility mode while the database is not open
                return !owner.a.inCompatibilityMode() || owner.a.isOpenInternal$room_runtime();
            }
        }

        return Unit.INSTANCE;
    }
}
