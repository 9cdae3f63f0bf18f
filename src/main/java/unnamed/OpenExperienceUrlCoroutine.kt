package unnamed

import android.content.Intent
import android.net.Uri
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.fragment.EssentialFragment
import com.callarix.ui_homescreen.utility.CommonUtility

/**
 * Resolves the experience URL for the booking and opens it in a browser.
 */
suspend fun OpenExperienceUrlCoroutine(fragment: EssentialFragment, data: EssentialData) {
    val url = CommonUtility.evaluateExperienceUrlHoliday(
        fragment.getBookingDestination(),
        data.webUrlWhiteLabel ?: "",
        "essentials_page",
    )
    // ACTION_VIEW lets the system choose the app that handles the URL.
    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
