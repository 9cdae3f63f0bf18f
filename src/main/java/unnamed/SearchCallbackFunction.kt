/*
 * A single callback that either writes an accessibility description or reacts to the state of a
 * smart search API call, depending on variant. In the API path, LOADING hides the brand panel
 * shimmer. FAILURE shows a failure dialog and stores it in the shared ObjectRef, and a later
 * SUCCESS dismisses that dialog if it is still showing. On SUCCESS the callback then refreshes
 * recent searches and cross-sell state, and fills the search panel from the first source that
 * applies: populated view model data, FCP search data saved in preferences, the booking named in
 * the fragment arguments, or edit-search arguments.
 */
package unnamed

import android.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.google.gson.Gson
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.FCPScheduleModel
import com.callarix.ui_smart_search.model.FCPScheduleModelForSharedPref
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1
import com.callarix.ui_smart_search.util.APICallResult
import kotlin.jvm.internal.Ref

// Variant 0 sets a content description, any other variant handles an API call result.
class SearchCallbackFunction(
    private val variant: Int,
    private val captured: java.io.Serializable?,
    private val owner: Any?
) : (Any?) -> kotlin.Unit {
    override fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                // owner holds the label and captured holds the days text; with "Return" and "7
                // nights" the description becomes "Return 7 nights", and a null part is rendered
                // as "null".
                val string: String? = this.owner as String?
                val days: String? = this.captured as String?
                val semanticsReceiver: SemanticsPropertyReceiver = receiver as SemanticsPropertyReceiver
                semanticsReceiver.contentDescription = "$string $days"
                return
            }

            else -> {
                val fragment: SmartSearchFragmentV1 = this.owner as SmartSearchFragmentV1
                // The ObjectRef keeps the failure dialog between invocations, which is how a
                // SUCCESS can reach the dialog shown by an earlier FAILURE.
                val validationAlertDialogRef: Ref.ObjectRef<Any?> =
                    this.captured as Ref.ObjectRef<Any?>
                val apiCallResult: APICallResult? = receiver as APICallResult?
                when (apiCallResult) {
                    // A null result is ignored.
                    null -> {
                        return
                    }

                    APICallResult.LOADING -> {
                        fragment.holidaySearchViewModel.setBrandPanelShimmer(false)
                        return
                    }

                    APICallResult.SUCCESS -> {
                        // The ref is cleared only after a showing dialog is dismissed; a dialog
                        // that is no longer showing stays referenced until the next FAILURE
                        // replaces it.
                        if (validationAlertDialogRef.element != null) {
                            if ((validationAlertDialogRef.element as AlertDialog).isShowing) {
                                (validationAlertDialogRef.element as AlertDialog).dismiss()
                                validationAlertDialogRef.element = null
                            }
                        }
                        // Holiday types 4 and 5 skip loading recent searches and only hide the
                        // brand panel shimmer.
                        if (SearchDataManager.currentHolidayType != 4 && SearchDataManager.currentHolidayType != 5) {
                            fragment.recentSearchViewModel.enableShimmerView(true)
                            fragment.holidaySearchViewModel.getMyJet2RecentSearchData()
                        } else {
                            fragment.holidaySearchViewModel.setBrandPanelShimmer(false)
                        }
                        fragment.holidaySearchViewModel.resetHolidayCrossSell()
                        // Any one of these three flags starts the cross-sell journey; this block
                        // is independent of the panel-filling chain below, so both can run on the
                        // same SUCCESS.
                        if (fragment.crossSellPopUp || SharedPrefUtils.getPref("cross_sell_pof_data", false) || fragment.paxModal) {
                            SmartSearchFragmentV1.crossSellPopUpForBack = true
                            SearchDataManager.setCrossSellJourneyFromBrandCarousel(true)
                            fragment.holidaySearchViewModel.showHolidayFromFlightSearchData(fragment.paxModal)
                        }
                        // Populated search data wins over every other source: it is saved as a
                        // recent search and then shown in the panel.
                        if (fragment.holidaySearchViewModel.getPopulatedSearchData() != null) {
                            val updatedSearchData = fragment.holidaySearchViewModel.getPopulatedSearchData()!!
                            SearchDataManager.updateRecentSearch(updatedSearchData)
                            fragment.updateSearchPanelFields(updatedSearchData)
                            return
                        } else if (SharedPrefUtils.getPref(
                                "is_from_fcp_search",
                                false
                            ) && SearchDataManager.currentHolidayType == 1
                        ) {
                            val populatedData: SearchData? =
                                fragment.holidaySearchViewModel.getPopulatedSearchData(true)
                            // If selectedModel is null, populatedData keeps whatever leaving date
                            // it already had.
                            val selectedModel: FCPScheduleModelForSharedPref? =
                                Gson().fromJson<FCPScheduleModelForSharedPref>(
                                    SharedPrefUtils.getPref("fcp_leaving_date_selected", ""),
                                    FCPScheduleModelForSharedPref::class.java
                                )
                            if (populatedData != null) {
                                if (selectedModel != null) {
                                    // Year, month and nights are copied as saved, while the saved
                                    // status is first mapped through getFCPLeavingDateStatus.
                                    populatedData.setFcpLeavingDateSelected(
                                        FCPScheduleModel(
                                            selectedModel.getYear(),
                                            selectedModel.getMonth(),
                                            fragment.holidaySearchViewModel.getFCPLeavingDateStatus(
                                                selectedModel.getStatus()
                                            ),
                                            selectedModel.getNights()
                                        )
                                    )
                                }
                                SearchDataManager.updateRecentSearch(populatedData)
                                fragment.updateSearchPanelFields(populatedData)
                            }
                            // The three FCP preferences are removed even when populatedData is
                            // null, so this branch is not taken again until the flag is set anew.
                            SharedPrefUtils.remove("is_from_fcp_search")
                            SharedPrefUtils.remove("populated_search_data_fcp")
                            SharedPrefUtils.remove("fcp_leaving_date_selected")
                            return
                        } else if (fragment.fromHpbs) {
                            // With no booking_ref argument, an empty reference is looked up
                            // instead.
                            val bookingReference: String? =
                                fragment.arguments?.getString("booking_ref")
                            fragment.bookingProviderViewModel.getBookingByBookingReference(
                                bookingReference ?: ""
                            ).let { bookingData: SingleAppBooking? ->
                                val userSearchData: SearchData =
                                    SearchData()
                                // Only the outbound departure airport code and display name go
                                // into a fresh SearchData; a missing booking or airport gives a
                                // one-element set holding "".
                                userSearchData.setDepartureSelected(
                                    hashSetOf(
                                        bookingData?.holidayBookingData?.flightSummary?.outbound?.departureAirport?.code ?: ""
                                    )
                                )
                                userSearchData.setDepartureSelectedName(
                                    hashSetOf(
                                        bookingData?.holidayBookingData?.flightSummary?.outbound?.departureAirport?.displayName
                                            ?: ""
                                    )
                                )
                                SearchDataManager.updateRecentSearch(userSearchData)
                                fragment.updateSearchPanelFields(userSearchData)
                                return
                            }
                        } else if (!fragment.paxModal && !SharedPrefUtils.getPref(
                                "cross_sell_pof_data",
                                false
                            )
                        ) {
                            // Edit-search arguments are used only when neither paxModal nor the
                            // cross_sell_pof_data preference is set; otherwise SUCCESS leaves the
                            // panel as it is.
                            fragment.handleEditSearchArguments()
                            return
                        } else {
                            return
                        }
                    }

                    APICallResult.FAILURE -> {
                        // The dialog is stored so that a later SUCCESS can dismiss it; its button
                        // is wired to DismissAndOpenHomeListener.
                        validationAlertDialogRef.element =
                            Jet2AlertDialog.showDialog(
                                fragment.requireContext(),
                                R.string.smart_search_api_failure_title,
                                R.string.smart_search_api_failure_msg,
                                R.string.smart_search_api_failure_btn_text,
                                DismissAndOpenHomeListener(),
                                false
                            )
                        return
                    }

                    else -> {
                        // Any APICallResult value other than the three handled ones throws
                        // NoWhenBranchMatchedException.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
