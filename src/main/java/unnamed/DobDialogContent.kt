/*
 * Renders the date-of-birth dialog as a fixed-size Compose card. A composable lambda built once
 * per instance lays out a 540 by 620 dp card with 24 dp top and bottom padding, a 1 dp border
 * rounded at 10 dp in the quotes card border colour and no elevation, then draws
 * DobDialogCardContent inside it with all thirteen constructor arguments forwarded in the same
 * order. invoke only hands the composer and change mask to that lambda, so the object can be
 * passed wherever a (Composer, Int) -> Unit composable is expected.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.personal_details.DobSection
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

import java.util.ArrayList

/** Bordered card of the date of birth dialog, filled with [DobDialogCardContent]. */
class DobDialogContent(
    private val dobSection: DobSection,
    private val onDayChange: (String) -> Unit,
    private val onMonthChange: (String) -> Unit,
    private val analyticsData: PersonalDetailsAnalyticsData,
    private val dayInput: MutableState<String>,
    private val monthInput: MutableState<String>,
    private val dayOptions: ArrayList<String>,
    private val validityState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val focusState: MutableState<Boolean>,
    private val onSubmit: (PersonalDetailsAnalyticsData) -> Unit,
    private val viewModel: PersonalDetailsViewModel,
    private val onDismiss: (Boolean) -> Unit
) : (Composer, Int) -> Unit {

    /**
     * The numeric key identifies this lambda to the Compose runtime, and because it is created
     * with the instance, the values it captures are fixed for the object's lifetime.
     */
    private val content = composableLambdaInstance(526314615, true, @Composable {
        val verticalPadding = 24.dp
        val cornerRadius = 10.dp
        val modifier = Modifier
            .width(540.dp)
            .height(620.dp)
            .padding(top = verticalPadding, bottom = verticalPadding)
        // The border helper gets the same cornerRadius as the card shape, so the outline and the
        // card's corners share the 10 dp curve.
        Card(
            modifier = CardBorders.roundedBorder(
                cornerRadius,
                modifier,
                1.dp,
                colorResource(R.color.group_quotes_card_border)
            ),
            shape = RoundedCornerShape(cornerRadius),
            elevation = 0.dp
        ) {
            // The inner content is itself a (Composer, Int) -> Unit object, called directly with
            // the current composer and a change mask of 0.
            DobDialogCardContent(
                dobSection,
                onDayChange,
                onMonthChange,
                analyticsData,
                dayInput,
                monthInput,
                dayOptions,
                validityState,
                errorState,
                focusState,
                onSubmit,
                viewModel,
                onDismiss
            ).invoke(currentComposer, 0)
        }
    })

    /**
     * Forwards the caller's composer and change mask untouched; all layout lives in content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
