/*
 * Keeps the activity in step with navigation. Whenever the home destination becomes current, the
 * home tab is selected and the theme for a fixed brand name is applied. Other destinations are
 * ignored.
 */
package unnamed

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.callarix.holidays.R
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.utils.Constants
import com.callarix.theme.getHolidayTypeByBrandName

class HomeDestinationListener(private val mainActivity: MainActivity) : NavController.OnDestinationChangedListener{
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (destination.id == R.id.homeFragment) {
            mainActivity.selectTab(Constants.HOME_TAB_ID)
            mainActivity.mainViewModel.handleTheme(getHolidayTypeByBrandName("Jet2Global"))
        }
    }
}
