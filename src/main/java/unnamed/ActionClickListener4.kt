/*
 * Handles a view click in one of two ways chosen by action: 0 treats target and argument as a
 * flight-buttons click listener and a CtaItem and reports a live-chat click with the item's title,
 * while any other value treats them as a NavController and AppBarConfiguration and navigates up.
 */
package unnamed

import android.view.View

import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.dynatrace.android.callback.Callback
import com.callarix.block_common_models.contact_us_singleapp.CtaItem
import com.callarix.holidays.ui.adapter.ContactUsFlightButtonsAdapter

/**
 * Callers must pair target and argument with the types that action expects, or the casts in
 * onClick throw ClassCastException before any Callback call is made.
 */
class ActionClickListener4(val action: Int, val target: Any, val argument: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val listener = target as ContactUsFlightButtonsAdapter.ButtonCLickListener
                val item = argument as CtaItem
                Callback.onClick_enter(view)
                try {
                    listener.liveChatCTAClick(item.title)
                } finally {
                    Callback.onClick_exit()
                }
            }
            else -> {
                val navController = target as NavController
                val configuration = argument as AppBarConfiguration
                Callback.onClick_enter(view)
                try {
                    NavigationUI.navigateUp(navController, configuration)
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }
}
