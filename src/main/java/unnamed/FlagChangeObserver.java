/*
 * ContentObserver, built with no Handler, that calls set(true) on field a of its zzjh on every
 * change notification.
 */
package unnamed;

import android.database.ContentObserver;

import com.google.android.gms.internal.measurement.zzjh;

public final class FlagChangeObserver extends ContentObserver {
    public final zzjh flag;

    public FlagChangeObserver(zzjh zzjhVar) {
        super(null);
        this.flag = zzjhVar;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        this.flag.a.set(true);
    }
}
