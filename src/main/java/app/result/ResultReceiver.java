/*
 * Parcelable result callback. Writing it to a parcel sends a binder that routes incoming sends to
 * onReceiveResult, and reading it back rebuilds the receiver from that binder. The first
 * writeToParcel lazily creates the local ReceiverStub. The parcel constructor resolves the binder
 * to the local interface when it lives in this process, otherwise to a Proxy.
 */
package app.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {

    public IResultReceiver receiver;


    public class ReceiverStub extends IResultReceiver.Stub {
        void send(int resultCode, Bundle resultData) {
            ResultReceiver.this.onReceiveResult(resultCode, resultData);
        }
    }

    /**
     * Does nothing by default; subclasses override it to handle results that ReceiverStub
     * delivers.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }


    public static final Creator<ResultReceiver> CREATOR = new Creator<ResultReceiver>() {
        @Override
        public ResultReceiver createFromParcel(Parcel parcel) {
            return new ResultReceiver(parcel);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock keeps concurrent writes from creating two stubs, so every parcel carries the
        // same binder.
        synchronized (this) {
            if (this.receiver == null) this.receiver = new ReceiverStub();
            dest.writeStrongBinder(this.receiver.asBinder());
        }
    }

    public ResultReceiver(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        int initMarker = IResultReceiver.Stub.INIT_MARKER;
        IResultReceiver resolved;
        if (binder == null) {
            resolved = null;
        } else {
            // A binder from this process returns its own Stub here, matched by the descriptor
            // string.
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            resolved = localInterface != null && localInterface instanceof IResultReceiver
                    ? (IResultReceiver) localInterface
                    : new IResultReceiver.Stub.Proxy(binder);
        }
        this.receiver = resolved;
    }
}
