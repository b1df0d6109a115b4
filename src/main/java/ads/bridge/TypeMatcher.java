/*
 * Tests whether a ReflectiveValue matches the target class, and mode chooses how strict the test
 * is.
 */
package ads.bridge;

import ads.wrapper.DelegatingBase;

public final class TypeMatcher extends DelegatingBase {
    public final int mode;

    public TypeMatcher(int mode, Class type) {
        super(type);
        this.mode = mode;
    }

    @Override
    public final boolean hasCapability(AdResponse2 response) {
        // Mode 0 needs the field's declared type to equal the target exactly; mode 1 checks the
        // current value at runtime; any other mode accepts a declared type that is the target or a
        // subtype of it.
        switch(this.mode) {
            case 0:
                return ((Class)this.target).equals(((ReflectiveValue)response).field.getType());
            case 1:
                return ((Class)this.target).isInstance(((ReflectiveValue)response).getValue());
            default:
                return ((Class)this.target).isAssignableFrom(((ReflectiveValue)response).field.getType());
        }
    }
}
