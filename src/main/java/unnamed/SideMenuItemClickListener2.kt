/*
 * Handles any button in a side menu dialog the same way. It logs an inspirational search page
 * view, dismisses the dialog, posts a sticky event for the item with the activity's booking
 * reference and menu type, and then finishes the activity with a transition.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.activity.SideMenuActivity
import com.callarix.ui_flight_smart_search.R
import org.greenrobot.eventbus.EventBus

internal class SideMenuItemClickListener2(private val activity: SideMenuActivity, private val item: SideMenuItem) : DialogInterface.OnClickListener {

                    override fun onClick(di: DialogInterface, i: Int) {
                        // The localized search_now label has spaces turned into underscores, so
                        // the logged name varies with locale.
                        val screenName = activity.getString(R.string.search_now).replace(" ", "_")
                        activity.firebaseAnalyticsHelper.sendPageViewEvent(
                            "inspirational_search", "click", screenName,
                            "menu_screen", SharedPrefUtils.getPref("current_page_name", "homepage") ?: "homepage",
                            "hols_smart_search_panel"
                        )
                        di.dismiss()
                        // The event is sticky, so a subscriber registering after this activity
                        // finishes still receives it.
                        EventBus.getDefault().postSticky(SharedEvents.NativeEvent(item,  activity.bookingReference, activity.menuType))
                        activity.overrideTransition(1)
                        activity.finish()
                    }
                }
