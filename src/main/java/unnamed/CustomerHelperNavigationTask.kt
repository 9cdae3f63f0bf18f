/*
 * Runnable that navigates the activity's nav controller to the customer helper visit destination,
 * passing the page and booking references, and a deeplink when present, as string arguments with
 * default NavOptions.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavOptions
import com.callarix.holidays.R
import com.callarix.holidays.ui.activity.MainActivity

class CustomerHelperNavigationTask(
    private val pageRef: String,
    private val bookingRef: String,
    private val deeplink: String?,
    private val activity: MainActivity,
) : Runnable {
    override fun run() {
        val bundle = Bundle().apply {
            putString("page_ref", pageRef)
            putString("booking_ref", bookingRef)
            // A null deeplink leaves the "deeplink" key out of the bundle instead of storing null.
            if (deeplink != null) putString("deeplink", deeplink)
        }

        NavOptions.Builder().build().also { navOptions ->
            activity.navController.navigate(R.id.customerHelperVisitFragment, bundle, navOptions)
        }


    }
}
