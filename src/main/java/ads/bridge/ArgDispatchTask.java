package ads.bridge;

import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class ArgDispatchTask implements Extractor {
    public final int kind;

    public final HookRegistry owner;

    public ArgDispatchTask(HookRegistry registry, int kind) {
        this.kind = kind;
        owner = registry;
    }

    @Override
    public final Object extract(ArrayList args, Dispatcher dispatcher) {
        switch (kind) {
            case 0:
                return new VocabularyClickHandler(owner, (LoaderHooks.LoadListener) BridgeBase.getArgument(args, 0, LoaderHooks.LoadListener.class), dispatcher);
            case 1:
                return new ForwardingAdCallback(owner, (AdViewHooks.EventListener) BridgeBase.getArgument(args, 0, AdViewHooks.EventListener.class), dispatcher);
            default:
                return new ForwardingAdListener(owner, (AdListener) BridgeBase.getArgument(args, 0, AdListener.class), dispatcher);
        }
    }
}
