/*
 * Names four operation kinds plus OPERATION_NOT_SET for no operation chosen.
 */
package app.proto;

public enum OperationCase {
    UPDATE,
    DELETE,
    VERIFY,
    TRANSFORM,
    OPERATION_NOT_SET;
}
