package app.coroutines.support;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationService extends IInterface {
    // binder interface descriptor
    String j = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    /**
     * Transaction codes used by MultiInstanceInvalidationServiceProxy: d2 is 1, w3 is 2, E1 is 3.
     */
    void E1(int clientId, String[] tables);

    int d2(IMultiInstanceInvalidationCallback callback, String packageName) throws RemoteException;

    void w3(IMultiInstanceInvalidationCallback callback, int clientId) throws RemoteException;
}
