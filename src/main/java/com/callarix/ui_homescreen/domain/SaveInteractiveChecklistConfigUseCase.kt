/*
 * Stores the interactive checklist configuration, passed as a single string, through the checklist
 * repository.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo

class SaveInteractiveChecklistConfigUseCase(private val interactiveChecklistRepo: InteractiveChecklistRepo) {

    suspend operator fun invoke(configData: String) = interactiveChecklistRepo.saveInteractiveChecklistConfig(configData)
}
