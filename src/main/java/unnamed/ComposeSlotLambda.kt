/*
 * A composable function object whose behaviour is picked by kind. Kind 0 casts capturedValue to an
 * AccountPageAEMModel and emits headerText for it. Any other kind renders the button title of an
 * optional FcpCustomErrorConfig as Text.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.callarix.block_common_models.FcpCustomErrorConfig
import com.callarix.block_common_models.myjet2.AccountPageAEMModel
import com.callarix.holidays.ui_myjet2_account.compose_ui.headerText

class ComposeSlotLambda(
    val kind: Int,
    val capturedValue: Any?
) : @Composable (Any?) -> Any? {
    @Composable
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val accountPageAEMModel = capturedValue as AccountPageAEMModel
                // The scope cast throws ClassCastException if the slot is called with any other
                // receiver type.
                val scope = p1 as LazyItemScope
                headerText(accountPageAEMModel)
            }

            else -> {
                val errorConfig = capturedValue as FcpCustomErrorConfig?
                val scope = p1 as RowScope
                // A null config or a null title gives an empty string; the style is 16 sp semibold
                // Open Sans with the white colour resource.
                Text(
                    text = errorConfig?.buttonTitle.orEmpty(),
                    style = TextStyle(
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                        fontSize = 16.sp,
                        color = colorResource(com.callarix.ui_smart_search.R.color.white)
                    )
                )
            }
        }
    }
}
