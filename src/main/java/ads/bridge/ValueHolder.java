/*
 * Immutable value made of two flags and a list of items. The constructor copies the given list and
 * wraps the copy read-only, so later changes to the caller's list are not seen and the items
 * cannot be modified.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ValueHolder {
    public final boolean enabledFlag;
    public final boolean secondFlag;
    public final List items;

    public ValueHolder(boolean z, boolean z2, ArrayList arrayList) {
        this.enabledFlag = z;
        this.secondFlag = z2;
        this.items = Collections.unmodifiableList(new ArrayList(arrayList));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so objects of any other class never compare equal.
        if (obj == null || ValueHolder.class != obj.getClass()) {
            return false;
        }
        ValueHolder valueHolder = (ValueHolder) obj;
        return this.enabledFlag == valueHolder.enabledFlag && this.secondFlag == valueHolder.secondFlag && this.items.equals(valueHolder.items);
    }

    @Override
    public final int hashCode() {
        // For example, true, false and an empty list give (1*31+0)*31 = 961, plus 1 for the empty
        // list's hash, which is 962.
        return this.items.hashCode() + (((((this.enabledFlag ? 1 : 0) * 31) + (this.secondFlag ? 1 : 0)) * 31) + 0);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.enabledFlag + StringFog.decrypt("", "") + this.secondFlag + StringFog.decrypt("", "") + this.items + '}';
    }
}
