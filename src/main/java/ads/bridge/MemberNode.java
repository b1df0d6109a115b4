/*
 * Expression node that evaluates an inner node and then reads a named member from the result. A
 * PathInfo result is read through its adConfig lookup, and any other object through reflection on
 * a declared field. Missing or inaccessible fields raise AdException2 carrying this node's text.
 * Equality and hashing cover both the inner node and the field name.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MemberNode extends ContentSource {
    public final String fieldName;
    public final ContentSource inner;

    public MemberNode(ContentSource inner, String fieldName) {
        this.inner = inner;
        this.fieldName = fieldName;
    }

    @Override
    public final ContentResult evaluate(AdContext request, PathInfo reporter) {
        // The inner node is evaluated first, and a non-PathInfo result must be non-null before its
        // class can be read.
        Object target = this.inner.evaluate(request, reporter).value;
        String str = this.fieldName;
        if (target instanceof PathInfo) {
            PathInfo nested = (PathInfo) target;
            // For a PathInfo, a null field name yields a null value instead of a lookup.
            return new ContentResult(str != null ? nested.adConfig.lookup(str) : null);
        }
        // Plain objects are read through reflection.
        try {
            // getDeclaredField finds only fields declared on the runtime class itself, not
            // inherited ones, so an inherited field ends in NoSuchFieldException.
            java.lang.reflect.Field field = target.getClass().getDeclaredField(str);
            field.setAccessible(true);
            return new ContentResult(field.get(target));
        } catch (IllegalAccessException | NoSuchFieldException e7) {
            // Both reflection failures are wrapped with the reporter, the request and this node's
            // string form as the message.
            throw new AdException2(reporter, request, StringUtils.appendAndBuild(new StringBuilder(StringFog.decrypt("", "")).append(this), "", ""), e7);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The cast depends on super.equals having already rejected objects that aren't MemberNode.
        MemberNode other = (MemberNode) obj;
        ContentSource source = this.inner;
        if (source != null) {
            if (!source.equals(other.inner)) {
                return false;
            }
        } else if (other.inner != null) {
            return false;
        }
        String str = this.fieldName;
        String str2 = other.fieldName;
        return str == null ? str2 == null : str.equals(str2);
    }

    @Override
    public final int hashCode() {
        ContentSource source = this.inner;
        // The hash is 31 times the inner node's hash plus the field name's hash, with 0 standing
        // in for each null.
        int hash = (source != null ? source.hashCode() : 0) * 31;
        String str = this.fieldName;
        return hash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.inner.toString() + StringFog.decrypt("", "") + this.fieldName;
    }
}
