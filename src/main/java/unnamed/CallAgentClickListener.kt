package unnamed

import android.content.Context
import android.content.DialogInterface
import com.callarix.block_common_utils.Utils

/** Written from its caller (MainUtils' call-agent dialog): the call button opens the dialler on the agent's number. */
class CallAgentClickListener(
    private val context: Context,
    private val telNumber: String?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        Utils.makeCall(context, telNumber)
    }
}
