/*
 * Binder interface for passing an integer result code with an optional Bundle across processes.
 * Stub receives incoming transactions and, for code 1, unpacks the arguments and hands them to
 * ResultReceiver.ReceiverStub.send. Proxy only wraps a remote binder so that asBinder returns it.
 */
package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {

    public static abstract class Stub extends Binder implements IResultReceiver {
        private static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

        // Read by ResultReceiver before it resolves a binder.
        public static final int INIT_MARKER;

        static {
            INIT_MARKER = 0;
        }

        public static class Proxy implements IResultReceiver {
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
        }

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface with that string return this
            // object within the same process.
            attachInterface(this, Stub.DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // For this transaction code, the reply carries only the descriptor string.
            if (i == 1598968902) {
                parcel2.writeString(Stub.DESCRIPTOR);
                return true;
            } else if (i != 1) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                // Rejects parcels not written for this descriptor; the layout is a result code,
                // then a flag where nonzero means a Bundle follows and zero means null. The cast
                // below assumes every Stub handling code 1 is a ReceiverStub.
                parcel.enforceInterface(Stub.DESCRIPTOR);
                int readInt = parcel.readInt();
                Bundle createFromParcel = parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null;
                ((ResultReceiver.ReceiverStub) this).send(readInt, createFromParcel);
                return true;
            }
        }
    }
}
