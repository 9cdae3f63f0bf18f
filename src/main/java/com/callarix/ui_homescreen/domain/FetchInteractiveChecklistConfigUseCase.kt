/*
 * Loads the interactive checklist configuration by delegating to InteractiveChecklistRepo.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo

class FetchInteractiveChecklistConfigUseCase(private val interactiveChecklistRepo : InteractiveChecklistRepo) {
    /**
     * The repository's Resource result is returned unchanged, so any status handling is left to
     * the caller.
     */
    suspend operator fun invoke(): Resource<ChecklistConfigResponse> {
        return interactiveChecklistRepo.fetchInteractiveChecklistConfig()
    }
}
