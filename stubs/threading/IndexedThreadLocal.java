// Stand-in for a renamed thread-local whose kind number picks each thread's first value: kind 18 (the
// ad-quality script tokenizer's matcher cache) starts with an empty map.
package threading;

import java.util.HashMap;

public final class IndexedThreadLocal extends ThreadLocal<Object> {
    public final int kind;

    public IndexedThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return kind == 18 ? new HashMap<Object, Object>() : null;
    }
}
