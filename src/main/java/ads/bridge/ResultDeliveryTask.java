package ads.bridge;

import app.dispatch.Dispatcher;

import com.google.android.gms.internal.ads.yz;

import results.ResultListener;

/**
 * A {@link Task2} implementation that delivers a {@link com.google.android.gms.internal.ads.yz}
 * result to the listener associated with the given {@link Dispatcher} instance.
 *
 */
public final class ResultDeliveryTask extends Task2 {
    public final Dispatcher dispatcher;
    public final yz result;

    /**
     * Constructs a new {@code ResultDeliveryTask} with the given dispatcher and result.
     *
     * @param dispatcher the {@link Dispatcher} whose listener will receive the result
     * @param result     the {@link com.google.android.gms.internal.ads.yz} to deliver
     */
    public ResultDeliveryTask(Dispatcher dispatcher, yz result) {
        this.dispatcher = dispatcher;
        this.result = result;
    }

    @Override
    public final void execute() {
        // Retrieve the listener from the dispatcher and deliver the result
        com.google.firebase.messaging.z_2 holder = (com.google.firebase.messaging.z_2) dispatcher.target;
        ResultListener listener = (ResultListener) holder.d;

        listener.onResult(result);
    }
}
