/*
 * Renders the text of an alert dialog button inside a Row, using the alert button color resource
 * and a 16 sp font size. Compose invokes it as row content, passing the composer and the changed
 * flags.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.colorResource

import com.callarix.dorvotia.R
import com.callarix.block_common_utils.ComposeDimen

class AlertButtonText(val text: String) :
    Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, intchanged: Int) {
        // When the flags masked with 0x11 equal 16, no input changed and skipping is allowed, so
        // the composer jumps past the group instead of drawing the text again.
        if (composer.shouldExecute((intchanged and 0x11) != 16, intchanged and 1)) {
            if (isTraceInProgress())
                traceEventStart(1594500048, intchanged, -1, "com.callarix.ui_dorvotia.utils.ComposeUtils.dorvotiaAlertDialog.<anonymous>.<anonymous> (ComposeUtils.kt:470)")
            Text(
                text = text,
                color = colorResource(id = R.color.alert_dialog_btn_color),
                fontSize = ComposeDimen.sp_16
            )
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
