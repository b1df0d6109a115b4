// Stand-in for a renamed comparator class of the ad-quality SDK: kind 8 orders script functions by their
// place in the config, kind 9 orders version strings.
package androidx.recyclerview.widget;

import ads.bridge.BridgeBase;
import ads.bridge.CachedContent;

import java.util.Comparator;

public final class q_2 implements Comparator<Object> {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 8) return Integer.compare(((CachedContent) a).getSize(), ((CachedContent) b).getSize());
        return BridgeBase.compareVersions((String) a, (String) b);
    }
}
