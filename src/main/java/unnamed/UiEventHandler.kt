/*
 * Routes one incoming value to one of six behaviours by kind: forwarding a back event, validating
 * a radio input value, reacting to connectivity on the splash screen, placing a Placeable at the
 * origin, filling a base-URL field from a chosen config label, or handling a web page load. Each
 * branch casts both the held target and the argument to the types it expects, so a mismatched pair
 * throws at the cast. Only kind 1 returns a computed value; every other branch returns Unit.
 */
package unnamed

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.layout.Placeable
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.activity.SplashActivity
import com.callarix.holidays.ui.activity.UrlConfigSetupActivity
import com.callarix.holidays.workmanager.HomePageConfigWorker
import com.callarix.ui_webviewkit.event.WebEvents
import com.callarix.ui_webviewkit.ui.activity.WebViewActivity
import com.urbanairship.android.layout.model.RadioInputController
import com.urbanairship.json.JsonValue
import java.util.TimeZone

/** Shared callback whose behaviour and [target] type are selected by [kind]. */
class UiEventHandler(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p: Any?): Any? {
    when (kind) {
      0 -> {
        val dispatcher = target as OnBackPressedDispatcher
        val backEvent = p as BackEventCompat
        dispatcher.c(backEvent)
      }
      1 -> {
        val controller = target as RadioInputController
        val value = p as JsonValue
        return RadioInputController.`_access$isValid`(controller, value)
      }
      2 -> {
        val activity = target as SplashActivity
        val isConnected = p as Boolean
        // The connectivity flag is stored before branching, so it is saved on both the online and
        // the offline path.
        SharedPrefUtils.putPref("is_connected", isConnected)
        // When connected, a one-shot HomePageConfigWorker is queued with empty input data and a
        // connected-network constraint, and then the boot call and the time-zone check run.
        if (isConnected) {
          val data = Data.EMPTY
          val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
          val request: WorkRequest = OneTimeWorkRequest.Builder(HomePageConfigWorker::class.java)
            .setConstraints(constraints)
            .setInputData(data)
            .build()
          WorkManager.getInstance(activity).enqueue(request)
          activity.splashViewModel.initiateBootCall("boot_app_config")
          // Compares the stored time_zone preference with the current default time zone's string
          // form; only a mismatch calls timeZoneChanged.
          if (SharedPrefUtils.getPref("time_zone", "") != TimeZone.getDefault().toString()) {
            activity.splashViewModel.timeZoneChanged()
          }
        } else {
          // When not connected, only these two view-model calls run and no work is queued.
          activity.splashViewModel.updateAllBookingData()
          activity.splashViewModel.getBoardingPassOffline()
        }
      }
      3 -> {
        val placeable = target as Placeable
        with(p as Placeable.PlacementScope) {
          // placeRelative mirrors x in right-to-left layouts, so at (0, 0) the content sits at the
          // start corner in either direction.
          placeable.placeRelative(0, 0)
        }
      }
      4 -> {
        val activity = target as UrlConfigSetupActivity
        val selectedItem = p as String
        // Each known config label sets a matching settings address in the base-URL field; an
        // unrecognized label leaves the field's text as it was.
        when (selectedItem) {
          "TestK Hpbs QAConfig" -> activity.binding.tvHpbsPathBaseURL.setText(
            "https://testk-app.example/client/scapi/extensible/settings?name=hpbs_config_v6_qa"
          )
          "RSI Hpbs MainConfig" -> activity.binding.tvHpbsPathBaseURL.setText(
            "https://rsi-app.example/client/scapi/extensible/settings?name=hpbs_config_v6"
          )
          "TestK Hpbs MainConfig" -> activity.binding.tvHpbsPathBaseURL.setText(
            "https://testk-app.example/client/scapi/extensible/settings?name=hpbs_config_v6"
          )
          "TestK Hpbs DevConfig" -> activity.binding.tvHpbsPathBaseURL.setText(
            "https://testk-app.example/client/scapi/extensible/settings?name=hpbs_config_v6_dev"
          )
          "Preview Hpbs DevConfig" -> activity.binding.tvHpbsPathBaseURL.setText(
            "https://preview-app.example/client/scapi/extensible/settings?name=hpbs_config_v6_dev"
          )
          "RSI Hpbs DevConfig" -> activity.binding.tvHpbsPathBaseURL.setText(
            "https://rsi-app.example/client/scapi/extensible/settings?name=hpbs_config_v6_dev"
          )
          "RSI Hpbs QAConfig" -> activity.binding.tvHpbsPathBaseURL.setText(
            "https://rsi-app.example/client/scapi/extensible/settings?name=hpbs_config_v6_qa"
          )
          else -> {}
        }
      }
      else -> {
        // Covers every kind other than 0 to 4.
        val activity = target as WebViewActivity
        val events = p as WebEvents?
        if (events !is WebEvents.BookingConfirmationLoaded && events is WebEvents.PageLoaded) {
          // Runs only for a PageLoaded event that is not BookingConfirmationLoaded; null and other
          // events do nothing. busyDialog is asserted non-null here, as are webView and the
          // booking reference below.
          activity.busyDialog!!.dismiss()
          val currentBooking = activity.bookingProviderViewModel.currentBooking
          if (currentBooking != null) {
            // Login details are set only when a booking exists and the client reports an MMB page;
            // a null client counts as not an MMB page.
            if (activity.webViewKitClient?.isMMBPage() == true) {
              activity.webViewKitClient!!.setHolidayLoginDetails(
                activity.webView!!,
                currentBooking.bookingReference!!,
                currentBooking.surname
              )
            }
          }
        }
      }
    }
    // Reached by every branch except kind 1, which returns earlier.
    return Unit
  }
}
