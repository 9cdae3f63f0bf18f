/*
 * Adapts a MyJet2AccountFragment into a plain function, so each menu item click goes to the
 * fragment's listItemClick.
 */
package unnamed

import com.callarix.block_common_models.sidemenu.MyJet2HubMenuItem
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2AccountFragment

class AccountItemClickHandler(val fragment: MyJet2AccountFragment) : (MyJet2HubMenuItem) -> Unit {
    override fun invoke(item: MyJet2HubMenuItem) { fragment.listItemClick(item) }
}
