// Stand-in for the ad-quality SDK's renamed named value: a key, a name, the attributes and metadata it
// carries; its text is "name=value" (the value alone when it has no name).
package ads.bridge;

public abstract class ValueEntry {
    public final String key;
    public final String name;
    public Object attributes;
    public Object metadata;

    public ValueEntry(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public abstract String getText();

    public abstract ValueEntry withName(String name);

    public final String format(String value) {
        return name == null || name.isEmpty() ? value : name + "=" + value;
    }
}
