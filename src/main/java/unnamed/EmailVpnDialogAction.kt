/*
 * Click handler that ignores its argument, opens the email VPN dialog for the stored address, then
 * passes that address to the block.
 */
package unnamed

import android.content.Context
import com.callarix.block_common_utils.Utils

class EmailVpnDialogAction constructor(val context: Context, val email: String, val block: (String) -> Unit) :
    (String) -> Unit {
    override fun invoke(it: String) {
        Utils.composeEmailVPNDialog(context, arrayOf(email))
        block(email)
    }
}
