// Stands for Room's Transactor.SQLiteTransactionType under its renamed name (app.coroutines.support.z0_2): how a
// transaction begins (BEGIN DEFERRED, IMMEDIATE or EXCLUSIVE).
package app.coroutines.support;

public enum z0_2 {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
