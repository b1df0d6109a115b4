// Stands for Play services' base binder proxy under its renamed name (bh.a_2): a client-side IInterface over the
// remote binder, with the interface descriptor its calls are written under (sign-in services; plain stand-in).
package bh;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public a_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
