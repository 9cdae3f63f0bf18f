/*
 * When zaa runs, starts the stored Intent from the stored activity, expecting a result, with the
 * given request code.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.internal.zaj;

public final class StartActivityResultTask extends zaj {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public StartActivityResultTask(Activity activity, Intent intent, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override // com.google.android.gms.common.internal.zaj
    public final void zaa() {
        // A null Intent makes zaa do nothing, so nothing is launched and no result comes back.
        if (this.intent != null) {
            this.activity.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
