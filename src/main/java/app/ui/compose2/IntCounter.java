/*
 * Contract for a count with a settable position, capacity and limit, and an enabled check.
 */
package app.ui.compose2;

public interface IntCounter {
    int getCount();

    int getPosition();

    void setPosition(int position);

    int getCapacity();

    void setCapacity(int capacity);

    void setLimit(int limit);

    boolean isEnabled();
}
