/*
 * Declares a single method, getKind, whose implementations return an int.
 */
package app.parcel;

public interface KindProvider {
    int getKind();
}
