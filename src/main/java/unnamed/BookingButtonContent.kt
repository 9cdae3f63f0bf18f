/*
 * Supplies the composable text inside a button row, with kind choosing what it shows: kind 0 draws
 * a fixed booking label whose font depends on the holiday type, and any other kind draws an
 * onboarding button's title in white, centred text. target carries the data for whichever branch
 * runs, so its type must match kind, and it is cast again each time the lambda composes. invoke
 * only forwards the scope, composer and flags to the stored lambda.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.colorResource
import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingButton
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.theme.HolidayType
import kotlin.jvm.functions.Function3

class BookingButtonContent(val kind: Int, private val target: Any) :
    Function3<RowScope, Composer, Int, Unit> {
    val content: @Composable RowScope.() -> Unit = {
        if (kind == 0) {
            Text(
                text = "Manage this booking",
                style = TextStyle(
                    fontSize = ComposeDimen.sp_16,
                    fontFamily = if ((target as HolidayType) != HolidayType.Flight) FontFamily(
                        Font(
                            com.callarix.block_widget.R.font.open_sans_bold
                        )
                    ) else FontFamily(
                        Font(com.callarix.block_widget.R.font.libre_franklin_black_italic)
                    )
                )
            )
        } else {
            Text(
                text = (target as OnBoardingButton).title ?: "",
                style = TextStyle(
                    color = colorResource(id = com.callarix.ui_homescreen.R.color.white),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                    textAlign = TextAlign.Center
                )
            )
        }
    }

    // A compiled composable lambda takes the composer and change flags as extra arguments.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        (content as Function3<RowScope, Composer, Int, Unit>).invoke(p1, p2, p3)
    }
}
