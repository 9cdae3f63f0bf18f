/*
 * Carries the text for an interactive checklist screen as one value with read-only properties:
 * button captions, field, status and reminder labels, message strings, a show-reminder flag and a
 * task subtitle of type TextContent. The class only holds these values and does not format or
 * check them.
 */
package com.callarix.block_common_models.interactive_checklist

/**
 * Every property is nullable and has no default, so each constructor call must pass all 38
 * arguments, using null for any absent one. The show-reminder flag is a Boolean?, so it has three
 * states: true, false and null. Equality compares all 38 properties, and copy can replace a single
 * label while keeping the rest.
 */
data class ChecklistData(
    val addNewChecklistButtonLabel: String?,
    val doneButtonLabel: String?,
    val addItemButtonLabel: String?,
    val suggestedButtonLabel: String?,
    val skipButtonLabel: String?,
    val deleteItemButtonLabel: String?,
    val deleteButtonLabel: String?,
    val cancelButtonLabel: String?,
    val editButtonLabel: String?,
    val checklistNameLabel: String?,
    val itemNameLabel: String?,
    val dateLabel: String?,
    val timeLabel: String?,
    val setReminderLabel: String?,
    val showSetReminderToggle: Boolean?,
    val addChecklistLabel: String?,
    val editChecklistLabel: String?,
    val taskTitle: String?,
    val taskSubText: TextContent?,
    val addItemNameLabel: String?,
    val editItemNameLabel: String?,
    val inProgressLabel: String?,
    val completeLabel: String?,
    val completedLabel: String?,
    val reminderLabel: String?,
    val overdueLabel: String?,
    val checklistNameRequiredMessage: String?,
    val itemNameRequiredMessage: String?,
    val checklistNameMaxLengthMessage: String?,
    val itemNameMaxLengthMessage: String?,
    val deleteChecklistConfirmationMessage: String?,
    val deleteItemConfirmationMessage: String?,
    val deletedMessage: String?,
    val renameLabel: String?,
    val editItemsLabel: String?,
    val reorderLabel: String?,
    val shareListLabel: String?,
    val deleteListLabel: String?,
)
