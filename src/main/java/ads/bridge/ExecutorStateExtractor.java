package ads.bridge;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class ExecutorStateExtractor implements Extractor {
    public final BaseCommandExecutor adapter;
    public final int mode;

    public ExecutorStateExtractor(BaseCommandExecutor executor, int mode) {
        this.mode = mode;
        this.adapter = executor;
    }

    // Mode 0 loads a class, mode 1 checks for an override name, any other mode sets it.
    @Override
    public final Object extract(ArrayList argsList, Dispatcher dispatcher) {
        switch (this.mode) {
            case 0:
                return this.adapter.loadClass((String) argsList.get(0), false);
            case 1:
                return Boolean.valueOf(this.adapter.overrideName != null);
            default:
                String str = (String) StringUtils.getArgument(argsList, 0, String.class);
                this.adapter.overrideName = str;
                return str;
        }
    }
}
