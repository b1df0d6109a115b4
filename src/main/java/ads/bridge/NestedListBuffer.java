/*
 * Begins with one empty inner list at index 0 and the cursor at 0.
 */
package ads.bridge;

import java.util.ArrayList;

public final class NestedListBuffer
{
    public final ArrayList buffer;
    public int cursor;
    
    public NestedListBuffer() {
        this.buffer = new ArrayList();
        this.cursor = 0;
        this.buffer.add(0, new ArrayList());
    }
}
