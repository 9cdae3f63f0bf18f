/*
 * ContentObserver that calls the static zzki.zzc() on every change notification and ignores the
 * selfChange flag; the Handler passed to the constructor decides which thread receives the
 * callbacks.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.measurement.zzki;

public final class ContentChangeObserver extends ContentObserver {
    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        zzki.zzc();
    }

    public ContentChangeObserver(Handler handler) {
        super(handler);
    }
}
