/*
 * Holds one checklist task's text, action link, reminder and completion data.
 */
package com.callarix.block_common_models.interactive_checklist

/**
 * Callers must pass taskId, longName, isSuggested and isShortlisted; mutating the var flags
 * changes equals and hashCode.
 */
data class ChecklistTask(
    val taskId: String,
    val shortName: String? = null,
    val longName: String?,
    val actionLabel: String? = null,
    val actionUrl: String? = null,
    val reminderDate: Long? = null,
    val reminderTime: Long? = null,
    val setReminder: Boolean? = false,
    val completedTime: Long? = null,
    var isSelected: Boolean? = (false),
    var isCompleted: Boolean? = (false),
    var isSuggested: Boolean,
    var isShortlisted: Boolean,
    val tag: String? = null
)
