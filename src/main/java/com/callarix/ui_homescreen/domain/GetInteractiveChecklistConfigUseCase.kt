/*
 * Fetches the interactive checklist configuration from its repository without changing it.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo

class GetInteractiveChecklistConfigUseCase(
    private val interactiveChecklistRepo: InteractiveChecklistRepo
) {
    /**
     * This invoke is not marked operator, so callers must write invoke() by name and cannot use
     * call syntax.
     */
    suspend fun invoke(): ChecklistConfigResponse? {
        return interactiveChecklistRepo.getInteractiveChecklistConfig()
    }
}
