// Stands for Compose's Shape under its renamed name (the type parameters of Card and AlertDialog are declared as).
package h2;

/** Shape alias: every Shape holder (n0_2, so n0.d_2 too) is one; B.u hands on the real Shape */
public interface r0_2 {
}
