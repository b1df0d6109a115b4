/*
 * Four filter-kind constants, with FILTERTYPE_NOT_SET meaning none chosen.
 */
package app.proto;

public enum FilterTypeCase {
    COMPOSITE_FILTER,
    FIELD_FILTER,
    UNARY_FILTER,
    FILTERTYPE_NOT_SET;
}
