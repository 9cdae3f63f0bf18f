/*
 * Names one checklist category and holds its tasks; both fields may be null.
 */
package com.callarix.block_common_models.interactive_checklist

data class ChecklistCategory(
    val name: String?,
    val tasks: ArrayList<ChecklistTask>?
)
