/*
 * Completion handler that takes a Throwable which may be null. Its action depends on the
 * constructor used: kind 0 shuts down the owner's connection with ErrorKind.CANCEL, and kind 1
 * cancels the owner's scope. Both kinds do nothing when the cause is null and return Unit.
 */
package app.dispatch2;

import app.coroutines.support.Scopes;

import kotlin.Unit;

import errors.ErrorKind;

import http2.StreamSession;

import kotlin.jvm.functions.Function1;

import markers.Marker;

public final class CloseHandler implements Function1 {
    public final int kind;
    public final StreamSession owner;

    public CloseHandler(StreamSession owner) {
        this.kind = 1;
        this.owner = owner;
    }

    /**
     * The marker argument only selects kind 0 and is not stored.
     */
    public CloseHandler(StreamSession owner, Marker marker) {
        this.kind = 0;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Throwable cause = (Throwable) arg;
        switch (kind) {
            case 0: {
                if (cause != null) {
                    this.owner.connection.shutdown(ErrorKind.CANCEL);
                }
                return Unit.INSTANCE;
            }
            default: {
                if (cause != null) {
                    Scopes.cancel(this.owner.scope, null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
