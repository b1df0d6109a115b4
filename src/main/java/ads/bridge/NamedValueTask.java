/*
 * Task that captures a name and a value and, when run, writes them through ViewBridge.writeValue
 * on the target, on whatever thread runs it.
 */
package ads.bridge;

public final class NamedValueTask extends Task2 {
    public final ViewBridge target;
    public final String name;
    public final String value;

    public NamedValueTask(ViewBridge viewBridge, String str, String str2) {
        target = viewBridge;
        name = str;
        value = str2;
    }

    @Override
    public final void run() {
        String str = name;
        String str2 = value;
        target.writeValue(str, str2);
    }
}
