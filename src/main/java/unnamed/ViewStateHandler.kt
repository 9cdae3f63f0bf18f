/*
 * Routes each call by mode to six callbacks plus a default, casting target and argument for each
 * branch. The branches set flight origin text, fire a checklist CTA click, set an accessibility
 * description, and handle account resource states. They also check list membership, refresh home
 * skeleton rows, or place a child at the origin. Only mode 4 returns a Boolean; every other branch
 * returns Unit.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.InAppOffers
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.provider.CarouselProvider
import com.callarix.holidays.ui_myjet2_account.model.Resource
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2AccountFragment
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.databinding.FlightsTabFragmentLegacyBinding
import com.callarix.ui_homescreen.model.HolidayCheckListUiModel
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragmentLegacy
import com.callarix.ui_homescreen.ui.fragment.SingleAppHomePanelFragment

class ViewStateHandler(@JvmField val target: Any?, @JvmField val mode: Int) :
	Function1<Any?, Any> {
	override fun invoke(_argument: Any?): Any =
			when (mode) { // FlightsTabFragmentLegacy, CharSequence
				// A null binding or a missing outbound item skips the text update without error.
				0 -> {
					((target as FlightsTabFragmentLegacy).viewBinding as FlightsTabFragmentLegacyBinding?)
						  ?.outBoundItem?.txtFlightFrom?.setText(_argument as CharSequence?)
					Unit
				}
				1 -> {
					// HolidayCheckListUiModel, String
					_argument as String
					val model = target as HolidayCheckListUiModel
					model.actionCTAClick(_argument, "", model.actionCTAText, 0)
					Unit
				}
				// The content description is set only when the accessibility text is non-null.
				2 -> {
					(target as InAppOffers).myJet2SignInSection?.myJet2SectionAccessibility?.let {
						(_argument as SemanticsPropertyReceiver).contentDescription = it.toString()
					}
					Unit
				}
				3 -> {
					val fragment: MyJet2AccountFragment = target as MyJet2AccountFragment
					val it: Any? = _argument
					when (it) {
						is Resource.Loading ->  {

						}

						is Resource.Success<*> ->{
							// On Success the profile completion percentage is read. The page-view
							// event is sent only while firstLoad is true, and the flag is then
							// cleared so later successes skip it.
							val percentage = (fragment.accountViewModel
							.profileCompletion.value).toInt()
							if (fragment.firstLoad) {
								val illicitBookings: ArrayList<SingleAppBooking>? =
									fragment.bookingViewModel.value
										.getAllBooking()
								// The analytics holiday type defaults to Global. It switches to
								// the first booking's type when any bookings exist.
								var holidayTypeForAnalytics =
									HolidayType.Global.bradNameForAnalytics
								if (illicitBookings != null && !illicitBookings.isEmpty()) {
									holidayTypeForAnalytics =
									illicitBookings.get(0).holidayType.bradNameForAnalytics
								}

								fragment.firebaseAnalyticsHelper.sendMyJet2HubPageViewEvent(
									"myjet2hub",
									"view",
									"jet2hub_displayed",
									holidayTypeForAnalytics,
									"page_view",
									SharedPrefUtils.getPref("last_page_name", "") ?: "",
									percentage
								)
								fragment.firstLoad= false
							}

							// Success and Failure both mark the API call as completed; Loading and
							// other values do nothing.
							fragment.onApiCallCompleted()
						}

						is Resource.Failure ->  {
							fragment.onApiCallCompleted()
						}

						else -> {
						}
					}
					Unit
				}
				// Returns whether the target list contains the argument.
				4 ->
					// List<String>, String
					(target as List<*>).contains(_argument)
				5 -> {
					// SingleAppHomePanelFragment, ArrayList<String>
					val allBooking = _argument as ArrayList<String?>
					// An empty list skips the whole refresh.
					if (allBooking.isNotEmpty()) {
						try {
							val inspirationalPosition: Int
							// The inspirational row position comes from the non-booked carousel
							// sequence when there are no bookings, and from the booked sequence
							// otherwise.
							if (BookingProvider.getAllBooking().isEmpty()) {
								inspirationalPosition =
									(target as SingleAppHomePanelFragment).homeViewModel.getInspirationalPosition(
										CarouselProvider.getNonBookedSequence()
									)
							} else {
								inspirationalPosition =
									(target as SingleAppHomePanelFragment).homeViewModel.getInspirationalPosition(
										CarouselProvider.getBookedSequence()
									)
							}

							(target as SingleAppHomePanelFragment).homeSkeletonAdapter?.setSkeletonList(
								allBooking
							)
							// A position of -1 means no inspirational row, so only the skeleton
							// list is set. Otherwise the first booking is passed to the adapter
							// and that row is redrawn.
							if (inspirationalPosition != -1) {
								(target as SingleAppHomePanelFragment).homeSkeletonAdapter?.setSkeletonList(
									allBooking
								)
								(target as SingleAppHomePanelFragment).homeSkeletonAdapter?.updateSingleAppBooking(
									(target as SingleAppHomePanelFragment).allBookingList?.firstOrNull()
								)
								(target as SingleAppHomePanelFragment).viewBinding?.parentRecyclerView?.adapter?.notifyItemChanged(
									inspirationalPosition
								)
							}
						} catch (e: Exception) {
							// Any exception during the refresh is logged and not rethrown, so the
							// callback still returns Unit.
							Jet2Log.Log.e(e.stackTraceToString())
						}
					}
					Unit
				}

				else -> {
					// Placeable, PlacementScope
					with(_argument as Placeable.PlacementScope) {
						(target as Placeable).place(0, 0)
					}
					Unit
				}
			}
}
