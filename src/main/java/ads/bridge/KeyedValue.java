/*
 * ValueEntry that carries a string value, which getText passes through format. withName returns a
 * copy with the new second argument; attributes and metadata are shared references.
 */
package ads.bridge;

public final class KeyedValue extends ValueEntry
{
    public final String value;
    
    public KeyedValue(final String s, final String s2, final String value) {
        super(s, s2);
        this.value = value;
    }
    
    @Override
    public final String getText() {
        return format(this.value);
    }
    
    @Override
    public final ValueEntry withName(final String s) {
        final KeyedValue copy = new KeyedValue(super.key, s, this.value);
        copy.attributes = super.attributes;
        copy.metadata = super.metadata;
        return copy;
    }
}
