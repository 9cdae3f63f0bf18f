package unnamed

import android.view.View

import com.dynatrace.android.callback.Callback
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.holidays.ui.adapter.SideMenuHeaderAdapter

/**
 * Routes a side menu item click to the web or native handler according to the item's action.
 */
class SideMenuClickListener(
    val item: SideMenuItem, val adapter: SideMenuHeaderAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        Callback.onClick_enter(v)
        // onClick_exit sits in finally so each enter is paired, even if a handler throws.
        try {
            val action = item.action
            // Actions other than "web" and "native" do nothing.
            if (action == "web") {
                adapter.menuItemClickListener.webItemClick(item)
            } else if (action == "native") {
                adapter.menuItemClickListener.nativeItemClick(item)
            }
        } finally {
            Callback.onClick_exit()
        }
    }
}
