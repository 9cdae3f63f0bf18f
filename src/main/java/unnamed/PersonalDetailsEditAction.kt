/*
 * Edit action for a personal-details section: it runs the caller's pre-step, asks the view model
 * for country names, opens the address editor as a tablet flag or a bottom sheet, fills in
 * analytics labels and reports them, and finally calls the redirect handler.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.BottomSheetType
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import java.util.Locale

class PersonalDetailsEditAction(
    private val tabletFlag: MutableState<Boolean>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val viewModel: PersonalDetailsViewModel,
    private val sectionTitle: String,
    private val pageName: String,
    private val beforeAction: () -> Unit,
    private val analyticsConsumer: (PersonalDetailsAnalyticsData) -> Unit,
    private val redirectHandler: (String, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        beforeAction()
        viewModel.getCountryNames()
        // On tablets only the flag is set and no sheet is requested; on phones the address bottom
        // sheet is shown.
        if (ResourceUtils.isTablet) {
            tabletFlag.value = true
        } else {
            viewModel.showSheet(BottomSheetType.ADDRESS_BOTTOM_SHEET)
        }
        analyticsData?.let {
            // Example: sectionTitle "Home Address" gives the label home_address_edit; pageName
            // "Personal Details" gives personal_details_modal below.
            it.label = StringBuilder().append(sectionTitle.lowercase(Locale.ROOT).replace(" ", "_")).append("_edit").toString()
        }
        analyticsData?.let {
            it.pageRedirect = StringBuilder().append(pageName.lowercase(Locale.ROOT).replace(" ", "_")).append("_modal").toString()
        }
        analyticsData?.let(analyticsConsumer)
        redirectHandler(pageName.lowercase(Locale.ROOT).replace(" ", "_"),
            StringBuilder().append(pageName.lowercase(Locale.ROOT).replace(" ", "_")).append("_modal").toString()
        )
    }
}
