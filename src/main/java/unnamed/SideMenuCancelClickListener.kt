/*
 * Handles the cancel button of a side menu dialog: it sends an inspirational-search cancel click
 * analytics event, then dismisses the dialog.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.activity.SideMenuActivity

class SideMenuCancelClickListener(private val activity: SideMenuActivity) : DialogInterface.OnClickListener {

	override fun onClick(di: DialogInterface, which: Int) {
		// The page name is read from preferences and falls back to "homepage" if it is missing.
		this.activity.firebaseAnalyticsHelper.sendPageViewEvent(
			"inspirational_search",
			"click",
			"cancel",
			"menu_screen",
			SharedPrefUtils.getPref("current_page_name", "homepage") ?: "homepage",
			"side_menu"
		)
		di.dismiss()
	}
}
