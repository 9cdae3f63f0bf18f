/*
 * Kind 0 handles the continue tap on the self-serve bag drop welcome screen; any other kind
 * returns a text describing an automation schedule and its deferred result. In kind 0 a blank
 * appliance id shows an error toast, and otherwise permission and Bluetooth state decide whether
 * the bag drop views are shown and the appliance is handed to the host DorvotiaActivity, or a
 * Bluetooth impression is logged. A continue click is logged in every kind 0 case, including the
 * blank-id case.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.DorvotiaWelcomeFragment
import com.urbanairship.automation.AutomationSchedule
import com.urbanairship.deferred.DeferredResult

/** Runs one of two actions on [first] and [second]; [kind] selects which one. */
class DorvotiaWelcomeAction(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val fragment = first as DorvotiaWelcomeFragment
                @Suppress("UNCHECKED_CAST")
                val showSelfServeBagDropViews = second as MutableState<Boolean>
                // activity is null when the fragment is not attached, and then ba is null too.
                val context: Context? = fragment.activity
                val ba: BluetoothAdapter? =
                    context?.getSystemService(BluetoothManager::class.java)?.adapter
                // Runs before the id check, so it is called even when the id is blank;
                // requireActivity throws if the fragment is not attached.
                val checkPermission: Boolean =
                    (fragment.requireActivity() as DorvotiaActivity).checkAllPermission(shouldCallSetupAPI = true)
                // A null, empty or whitespace-only id shows the toast and skips both Bluetooth
                // branches.
                if (fragment.applianceId.isNullOrBlank()) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(com.callarix.dorvotia.R.string.error_appliance_id_is_empty),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Views are shown only when permissions pass and an enabled adapter exists;
                    // with no adapter, neither branch runs.
                    if (checkPermission && ba != null && ba.isEnabled()) {
                        val applianceId = fragment.applianceId
                        // A local copy is null-checked so onApplianceSpecified receives a non-null
                        // String.
                        if (applianceId != null) {
                            showSelfServeBagDropViews.value = true
                            (fragment.requireActivity() as DorvotiaActivity).onApplianceSpecified(applianceId)
                        }
                    } else if (ba != null && !ba.isEnabled()) {
                        // Reached when an adapter exists but is off, whether or not permissions
                        // passed; failed permissions with Bluetooth on log nothing here.
                        fragment.firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                            "Impression",
                            "2nd_time_bluetooth_permissions",
                            "2nd_time_bluetooth_permissions_popup",
                            "NULL",
                            airportCode = fragment.viewModel.getCurrentAirportCodeForAnalytics()
                                ?: "null",
                            bookingReference = fragment.viewModel.getCurrentBookingRefForAnalytics()
                                ?: "null",
                            pageReferral = "self_serve_bag_drop",
                        )
                    }
                }
                // Bluetooth on gives dangerous_goods even if permissions failed or the id was
                // blank; off or no adapter gives bluetooth_permission_popup.
                val stringResource: String =
                    if (ba != null && ba.isEnabled()) "dangerous_goods" else "bluetooth_permission_popup"
                fragment.firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                    "Click",
                    "continue",
                    "self_serve_bag_drop",
                    stringResource,
                    airportCode = fragment.viewModel.getCurrentAirportCodeForAnalytics() ?: "null",
                    bookingReference = fragment.viewModel.getCurrentBookingRefForAnalytics()
                        ?: "null",
                    pageReferral = "self_serve_bag_drop",
                )
                Unit
            }

            else -> {
                // The text joins the schedule identifier and the result's toString with one space.
                val schedule = first as AutomationSchedule
                val result = second as DeferredResult<*>
                "Deferred result " + schedule.identifier + ' ' + result
            }
        }
    }
}
