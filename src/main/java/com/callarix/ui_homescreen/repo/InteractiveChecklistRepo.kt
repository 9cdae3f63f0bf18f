/*
 * Declares storage operations for interactive checklists. One shared configuration is saved as a
 * string and read back as a parsed ChecklistConfigResponse. Checklist data is kept per booking
 * reference, each checklist is addressed by checklistId, and tasks sit inside a checklist. Most
 * changes report a Boolean result.
 */
package com.callarix.ui_homescreen.repo

import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.ui_homescreen.datasource.Resource
import java.util.ArrayList

interface InteractiveChecklistRepo {
    /**
     * The configuration is passed in as a raw string, while both readers below return the parsed
     * model.
     */
    suspend fun saveInteractiveChecklistConfig(
        configData: String
    )

    /**
     * The Resource return type can carry a failure with a message, where the getter below can only
     * signal absence with null.
     */
    suspend fun fetchInteractiveChecklistConfig(): Resource<ChecklistConfigResponse>
    suspend fun deleteInteractiveChecklistConfig()
    suspend fun getInteractiveChecklistConfig(): ChecklistConfigResponse?

    suspend fun saveChecklistData(bookingRef: String, checklistData: String): Boolean

    /**
     * The nullable list means callers must handle both null and an empty list.
     */
    suspend fun getChecklistByBookingReference(bookingRef: String): ArrayList<PreDefinedChecklist>?
    suspend fun checkEntryForBookingInChecklist(bookingRef: String): Boolean
    suspend fun saveTask(bookingRef: String, task: ChecklistTask, checklistId: String): Boolean
    /**
     * The caller supplies the checklist data as a raw string and also provides the updatedAt
     * timestamp, and the call returns nothing.
     */
    suspend fun updateChecklistByBookingReference(
        bookingReference: String,
        checklistData: String,
        updatedAt: Long,
    )

    suspend fun saveCustomChecklist(checklistName: String, bookingRef: String, holidayType: String, checklistId: String): Boolean
    /**
     * This and deleteChecklistItem return Boolean?, so callers must handle a null outcome besides
     * true and false.
     */
    suspend fun deleteChecklistByChecklistId(bookingReference: String, checklistId: String): Boolean?
    suspend fun deleteChecklistItem(
        bookingReference: String,
        checklistId: String,
        itemId: String,
    ): Boolean?

    suspend fun deleteChecklistByBookingReference(bookingRef: String): Boolean
    suspend fun updateTaskState(bookingRef: String, task: ChecklistTask, checklistId: String): Boolean
    suspend fun updateChecklistWithSuggestedItems(bookingRef: String, checklistData: PreDefinedChecklist?): Boolean
    suspend fun updateChecklistName(
        checklistId: String,
        checklistName: String,
        bookingRef: String
    ): Boolean
    /**
     * Returns a String for sharing rather than a parsed model.
     */
    suspend fun getShareChecklistData(bookingReference: String, checklistId: String): String
    suspend fun editTaskByTaskId(bookingReference: String, checklistId: String, task: ChecklistTask)
    suspend fun restoreSuggestedItems(
        bookingRef: String,
        checklistId: String,
        preDefinedChecklists: PreDefinedChecklist?
    ): Boolean

    /**
     * The whole reordered task list for one checklist is passed in at once.
     */
    suspend fun updateChecklistWithReorderData(
        bookingReference: String,
        checklistId: String,
        taskList: ArrayList<ChecklistTask>
    ): Boolean
}
