/*
 * Subclasses bind an entity into a SqlStatement and return a string.
 */
package app.coroutines.support;

import sqlitedriver.SqlStatement;

public abstract class EntityAdapter {
    public abstract void a(SqlStatement statement, Object entity);

    public abstract String b();
}
