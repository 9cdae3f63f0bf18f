/*
 * Deferred action that, when zaa runs, starts an activity for a result from the captured fragment
 * using the captured intent and request code; a null intent makes it do nothing.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.zaj;

public final class StartActivityForResultTask extends zaj {
    public final Intent intent;
    public final Fragment fragment;
    public final int requestCode;

    public StartActivityForResultTask(Fragment fragment, Intent intent, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override // com.google.android.gms.common.internal.zaj
    public final void zaa() {
        if (this.intent != null) {
            this.fragment.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
