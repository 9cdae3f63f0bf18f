/*
 * Handles a tap on the name entry. It runs the first callback, then opens the name editor: on
 * tablets by setting a state flag, otherwise as a bottom sheet. When analytics data is present, it
 * fills that data in and reports it. It always reports a screen name and a modal name.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.BottomSheetType
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import java.util.Locale

/**
 * Navigate to name edit. */
class PersonalDetailsNameAction(
    val second: MutableState<Boolean>,
    val fourth: PersonalDetailsAnalyticsData?,
    val third: PersonalDetailsViewModel,
    val fifth: String,
    val sixth: String,
    val first: () -> Unit,
    val seventh: (PersonalDetailsAnalyticsData) -> Unit,
    val eigth: (String, String) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        this.first()
        if (ResourceUtils.isTablet) {
            this.second.value = true
        } else {
            this.third.showSheet(BottomSheetType.NAME_BOTTOM_SHEET)
        }
        if (this.fourth != null) {
            // Both strings are lowercased with spaces turned into underscores. For example, a
            // fifth of "Full Name" gives the label "full_name_edit", and a sixth of "Full Name"
            // gives the redirect "full_name_modal".
            this.fourth.label =
                "${this.fifth.lowercase(Locale.ROOT).replace(" ", "_")}${"_edit"}"
        }
        if (this.fourth != null) {
            this.fourth.pageRedirect =
                "${this.sixth.lowercase(Locale.ROOT).replace(" ", "_")}${"_modal"}"
        }
        if (this.fourth != null) {
            this.seventh(
                this.fourth,
            )
        }
        // Unlike the seventh callback, this one runs even when the analytics data is null.
        this.eigth(
            this.sixth.lowercase(Locale.ROOT).replace(" ", "_"),
            "${
                this.sixth.lowercase(Locale.ROOT)
                    .replace(" ", "_")
            }${"_modal"}",
        )
    }
}
