/*
 * Dispatches on n. With 0, it wraps the content lambda in obj and the overflow state passed in as
 * a composable lambda for a flow column's overflow. With any other value, it handles a JavaScript
 * event from a flight search web view for the SearchFlightWebViewFragment in obj. That branch
 * updates the fragment's resume fields, posts shared events on the default EventBus, shows
 * cross-sell dialogs built from stored preferences, or asks the fragment's view model for a
 * booking summary. Unhandled event types do nothing, and the branch returns Unit.
 */
package unnamed

import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.layout.`FlowColumnOverflow$Companion$b`
import androidx.compose.runtime.internal.composableLambdaInstance
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.WebCrossSell
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.fragment.SearchFlightWebViewFragment
import com.callarix.holidays.utils.AppUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_webviewkit.event.JSEvents
import com.callarix.ui_webviewkit.ui.fragment.WebCrossSellDialogFragment
import org.greenrobot.eventbus.EventBus

class WebEventHandler(val obj: Any?, val n: Int) : (Any?) -> Any? {

  override fun invoke(input: Any?): Any? = when (n) {
    0 -> {
      // Builds the composable shown for the overflow state of a flow column
      val content = obj as Function3<*, *, *, *>
      val state = input as FlowLayoutOverflowState
      composableLambdaInstance(-892739916, true, `FlowColumnOverflow$Companion$b`(state, content))
    }

    else -> {
      val fragment = obj as SearchFlightWebViewFragment
      when (val event = input as JSEvents) {
        is JSEvents.ResetCrossSellTimer -> {
          // The timer reset is posted, and the resume fields changed, only while the fragment is
          // resumed; otherwise the event is dropped.
          if (fragment.fragmentResumed) {
            EventBus.getDefault().post(
              SharedEvents.ResetCrossSellTimer(
                event.url,
                HolidayType.Flight,
                event.isBookingConfirmation,
                event.bookingStagePath
              )
            )

            fragment.resumePopupShown = event.isBookingConfirmation
            fragment.resumeSearchParam = event.bookingStagePath
          }
        }

        is JSEvents.GAPageView -> {
          // A page view only records the analytics page value derived from the page name as the
          // resume search parameter.
          fragment.resumeSearchParam = AppUtils.getAnalyticsPageValue(event.pageName)
        }

        is JSEvents.WebCrossCellDialog -> {
          val dialogData: WebCrossSell? =
            SharedPrefUtils.getPref(
              "web_cross_sell_dialog_data",
              WebCrossSell::class.java
            ) as WebCrossSell?
          val termsConditionDialog = WebCrossSellDialogFragment(dialogData)
          // Keeping the dialog in resumeDialog lets the fragment reach it later; the cast above
          // allows its data to be null.
          fragment.resumeDialog = termsConditionDialog
          termsConditionDialog.show(
            fragment.childFragmentManager,
            WebCrossSellDialogFragment::class.java.name
          )
        }

        is JSEvents.WebCrossCellErrorDialog -> {
          val dialogData: WebCrossSell? =
            SharedPrefUtils.getPref(
              "web_cross_sell_error_dialog_data",
              WebCrossSell::class.java
            ) as WebCrossSell?
          val termsConditionDialog = WebCrossSellDialogFragment(dialogData, true)
          // Same as the dialog above, but it reads the error data key and passes true as the
          // second constructor argument.
          fragment.resumeDialog = termsConditionDialog
          termsConditionDialog.show(
            fragment.childFragmentManager,
            WebCrossSellDialogFragment::class.java.name
          )
        }

        is JSEvents.PassengerDetailsLoadedForFlight -> {
          // Stored on the class rather than this fragment, so the flag is shared by every
          // instance.
          SearchFlightWebViewFragment.flightPassengerPaxModelVisible = event.isPaxModelVisible
        }

        is JSEvents.MyJet2FlightBooking -> {
          fragment.apply {
            // Requested with all three boolean flags set to true and an empty stored base URL.
            fragmentViewModel.getFlightBookingSummary(
              event.bookingReference,
              event.surname,
              event.departureDate,
              storedBaseUrl = "",
              isWeb = true,
              isFlightOnly = true,
              isFromMyjet2 = true
            )
          }
        }

        is JSEvents.MyJet2ManageMyBooking -> {
          EventBus.getDefault().post(SharedEvents.MyJet2ManageMyBooking(
            event.bookingReference,
            event.surname,
            event.birthDateOrDepartureDate, true
          ))
        }

        else -> {
        }
      }
      // The branch yields Unit whatever event arrived.
      Unit
    }
  }
}
