/*
 * Passes a binder, a string and an int mode unchanged to the bh.a_2 base constructor.
 */
package signin;

import android.os.IBinder;

public final class SignInProxy extends bh.a_2 {
    public SignInProxy(IBinder iBinder, String str, int mode) {
        super(iBinder, str, mode);
    }
}
