/*
 * Save action for personal details. It runs the confirm callback, opens the travel-documents sheet
 * (a flag on tablets, the view model's sheet otherwise), fills the optional analytics data, and
 * reports a modal event.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.BottomSheetType
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

internal class PersonalDetailsSaveAction(
    private val showTabletSheet: MutableState<Boolean>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val viewModel: PersonalDetailsViewModel,
    private val editLabel: String,
    private val pageRef: String,
    private val onConfirm: () -> Unit,
    private val analyticsUpdater: (PersonalDetailsAnalyticsData) -> Unit,
    private val onModalEvent: (String, String) -> Unit,

    ) : Function0<Unit> {
    override fun invoke() {
        onConfirm()
        if (ResourceUtils.isTablet) {
            showTabletSheet.value = true
        } else {
            viewModel.showSheet(BottomSheetType.TRAVEL_DOCUMENTS)
        }
        // Labels are lowercased and spaces become underscores: editLabel "First Name" gives
        // "first_name_edit", and pageRef "Travel Documents" gives "travel_documents_modal".
        analyticsData?.label = "${editLabel.lowercase().replace(" ", "_")}_edit"
        analyticsData?.pageRedirect = "${pageRef.lowercase().replace(" ", "_")}_modal"
        // If analyticsData is null, the field updates and the updater are skipped, but
        // onModalEvent still fires.
        analyticsData?.let(analyticsUpdater)
        onModalEvent.invoke(
            pageRef.lowercase().replace(" ", "_"),
            "${pageRef.lowercase().replace(" ", "_")}_modal"
        )
    }
}
