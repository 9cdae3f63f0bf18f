/*
 * Starts a coroutine in the view model's scope on the IO dispatcher that builds a
 * FeaturedMessageUpsellUpdater from the flag and holiday type and runs it; invoke returns without
 * waiting.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel.FeaturedMessageUpsellUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SingleAppHomeLaunchAction(private val viewModel : SingleAppHomeViewModel) : (Boolean, String?) -> Unit {
  override fun invoke(enabled : Boolean, holidayType : String?) {
      viewModel.viewModelScope.launch(Dispatchers.IO) { FeaturedMessageUpsellUpdater(enabled, holidayType, viewModel)() }
  }
}
