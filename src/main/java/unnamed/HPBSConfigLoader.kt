/*
 * Fetches the feature config once and copies its bus information, error pop-up data and language
 * destinations into view model state, then runs the translator check.
 */
package unnamed

import com.callarix.ui_homescreen.viewmodel.HPBSViewModel

class HPBSConfigLoader(
    private val viewModel: HPBSViewModel,
    private val languageCheckFlag: Boolean?
) {
    suspend fun load() {
        val android = viewModel.hpbsFeatureConfigDataUsecase()

        // A null config sets all three values to null.
        viewModel._busInformationData.value = android?.busInformation
        viewModel.onBoardingOopsPopUpModalDataState.value = android?.oppsPopUp
        viewModel.destinations.value = android?.languageDestinationList

        viewModel.checkLanguageTranslatorAvailable(languageCheckFlag)
    }
}
