/*
 * Kotlin no-argument callback that opens the VPN email-compose dialog for one captured address
 * through the shared Utils instance and always reports true.
 */
package unnamed;

import android.content.Context;

import com.callarix.block_common_utils.Utils;

import kotlin.jvm.functions.Function0;

public final class ComposeEmailVpnDialogAction implements Function0<Boolean> {
    public final Context context;
    public final String retailEmail;

    public ComposeEmailVpnDialogAction(Context context, String retailEmail) {
        this.context = context;
        this.retailEmail = retailEmail;
    }

    @Override
    public final Boolean invoke() {
        Utils utils = Utils.INSTANCE;
        // The single address is wrapped in a one-element recipient array.
        utils.composeEmailVPNDialog(this.context, new String[]{this.retailEmail});
        return Boolean.TRUE;
    }
}
