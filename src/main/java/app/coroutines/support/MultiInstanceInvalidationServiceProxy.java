/*
 * Client-side binder proxy for the service interface. Each method writes the descriptor and its
 * arguments into a pooled Parcel and calls transact on the IBinder held in a, so a must be set
 * before any call. d2 and w3 are two-way calls that wait for a reply and rethrow any remote
 * exception through readException; d2 then reads an int result. E1 is one-way.
 */
package app.coroutines.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MultiInstanceInvalidationServiceProxy implements IMultiInstanceInvalidationService {

    public IBinder a;

    @Override
    public final void E1(int clientId, String[] tables) {
        try {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(IMultiInstanceInvalidationService.j);
                data.writeInt(clientId);
                data.writeStringArray(tables);

                // one-way call, no reply parcel
                a.transact(3, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable error) {
            // E1 declares no checked exceptions, so a RemoteException from transact is thrown on
            // unchanged through rethrowUnchecked instead of being wrapped.
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public final IBinder asBinder() {
        return a;
    }

    @Override
    public final int d2(IMultiInstanceInvalidationCallback callback, String packageName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(IMultiInstanceInvalidationService.j);
            data.writeStrongInterface(callback);
            data.writeString(packageName);

            a.transact(1, data, reply, 0);
            // readException must come before readInt, because the reply starts with the status
            // that the remote side writes before its result.
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void w3(IMultiInstanceInvalidationCallback callback, int clientId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(IMultiInstanceInvalidationService.j);
            data.writeStrongInterface(callback);
            data.writeInt(clientId);

            a.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    // rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
