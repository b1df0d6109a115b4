/*
 * Expression node that runs a try sequence in a fresh scope. If that throws, it runs a catch
 * sequence in another fresh scope, where the Throwable can be bound under a name. Taking the catch
 * path adds this node to the caller scope's visited set, and getCost reads that set. Equality and
 * hashing cover the try sequence, the catch sequence and the exception key.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.HashMap;

public final class TryCatchExpression extends CommandNode {
    public final ErrorText tryExpr;
    public final ErrorText catchExpr;
    public final UrlContentSource exceptionKey;

    public TryCatchExpression(ErrorText sequence, ErrorText sequence2, UrlContentSource urlContentSource) {
        this.tryExpr = sequence;
        this.catchExpr = sequence2;
        this.exceptionKey = urlContentSource;
    }

    @Override // ads.bridge.CommandNode
    public final int getDepth() {
        // Depth adds the depths of both sequences and subtracts one: for example, depths of 3 and
        // 2 give 4.
        return (this.catchExpr.getDepth() + this.tryExpr.getDepth()) - 1;
    }

    @Override // ads.bridge.CommandNode
    public final int getCost(AdContext evalScope) {
        // Cost is 0 until the catch path has run in this scope. After that it is the try depth
        // minus one, so a try depth of 4 gives 3.
        return !evalScope.visited.contains(this) ? 0 : this.tryExpr.getDepth() - 1;
    }

    @Override // ads.bridge.CommandNode
    public final ContentResult doExecute(AdContext evalScope, PathInfo reporter) {
        try {
            CommandNode commandNode = this.tryExpr;
            if (commandNode != null) {
                // Each branch runs in a new AdContext, built from an empty map and the current
                // scope, so the variables bound for that branch start empty.
                return commandNode.execute(new AdContext(new HashMap(), evalScope, false), reporter);
            }
        } catch (Throwable th) {
            CommandNode commandNode2 = this.catchExpr;
            if (commandNode2 != null) {
                // Recording this node here is what switches getCost from 0 to the try depth for
                // later calls that use the same scope.
                evalScope.visited.add(this);
                HashMap hashMap = new HashMap();
                UrlContentSource urlContentSource = this.exceptionKey;
                if (urlContentSource != null) {
                    // The Throwable is stored under the interned url of exceptionKey, which lets
                    // the catch body read it by that name.
                    hashMap.put(InternPool.intern(urlContentSource.url), th);
                }
                return commandNode2.execute(new AdContext(hashMap, evalScope, false), reporter);
            }
        }
        // Reached when the try sequence is null, or when it throws and no catch sequence exists.
        // The failure is then swallowed and a null result returned.
        return new ContentResult(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The cast below assumes that super.equals returns true only for objects of this class.
        if (super.equals(obj)) {
            TryCatchExpression tryCatchExpression = (TryCatchExpression) obj;
            ErrorText sequence = this.tryExpr;
            if (sequence == null ? tryCatchExpression.tryExpr != null : !sequence.equals(tryCatchExpression.tryExpr)) {
                return false;
            }
            ErrorText sequence2 = this.catchExpr;
            if (sequence2 == null ? tryCatchExpression.catchExpr != null : !sequence2.equals(tryCatchExpression.catchExpr)) {
                return false;
            }
            UrlContentSource urlContentSource = this.exceptionKey;
            UrlContentSource urlContentSource2 = tryCatchExpression.exceptionKey;
            if (urlContentSource != null) {
                return urlContentSource.equals(urlContentSource2);
            }
            if (urlContentSource2 == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ErrorText sequence = this.tryExpr;
        // Hashes the children arrays of the sequences and combines the three parts with the usual
        // multiplier of 31, using 0 for any null part.
        int hashCode = (sequence != null ? Arrays.hashCode(sequence.children) : 0) * 31;
        ErrorText sequence2 = this.catchExpr;
        int hashCode2 = (hashCode + (sequence2 != null ? Arrays.hashCode(sequence2.children) : 0)) * 31;
        UrlContentSource urlContentSource = this.exceptionKey;
        return hashCode2 + (urlContentSource != null ? urlContentSource.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.tryExpr + StringFog.decrypt("", "") + this.exceptionKey + StringFog.decrypt("", "") + this.catchExpr;
    }
}
