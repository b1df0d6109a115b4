// Stand-in for the ad-quality SDK's renamed script scope: the variables of a block, its parent scope,
// the config (owner) and function (content) it runs for, the commands running in it and the step it
// is at. A name is read from the nearest scope that declares it and written there (or here if none).
package ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class AdContext {
    public final HashMap variables;
    public final AdContext parent;
    /** The scope a function call of this block starts from: itself for a config or function scope. */
    public final AdContext scope;
    public PathInfo owner;
    public PathInfo chainInfo;
    public CachedContent content;
    public final ArrayList<CommandNode> activeCommands = new ArrayList<>();
    public final Set<CommandNode> visited = new HashSet<>();
    public int index;

    public AdContext(HashMap variables, AdContext parent, boolean newScope) {
        this(variables, parent, parent != null ? parent.chainInfo : null, parent != null ? parent.content : null, newScope);
    }

    public AdContext(HashMap variables, AdContext parent, PathInfo chainInfo, CachedContent content, boolean newScope) {
        this.variables = variables;
        this.parent = parent;
        this.chainInfo = chainInfo;
        this.content = content;
        this.scope = newScope || parent == null ? this : parent.scope;
        this.owner = parent != null ? parent.owner : null;
    }

    public void onCommandDone(CommandNode command) {
        activeCommands.remove(command);
    }

    public int getIndex() {
        return index;
    }

    private AdContext declaring(String name) {
        for (AdContext c = this; c != null; c = c.parent) {
            if (c.variables.containsKey(name)) return c;
        }
        return null;
    }

    public Object lookup(String name) {
        AdContext c = declaring(name);
        return c != null ? c.variables.get(name) : null;
    }

    @SuppressWarnings("unchecked")
    public void setValue(Object value, String name) {
        AdContext c = declaring(name);
        (c != null ? c : this).variables.put(name, value);
    }

    public void setLabel(int value, String name) {
        setValue(value, name);
    }

    /** Makes a config reachable by its name from the scripts run under this scope. */
    @SuppressWarnings("unchecked")
    public void register(PathInfo config, String name) {
        variables.put(name, config);
    }
}
