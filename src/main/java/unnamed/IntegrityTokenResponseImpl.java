/*
 * Integrity token response that returns a fixed token string. Requests to show a dialog are
 * forwarded to an IntegrityDialogHelper, and the Task it produces is handed back.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

public final class IntegrityTokenResponseImpl extends IntegrityTokenResponse {
    public final String token;
    public final IntegrityDialogHelper helper;

    public IntegrityTokenResponseImpl(String token, IntegrityDialogHelper integrityDialogHelper) {
        this.token = token;
        this.helper = integrityDialogHelper;
    }

    @Override
    public final Task<Integer> showDialog(Activity activity, int i) {
        return this.helper.show(activity, i);
    }

    @Override
    public final String token() {
        return this.token;
    }
}
