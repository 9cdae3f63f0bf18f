/*
 * A content observer that calls zzf() on its stored loader for every reported change, whatever
 * selfChange is; with a null Handler, changes are delivered directly rather than posted to a
 * looper.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.measurement.zzjm;

public final class ContentChangeObserver2 extends ContentObserver {
    public final zzjm configLoader;

    public ContentChangeObserver2(zzjm configLoader) {
        super((Handler)null);
        this.configLoader = configLoader;
    }

    public final void onChange(boolean selfChange) {
        this.configLoader.zzf();
    }
}
