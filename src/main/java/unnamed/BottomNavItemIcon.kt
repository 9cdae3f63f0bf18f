/*
 * Draws one bottom-navigation icon inside a row. It picks the selected or plain drawable by
 * comparing this tab's index with MainActivity.selectedTabIndex, centres the icon vertically and
 * tints it grey.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui.compose.BottomNavItem
import com.callarix.ui_flight_smart_search.R

@Composable
fun RowScope.BottomNavItemIcon(
    tabIndex: Int,
    navItem: BottomNavItem
) {
    Icon(
        painter = painterResource(
            id = MainActivity.selectedTabIndex?.let {
                if (tabIndex == it)
                    navItem.iconSelected
                else
                    navItem.icon
            } ?: navItem.icon
        ),
        contentDescription = navItem.route,
        modifier = Modifier
            .padding(
                bottom = if (navItem.route == "Menu") ComposeDimen.dp_4 else ComposeDimen.dp_0
            )
            .align(Alignment.CenterVertically),
        tint = colorResource(id = R.color.grey)
    )
}
