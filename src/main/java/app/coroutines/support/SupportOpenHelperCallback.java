/*
 * Adapts open-helper callbacks that receive a SupportDatabase to the handler c. Each database is
 * wrapped in a new WrappedConnection before it is passed on.
 */
package app.coroutines.support;

import com.google.android.gms.internal.ads.fw0;

import sqlitesupport.SupportDatabase;
import sqlitewrap.WrappedConnection;

public final class SupportOpenHelperCallback extends fw0 {
    public final c0_2 c;

    public SupportOpenHelperCallback(c0_2 callback, int version) {
        super(version, 3);
        c = callback;
    }

    @Override
    public final void o(SupportDatabase database) {
        WrappedConnection connection = new WrappedConnection(database);
        this.c.c(connection);
    }

    @Override
    public final void p(SupportDatabase database, int from, int to) {
        // Delegates to r, so both p and r end in c.d with the same from and to values.
        r(database, from, to);
    }

    @Override
    public final void q(SupportDatabase database) {
        WrappedConnection connection = new WrappedConnection(database);
        c0_2 c = this.c;
        c.e(connection);
        // The raw database is stored in c.h only after c.e returns.
        c.h = database;
    }

    @Override
    public final void r(SupportDatabase database, int from, int to) {
        WrappedConnection connection = new WrappedConnection(database);
        this.c.d(connection, from, to);
    }
}
