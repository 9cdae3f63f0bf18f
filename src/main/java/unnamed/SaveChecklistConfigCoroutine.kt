/*
 * Hands the config string to the checklist save use case and suspends until it finishes.
 */
package unnamed

import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel

suspend fun InteractiveChecklistViewModel.saveChecklistConfig(config: String) {
    checklistUseCases.saveInteractiveChecklistConfigUseCase.invoke(config)
}
