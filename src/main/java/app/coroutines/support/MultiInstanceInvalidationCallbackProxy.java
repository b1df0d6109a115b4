/*
 * Client-side binder proxy that sends an array of table names through the IBinder held in a,
 * marked with the callback interface's descriptor.
 */
package app.coroutines.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MultiInstanceInvalidationCallbackProxy implements IMultiInstanceInvalidationCallback {

    public IBinder a;

    @Override
    public final IBinder asBinder() {
        return a;
    }

    @Override
    public final void n0(String[] tables) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(IMultiInstanceInvalidationCallback.i);
            data.writeStringArray(tables);

            // one-way call, no reply parcel
            a.transact(1, data, null, 1);
        } finally {
            // Runs in finally so the parcel goes back to the pool even when transact throws.
            data.recycle();
        }
    }
}
