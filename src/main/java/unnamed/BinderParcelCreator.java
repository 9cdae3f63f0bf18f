/*
 * Rebuilds a zzd from a parcel by reading one strong binder and passing it to the zzd constructor;
 * newArray returns an array of the requested length with every slot null.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zzd;

public final class BinderParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder readStrongBinder = parcel.readStrongBinder();
        return new zzd(readStrongBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzd[i];
    }
}
