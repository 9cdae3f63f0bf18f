/*
 * Innermost page content, reached through the response chain above; every field is nullable.
 */
package com.callarix.block_common_models.interactive_checklist

data class ChecklistPageItem(
    val pageTitle: String?,
    val checklistTitle: String?,
    val checklistSubText: TextContent?,
    val checklist: ChecklistData?,
    val preDefinedChecklists: ArrayList<PreDefinedChecklist>?
)
