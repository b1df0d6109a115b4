// Stand-in for the ad-quality SDK's renamed trace line of a script error report: line, where, what,
// file, and the config it was called from.
package ads.wrapper;

public final class TraceEntry {
    public final int line;
    public final String location;
    public final String name;
    public final String file;
    public final String caller;

    public TraceEntry(int line, String location, String name, String file, String caller) {
        this.line = line;
        this.location = location;
        this.name = name;
        this.file = file;
        this.caller = caller;
    }

    @Override
    public String toString() {
        return location + "." + name + "(" + file + ":" + line + ")" + (caller != null ? " <- " + caller : "");
    }
}
