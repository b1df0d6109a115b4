package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

/**
 * A class that implements OnLayoutChangeListener and runs the provided action when the layout changes.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final ExpressionEvaluator owner;
    public final List arguments;
    public final boolean runImmediately;
    public final ActionRunner tag;
    public final AdContext syncHandler;
    public final AdEventReporter logger;

    /**
     * Constructs a new {@link LayoutChangeListener} with the provided parameters.
     *
     * @param owner          The {@link ExpressionEvaluator} that builds the action arguments.
     * @param tag            The {@link ActionRunner} run when the layout changes.
     * @param logger         The {@link AdEventReporter} whose tag is used for failure logs.
     * @param syncHandler    The {@link AdContext} passed to the action.
     * @param args           The list evaluated into the action arguments when the layout changes.
     * @param runImmediately True to run the action right away, false to hand it to {@link ThreadUtils}.
     */
    public LayoutChangeListener(ExpressionEvaluator owner, ActionRunner tag, AdEventReporter logger, AdContext syncHandler, List args, boolean runImmediately) {
        this.owner = owner;
        this.arguments = args;
        this.runImmediately = runImmediately;
        this.tag = tag;
        this.syncHandler = syncHandler;
        this.logger = logger;
    }

    @Override
    public final void onLayoutChange(final View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        final AdEventReporter parentHandler = this.logger;
        final ActionRunner tag = this.tag;
        try {
            final ArrayList<Object> inner = ExpressionEvaluator.evaluate(this.owner, this.arguments, new Object[]{this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom});
            if (this.runImmediately) {
                tag.execute(syncHandler, this.syncHandler.state, parentHandler, inner);
            } else {
                ThreadUtils.runOnBackgroundThread((Runnable) (new LayoutChangeTask(this, inner)));
            }
        } catch (Throwable e) {
            BridgeBase.logFailure(parentHandler.getTag(), StringFog.decrypt("", "") + tag.name, e, false);
        }

    }
}
