package app.dispatch2;

import app.coroutines.support.Disposer;
import app.coroutines.support.JobCore;
import app.coroutines.support.ResumableContinuation;

import kotlin.Unit;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import okhttp3.internal.connection.RealCall;

/**
 * Kinds 0 to 3 of the merged class. Kinds 4 (a jobs.CancelableTask), 5 (a matrix applied to a layout.UiNode through
 * layout.NodeOwners) and 6 and above (a toggles.FlagHolder's flag), which nothing constructs and whose classes exist
 * nowhere, were dropped with the constructor of kind 6.
 */
public final class ValueHandler implements Function1 {
    public final int kind;
    public Object value;

    public ValueHandler(Object object, int kind) {
        this.kind = kind;
        this.value = object;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each kind casts value to a fixed type; a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                ((Disposer) this.value).dispose();
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable cause = (Throwable) arg;
                if (cause != null) {
                    JobCore job = (JobCore) this.value;
                    // Only the message is carried over; the cause is not attached to the
                    // cancellation.
                    CancellationException cancellation = new CancellationException(cause.getMessage());
                    job.cancel(cancellation);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RealCall call = (RealCall) this.value;
                call.cancel();
                return Unit.INSTANCE;
            }
            case 3: {
                ResumableContinuation continuation = (ResumableContinuation) this.value;
                Unit unit = Unit.INSTANCE;
                // Resumes the continuation with unit and also returns that unit.
                continuation.resumeWith(unit);
                return unit;
            }
        }
        return Unit.INSTANCE;
    }
}
