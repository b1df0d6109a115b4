package app.coroutines.support;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationCallback extends IInterface {
    // binder interface descriptor
    String i = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    /**
     * Sent by MultiInstanceInvalidationCallbackProxy as transaction code 1, one-way, so it returns without waiting for the receiver.
     */
    void n0(String[] tables) throws RemoteException;
}
