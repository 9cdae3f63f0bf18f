/*
 * Serves as one callback whose role is picked by kind: kind 0 fills a button's accessibility
 * semantics from a description and two error states, and any other kind handles a value returned
 * to the inspirational search screen. In that second role a failure marker shows an error dialog,
 * while any other non-empty value closes that dialog, sends two analytics events and starts the
 * holiday search. Both of those paths then reset the deep link and close the bottom sheet. The
 * three properties change type with kind, so the creator must pass them in the order each branch
 * casts them.
 */
package unnamed

import android.app.AlertDialog
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import com.callarix.block_common_models.AdobeAjoResponse
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.compose.sendISPTouchpointClickEvent
import com.callarix.ui_smart_search.ui.fragment.InspirationalBottomSheetFragment
import com.callarix.ui_smart_search.ui.fragment.InspirationalSearchFragment
import java.io.Serializable
import kotlin.jvm.internal.Ref

class InspirationalSearchHandler(val kind: Int, val property1: Serializable, val property2: Any, val property3: Any?) : (Any?) -> Any? {
   /**
    * p1 is the semantics receiver for kind 0 and a nullable String otherwise; every branch returns
    * Unit, so the result carries nothing.
    */
   override fun invoke(p1: Any?) : Any? = when (kind) {
        0 -> {
            val buttonDescription = property1 as String
            val isError = property2 as MutableState<Boolean>
            val errorMessage = property3 as MutableState<CharSequence?>
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.contentDescription = buttonDescription

            // A state description is added only when the error flag is set and a message exists; a
            // message "Invalid date" gives "Error: Invalid date".
            if (isError.value) {
                if (!errorMessage.value.isNullOrEmpty()) {
                    receiver.stateDescription = "Error: ${errorMessage.value}"
                }
            }
            Unit
        }
        else -> {
            // The ObjectRef keeps the dialog across calls, so a later non-failure value can
            // dismiss a failure dialog an earlier call left showing.
            val result = property1 as Ref.ObjectRef<AlertDialog?>
            val fragment = property2 as InspirationalSearchFragment
            val searchData = property3 as SearchData
            // A null or empty value does nothing at all, not even the deep link reset or the
            // bottom sheet dismissal below.
            if (p1 != null && (p1 as String).isNotEmpty()) {
                val dateString = (p1 as String)

                // On this marker only the dialog is shown and stored; no search and no analytics
                // run.
                if (dateString == "deeplink_api_failure") {
                    result.element =
                        Jet2AlertDialog.showDialog(
                            fragment.requireContext(),
                            com.callarix.ui_smart_search.R.string.smart_search_api_failure_title,
                            com.callarix.ui_smart_search.R.string.smart_search_api_failure_msg,
                            com.callarix.ui_smart_search.R.string.smart_search_api_failure_btn_text,
                            InspirationalDialogClickListener(),
                            false
                        )
                } else {
                    // Dismissing and clearing first keeps a failure dialog from an earlier call
                    // from staying over the search that follows.
                    if (result.element != null && result.element!!.isShowing) {
                        result.element?.dismiss()
                        result.element = null
                    }
                    fragment.findMyHolidaySelected(dateString, 1)
                    // The variation is "variation" only when the fragment was opened from the
                    // destination activity, otherwise empty.
                    val variation = if (fragment.openedFromDestinationActivity) "variation" else ""
                    val brandName = getHolidayType(SearchDataManager.getCurrentHolidayType()).bradNameForAnalytics
                    // The CTA label comes from this config: a short trimmed text such as "Find 2
                    // Holidays" ends up as "find_holidays", and a missing config or CTA gives an
                    // empty label.
                    val inspirationalConfigData = fragment.inspirationalViewModel.inspirationalConfigData
                    // CTA label: digits and whitespace become underscores, repeated underscores collapse
                    val ctaLabel = inspirationalConfigData?.bottomSheetCta
                        ?.let { Utils.TextCharlimit(it, 22) }
                        ?.trim()
                        ?.let { PatternReplacer.replace("\\d|\\s+", it, "_") }
                        ?.let { PatternReplacer.replace("_+", it, "_") }
                        ?.lowercase()
                        ?: ""
                    // A missing stored page name becomes empty text, so the touchpoint event gets
                    // a non-null value.
                    val lastPageName = SharedPrefUtils.getPref("last_page_name", "") ?: ""
                    sendISPTouchpointClickEvent(
                        variation,
                        brandName,
                        ctaLabel,
                        lastPageName,
                        UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, dateString)
                    )
                    // Experience and metadata come from the first element of the popular
                    // destinations pair, so an absent response leaves all four tags below null.
                    val metadata = (AirportsDetailManager.popularDestinationsData.first as AdobeAjoResponse?)
                        ?.content?.activity?.metadata
                    val experience = (AirportsDetailManager.popularDestinationsData.first as AdobeAjoResponse?)
                        ?.content?.activity?.experience
                    // The second element of that pair is a toast text that can replace the
                    // computed no-search reason below.
                    val destinationFMHodayToast = AirportsDetailManager.popularDestinationsData.second as String?
                    val noSearchReason = InspirationalSearchFragment.resolveNoSearchReason(
                        fragment.destinationItems, fragment.inspirationalViewModel
                    )
                    // Each tag is trimmed, lowercased and has every space made an underscore, so "
                    // Summer Deals" becomes "summer_deals".
                    fragment.analytics.findMyHolidayEvent(
                        searchData,
                        UrlJoiner.join(
                            CommonConstants.HOLIDAY_BASE_URL,
                            dateString
                        ),
                        true,
                        fragment.eventSource,
                        false,
                        true,
                        0,
                        null,
                        fragment.holidaySearchViewModel.flexibleSearchModel?.value?.isFlexiDateOptionsNewEnabled
                            ?: false,
                        experience?.title?.trim()?.lowercase()?.replace(" ", "_"),
                        metadata?.placementName?.trim()?.lowercase()?.replace(" ", "_"),
                        metadata?.treatmentName?.trim()?.lowercase()?.replace(" ", "_"),
                        metadata?.name?.trim()?.lowercase()?.replace(" ", "_"),
                        if (destinationFMHodayToast != "valid_response" && destinationFMHodayToast != "" && destinationFMHodayToast != "unknown") {
                            // Any toast text other than "valid_response", an empty text or
                            // "unknown" is sent as the reason; those three fall back to
                            // noSearchReason.
                            destinationFMHodayToast.toString()
                        } else {
                            noSearchReason
                        }
                    )
                }

                // This runs after either branch, so the deep link is consumed whether the dialog
                // or the search was shown.
                fragment.holidaySearchViewModel.resetDeepLink()
                InspirationalSearchFragment.bottomSheetFindMyHolidayClicked = true

                // The bottom sheet is looked up by tag; when none is attached, the as? cast gives
                // null and nothing is dismissed.
                val bottomSheetDialog = fragment.requireActivity().supportFragmentManager.findFragmentByTag(
                    "InspirationalBottomSheetDialogFragment"
                ) as? InspirationalBottomSheetFragment
                bottomSheetDialog?.dismiss()
            }
            Unit
        }
    }
}
