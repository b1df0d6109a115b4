/*
 * Defines a single no-argument callback that runs some work when performed.
 */
package ads.bridge;

public interface Action {
    void perform();
}
