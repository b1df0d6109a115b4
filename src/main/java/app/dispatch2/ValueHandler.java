package app.dispatch2;

import app.coroutines.support.Disposer;
import app.coroutines.support.JobCore;
import app.coroutines.support.ResumableContinuation;

import core.VoidResult;

import geometry.MatrixValue;

import java.util.concurrent.CancellationException;

import jobs.CancelableTask;

import kotlin.jvm.functions.Function1;

import layout.NodeOwners;
import layout.UiNode;

import okhttp3.internal.connection.RealCall;

import toggles.FlagHolder;

public final class ValueHandler implements Function1 {
    public final int kind;
    public Object value;

    /**
     * Kind 6 falls to the default branch, where a null value makes invoke do nothing.
     */
    public ValueHandler() {
        this.kind = 6;
    }

    public ValueHandler(Object object, int kind) {
        this.kind = kind;
        this.value = object;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each kind casts value, and for 5 and the default arg, to a fixed type; a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                ((Disposer) this.value).dispose();
                return VoidResult.INSTANCE;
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
                return VoidResult.INSTANCE;
            }
            case 2: {
                RealCall call = (RealCall) this.value;
                call.cancel();
                return VoidResult.INSTANCE;
            }
            case 3: {
                ResumableContinuation continuation = (ResumableContinuation) this.value;
                VoidResult unit = VoidResult.INSTANCE;
                // Resumes the continuation with unit and also returns that unit.
                continuation.resumeWith(unit);
                return unit;
            }
            case 4: {
                CancelableTask task = (CancelableTask) this.value;
                task.cancel();
                return VoidResult.INSTANCE;
            }
            case 5: {
                float[] matrix = ((MatrixValue) arg).values;
                UiNode node = (UiNode) this.value;
                boolean attached = node.isAttached();
                // The transform is applied only while the node is attached; otherwise the matrix
                // is dropped.
                if (attached) {
                    NodeOwners.ownerOf(node).applyTransform(node, matrix);
                }
                return VoidResult.INSTANCE;
            }
            default: {
                // Unboxing throws NullPointerException if arg is null.
                boolean enabled = (Boolean) arg;
                FlagHolder holder = (FlagHolder) this.value;
                if (holder != null) {
                    holder.enabled = enabled;
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
