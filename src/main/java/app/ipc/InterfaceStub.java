/*
 * Server-side base for a Binder interface. The constructor registers this object under a
 * descriptor. onTransact checks the interface token for app codes and then hands every call to
 * dispatchTransact, which subclasses override.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {

    public InterfaceStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xffffff go to Binder's own handling first; any it does not handle still
        // reach dispatchTransact.
        if (code > 0xffffff) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws if the caller's interface token does not match this stub's
            // descriptor.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        return dispatchTransact(code, data, reply);
    }

    public boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        // Subclasses must override this; the base body throws NullPointerException.
        throw null;
    }
}
