/*
 * Client-side wrapper that keeps a remote IBinder with its interface descriptor; asBinder returns
 * that same binder so the object can be sent back through Binder calls.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;

public class InterfaceProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public InterfaceProxy(IBinder iBinder, String descriptor) {
        this.binder = iBinder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
