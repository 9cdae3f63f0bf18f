/*
 * Draws the address-editing dialog as a fixed-size bordered Material card and fills it with
 * AddressDialogContent. The class holds no logic of its own. Every constructor value is forwarded
 * unchanged in declaration order: the many MutableState holders, the callbacks, the context, the
 * focus manager and the haptics. Reads and writes of those states therefore happen inside
 * AddressDialogContent. Because the holders are passed by reference, any value the dialog writes
 * is seen by whoever created and owns those states.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.AddressDialogContent
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

/**
 * The properties are matched to AddressDialogContent by position. Many of them share the type
 * MutableState<String?>, so swapping two would still compile but would wire a field to the wrong
 * state. Adding a parameter to AddressDialogContent needs a matching property here and a matching
 * argument in the same slot below.
 */
class DialogForAddressCardLambda(
	val address: AddressSection,
	val onSave: (AddressSection) -> Unit,
	val onCancel: (Boolean) -> Unit,
	val analytics: PersonalDetailsAnalyticsData,
	val viewModel: PersonalDetailsViewModel,
	val postcodeState: MutableState<String?>,
	val line1State: MutableState<String?>,
	val line2State: MutableState<String>,
	val line3State: MutableState<String>,
	val cityState: MutableState<String?>,
	val countyState: MutableState<String?>,
	val countryState: MutableState<String?>,
	val phoneState: MutableState<String?>,
	val onFocusChange: (Boolean) -> Unit,
	val errorsState: MutableState<Boolean>,
	val saveEnabledState: MutableState<Boolean>,
	val pageIndexState: MutableIntState,
	val items: List<String>,
	val derivedState: State<String>,
	val itemList: ArrayList<Any?>,
	val lookupIndexState: MutableState<Int?>,
	val lookupVisibleState: MutableState<Boolean>,
	val context: Context,
	val focusManager: FocusManager,
	val title: String,
	val onResult: (Int) -> Unit,
	val focusFirstRadioButton: MutableState<Boolean>,
	val focusSecondRadioButton: MutableState<Boolean>,
	val titleInputState: MutableState<String?>,
	val phoneInputState: MutableState<String?>,
	val postcodeInputState: MutableState<String?>,
	val line1InputState: MutableState<String?>,
	val line2InputState: MutableState<String?>,
	val line3InputState: MutableState<String?>,
	val cityInputState: MutableState<String?>,
	val details: MyJet2PersonalDetailsResponse,
	val isDetailsValid: MutableState<Boolean>,
	val detailsChangedState: MutableState<Boolean>,
	val selectedOption: MutableState<String?>,
	val optionSelectedState: MutableState<Boolean>,
	val countyInputState: MutableState<String?>,
	val countryInputState: MutableState<String?>,
	val vmPostcodeState: MutableState<String?>,
	val postcodeErrorState: MutableState<String?>,
	val addressErrorState: MutableState<String?>,
	val clickState: MutableState<Any?>,
	val lookupResultState: MutableState<Any?>,
	val haptics: HapticFeedback,
	val onDismiss: (Boolean) -> Unit,
	val dismissedState: MutableState<Boolean>,
) : @Composable () -> Unit {

	// Each invocation rebuilds the card from the captured values, so nothing is remembered between
	// compositions except what the passed-in states hold.
	@Composable
	override fun invoke() {
        // The card's shape uses the same 12.dp radius as the border, so the outline follows the
        // clipped corners. Elevation is 0.dp, so the border rather than a shadow marks the edge.
        // The vertical padding comes after the fixed height in the chain, so it is taken out of
        // the 600.dp instead of being added to it. Content is left 600 − 24 − 24 = 552.dp tall and
        // 650.dp wide. The border colour is read from resources during composition, so it follows
        // the current configuration.
        Card(
            // 12.dp corner radius, 1.dp border around the padded, fixed-size card
            modifier = ModifierBorders.roundedBorder(
                12.dp,
                Modifier
                    .width(650.dp)
                    .height(600.dp)
                    .padding(top = 24.dp, bottom = 24.dp),
                1.dp,
                colorResource(id = R.color.group_quotes_card_border)
            ),
            shape = RoundedCornerShape(12.dp),
            elevation = 0.dp
        ) {
            // Placed in the Card's content lambda, so the dialog body is laid out within the
            // card's padded bounds. The argument order must stay aligned with the property order
            // above.
            AddressDialogContent(
                address,
                onSave,
                onCancel,
                analytics,
                viewModel,
                postcodeState,
                line1State,
                line2State,
                line3State,
                cityState,
                countyState,
                countryState,
                phoneState,
                onFocusChange,
                errorsState,
                saveEnabledState,
                pageIndexState,
                items,
                derivedState,
                itemList,
                lookupIndexState,
                lookupVisibleState,
                context,
                focusManager,
                title,
                onResult,
                focusFirstRadioButton,
                focusSecondRadioButton,
                titleInputState,
                phoneInputState,
                postcodeInputState,
                line1InputState,
                line2InputState,
                line3InputState,
                cityInputState,
                details,
                isDetailsValid,
                detailsChangedState,
                selectedOption,
                optionSelectedState,
                countyInputState,
                countryInputState,
                vmPostcodeState,
                postcodeErrorState,
                addressErrorState,
                clickState,
                lookupResultState,
                haptics,
                onDismiss,
                dismissedState
            )
        }
	}
}
