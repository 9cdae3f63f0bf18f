/*
 * Sends a side-menu item click to the adapter's listener according to the item's action string.
 * The call is wrapped in monitoring enter and exit callbacks.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.holidays.ui_myjet2_account.adapter.MyJet2FavouriteItemAdapter

class SideMenuItemClickListener(val menuItem: SideMenuItem, val favouriteAdapter: MyJet2FavouriteItemAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        Callback.onClick_enter(v)
        try {
            // Only "web" and "native" are handled, and any other action does nothing.
            when(menuItem.action){
                "web" ->{
                    favouriteAdapter.listener.webItemClick(menuItem)
                }
                "native" -> {
                    favouriteAdapter.listener.nativeItemClick(menuItem)
                }
            }
        } finally {
            // Because this is in a finally block, the exit callback runs even if the listener
            // throws.
            Callback.onClick_exit()
        }
    }

}
