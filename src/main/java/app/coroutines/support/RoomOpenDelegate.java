/*
 * Abstract holder of a version number and two identity-hash strings, fixed at construction and
 * read back through e, c and d. Subclasses supply six void callbacks that act on a SqlConnection,
 * and j, which checks a connection.
 */
package app.coroutines.support;

import sqlitedriver.SqlConnection;

public abstract class RoomOpenDelegate implements s0_2 {
    private final int version;
    private final String identityHash;
    private final String legacyIdentityHash;

    public RoomOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public final String c() {
        return identityHash;
    }

    public final String d() {
        return legacyIdentityHash;
    }

    public final int e() {
        return version;
    }

    /**
     * None of the callbacks receives the version or the hashes, so an implementation reads them
     * through e, c and d.
     */
    public abstract void a(SqlConnection connection);

    public abstract void b(SqlConnection connection);

    public abstract void f(SqlConnection connection);

    public abstract void g(SqlConnection connection);

    public abstract void h(SqlConnection connection);

    public abstract void i(SqlConnection connection);

    /**
     * Returns a ValidationResult holding a validity flag and a message.
     */
    public abstract ValidationResult j(SqlConnection connection);
}
