/*
 * Reads the app config on the caller's dispatcher, then does all activity and view work on the
 * main thread. The first booking in a non-empty list sets the holiday type, state, trade flag and
 * theme; an entry point may then pick a booking by whether it is a flight. The header font and the
 * guide opened depend on whether the current holiday type is Flight.
 */
package unnamed

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.ui.activity.GuideToPerfectHolidayActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadGuideConfig(activity: GuideToPerfectHolidayActivity,
        mBookings: ArrayList<SingleAppBooking>?, mEntryPoint: String?) {
    // The cast fails if the interactor returns anything other than ConfigAndroid.
    val config = activity.homeInteractor.getAppConfig() as ConfigAndroid
    activity.checklistGuideFlight = config.holidayChecklistAndGuide
    withContext(Dispatchers.Main) {
        if (activity.intent.hasExtra("GuideToSmoothJourney") || activity.intent.hasExtra(
                "GuideToPerfectHoliday"
            )
        ) {
            // A null list and an empty list both reach the else branch, which clears the theme
            // name.
            val bookings = mBookings?.takeIf { list -> list.isNotEmpty() }
            if (bookings != null) {
                activity.currentHolidayType = bookings.get(0).holidayType
                activity.bookingState = bookings.get(0).bookingState
                activity.isTradeBooking = bookings.get(0).isTradeBooking
                activity.themeName = bookings.get(0).holidayType.themeName ?: ""
            } else {
                activity.themeName = ""
            }
        }

        // Entry-point selection runs only when neither booking data nor a flight booking response
        // is already held.
        if (((activity.bookingData == null) && (activity.flightBookingResponse == null))) {
            if (mEntryPoint != null) {
                val targetActivity = activity
                val mBookingsList = mBookings

                // Unlisted entry points match no branch and leave booking details untouched.
                when (mEntryPoint) {
                    "app://guide_to_smooth_journey", "app://holidays_guide_to_smooth_journey", "app://guide_to_perfect_holiday", "app://holidays_guide_to_perfect_holiday" -> if ((mBookingsList != null) && (mBookingsList.isNotEmpty())) {
                        // For a list holding a Flight booking followed by a non-flight one, the
                        // holiday links choose the second and the flight links choose the first.
                        for (booking in mBookingsList) {
                            if (booking.holidayType != HolidayType.Flight) {
                                targetActivity.setBookingDetails(
                                    booking
                                )
                                // Only the first matching booking is applied.
                                break
                            }
                        }
                    }

                    "app://flights_guide_to_smooth_trip", "app://flights_guide_to_perfect_trip" -> if ((mBookingsList != null) && (mBookingsList.isNotEmpty())) {
                        for (booking in mBookingsList) {
                            if (booking.holidayType is HolidayType.Flight) {
                                targetActivity.setBookingDetails(
                                    booking
                                )
                                break
                            }
                        }
                    }
                }
            }


        }
        // Flight keeps the current typeface and only makes it bold; every other type, null
        // included, switches to the semibold font.
        if (activity.currentHolidayType is HolidayType.Flight) {
            activity.binding.tvHeader.setTypeface(
                activity.binding.tvHeader.getTypeface(),
                Typeface.BOLD
            )
            activity.gotoFlightGuideTrip(
                activity.checklistGuideFlight, activity.bookingState, activity.themeName
            )
        } else {
            activity.binding.tvHeader.setTypeface(
                ResourcesCompat.getFont(
                    activity.binding.tvHeader.context, com.callarix.theme.R.font.open_sans_semibold
                )
            )
            // A missing holiday type or brand name sends an empty analytics string.
            activity.gotoChecklistGuideHolidayFlight(
                activity.checklistGuideFlight,
                activity.bookingState,
                activity.themeName,
                activity.isTradeBooking,
                activity.currentHolidayType?.bradNameForAnalytics ?: ""
            )
        }
    }
}
