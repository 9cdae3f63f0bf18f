/*
 * Sits between ChecklistConfigResponse and ChecklistPageByPath; its one field may be null.
 */
package com.callarix.block_common_models.interactive_checklist

data class ChecklistPageData(
    val checklistPageByPath: ChecklistPageByPath?
)
