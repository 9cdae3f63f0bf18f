/*
 * Composable content for the error dialog's button that shows ocrFailurePopUp's cta in white, or
 * skips the group when the composer allows it.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig

class ErrorDialogButtonText(private val translatorConfig: LanguageTranslatorConfig) :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // p3 carries change flags: with p3 = 16 the first argument is false and the composer may
        // skip; with p3 = 0 or 17 it is true. The low bit is passed as the second argument.
        if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
            // Trace start and end are emitted only while a trace is running, and they wrap exactly
            // the Text call.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1974181668, p3, -1,
                    "com.callarix.ui_homescreen.ui.compose_screens.ErrorDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LanguagTranslationPageUI.kt:2029)"
                )
            }
            // A null ocrFailurePopUp or cta renders an empty label instead of failing.
            Text(translatorConfig.ocrFailurePopUp?.cta ?: "", color = Color.White)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when shouldExecute declines, so the Text from the previous composition
            // is kept.
            p2.skipToGroupEnd()
        }
    }
}
