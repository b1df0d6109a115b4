/*
 * Holds four playback flags and an unmodifiable copy of an item list, with equality and hashing
 * over all five fields.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlagsBundle {
    public final boolean fullscreen;
    public final boolean looping;
    public final boolean muted;
    public final boolean paused;
    public final List items;

    public FlagsBundle(boolean muted, boolean paused, boolean looping, boolean fullscreen, ArrayList items) {
        this.muted = muted;
        this.paused = paused;
        this.looping = looping;
        this.fullscreen = fullscreen;
        // The list is copied, so later changes to the caller's list do not show here; a null list
        // throws NullPointerException.
        this.items = Collections.unmodifiableList(new ArrayList(items));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never compares equal.
        if (other != null && FlagsBundle.class == other.getClass()) {
            FlagsBundle bundle = (FlagsBundle) other;
            if (this.muted != bundle.muted || this.paused != bundle.paused || this.looping != bundle.looping || this.fullscreen != bundle.fullscreen) {
                return false;
            }
            if (this.items.equals(bundle.items)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: muted true and the other flags false gives 1, then 31, 961 and 29791, and the
        // final multiply gives 923521, to which the items' hash is added.
        int hash = ((((this.muted ? 1 : 0) * 31 + (this.paused ? 1 : 0)) * 31 + (this.looping ? 1 : 0)) * 31 + (this.fullscreen ? 1 : 0)) * 31;
        return this.items.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.muted + StringFog.decrypt("", "") + this.paused + StringFog.decrypt("", "") + this.looping + StringFog.decrypt("", "") + this.fullscreen + StringFog.decrypt("", "") + this.items + "}";
    }
}
