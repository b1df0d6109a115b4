// Stand-in for the ad-quality SDK's renamed script-function interface: one named command of an
// adapter (BaseCommandExecutor.handlers), run with the script's arguments.
package ads.bridge;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public interface Extractor {
    Object extract(ArrayList<Object> args, Dispatcher dispatcher);
}
