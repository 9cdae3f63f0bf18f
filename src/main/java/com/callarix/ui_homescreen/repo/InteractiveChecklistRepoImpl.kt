/*
 * Fetches a checklist configuration over HTTP and caches it in storage as a JSON string. Each
 * booking's checklists are kept as one JSON array of PreDefinedChecklist, stored under the booking
 * reference. Almost every edit runs the same read-modify-write cycle: load the stored row, decode
 * it with Gson, change the list in memory, then encode the whole list and write it back with the
 * current time as its update stamp. Since each write replaces the entire list, the last write for
 * a booking wins. Every method catches exceptions and turns them into a Failure, null, false, an
 * empty string or a silent no-op.
 */
package com.callarix.ui_homescreen.repo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.interactive_checklist.ChecklistCategory
import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.StorageIntf
import com.callarix.ui_homescreen.api.InteractiveChecklistAPI
import com.callarix.ui_homescreen.datasource.Resource
import java.util.UUID

/**
 * Holds no state beyond the two injected dependencies, so each call reads storage afresh rather
 * than relying on earlier results.
 */
class InteractiveChecklistRepoImpl(
    private val interactiveChecklistAPI: InteractiveChecklistAPI,
    private val storageIntf: StorageIntf
) : InteractiveChecklistRepo {
    /**
     * Maps the HTTP outcome to a Resource: a 2xx response with a body gives Success, a 2xx
     * response with a null body or a non-2xx status gives Failure, and a thrown exception such as
     * a network error also gives Failure. No Failure carries a payload.
     */
    override suspend fun fetchInteractiveChecklistConfig(): Resource<ChecklistConfigResponse> {
        return try {
            // The endpoint is a fixed address passed in full, so changing the content source means
            // editing this literal.
            val response = interactiveChecklistAPI.fetchInteractiveChecklistConfig(
                "https://content.airline.example/graphql/execute.json/native-app/page-native-app-checklist;variation=native-app"
            )
            if (response.isSuccessful) {
                response.body()?.let { Resource.Success(it) }
                    ?: Resource.Failure(null, "Error: Response body is null")
            } else {
                // For example, a 404 with message "Not Found" becomes the text "Error: 404 Not
                // Found".
                return Resource.Failure(null, "Error: ${response.code()} ${response.message()}")
            }
        } catch (e: Exception) {
            // localizedMessage may be null, so a fallback text keeps the error string from reading
            // "null".
            Resource.Failure(null, "Exception: ${e.localizedMessage ?: "Unknown error"}")
        }
    }

    override suspend fun saveInteractiveChecklistConfig(configData: String) {
        try {
            // Failures are swallowed, so the caller cannot tell whether the configuration was
            // cached.
            storageIntf.saveInteractiveChecklistConfig(configData)
        } catch (_: Exception) {
        }
    }

    override suspend fun getInteractiveChecklistConfig(): ChecklistConfigResponse? {
        return try {
            val configToJson = storageIntf.getInteractiveChecklistConfig()
            // A missing or empty cached string returns null instead of reaching Gson with nothing
            // to parse.
            if (!configToJson.isNullOrEmpty()) {
                // Malformed JSON throws here and is turned into null by the catch below, so
                // callers see the same result as for no cache.
                return Gson().fromJson(configToJson, ChecklistConfigResponse::class.java)
            } else {
                return null
            }
        } catch (_: Exception) {
            return null
        }
    }

    override suspend fun deleteInteractiveChecklistConfig() {
        try {
            storageIntf.deleteInteractiveChecklistConfig()
        } catch (_: Exception) {
        }
    }

    override suspend fun saveChecklistData(bookingRef: String, checklistData: String): Boolean {
        return try {
            // Passes through whatever Boolean storage reports; only an exception is turned into
            // false.
            storageIntf.saveChecklistData(bookingRef, checklistData)
        } catch (_: Exception) {
            false
        }
    }

    override suspend fun getChecklistByBookingReference(bookingRef: String): ArrayList<PreDefinedChecklist>? {
        return try {
            val checklistEntity = storageIntf.getChecklistByBookingReference(bookingRef)
            // The anonymous TypeToken subclass keeps the full generic type
            // List<PreDefinedChecklist> at runtime, so Gson builds PreDefinedChecklist objects
            // rather than generic maps.
            val checklistItemType = object : TypeToken<List<PreDefinedChecklist>>() {}.type
            // With no stored row or no stored data, the let block is skipped and the method
            // returns null.
            checklistEntity?.checklistData?.let {
                // The cast relies on toMutableList producing an ArrayList; if that ever failed,
                // the exception would be caught and null returned.
                Gson().fromJson<List<PreDefinedChecklist>>(it, checklistItemType)
                    .toMutableList() as ArrayList<PreDefinedChecklist>
            }
        } catch (_: Exception) {
            null
        }
    }

    override suspend fun checkEntryForBookingInChecklist(bookingRef: String): Boolean {
        return try {
            // Any storage error is reported as "no entry", which callers cannot tell apart from a
            // real absence.
            storageIntf.checkEntryForBookingInChecklist(bookingRef)
        } catch (_: Exception) {
            false
        }
    }

    override suspend fun updateChecklistByBookingReference(
        bookingReference: String,
        checklistData: String,
        updatedAt: Long
    ) {
        try {
            storageIntf.updateChecklistByBookingReference(bookingReference, checklistData, updatedAt)
        } catch (_: Exception) {
        }
    }

    override suspend fun deleteChecklistByBookingReference(bookingRef: String): Boolean {
        return try {
            // Success is assumed whenever storage does not throw, since its result, if any, is not
            // read.
            storageIntf.deleteChecklistByBookingReference(bookingRef)
            true
        } catch (_: Exception) {
            false
        }
    }

    override suspend fun deleteChecklistByChecklistId(
        bookingReference: String,
        checklistId: String
    ): Boolean? {
        return try {
            // The same decode pattern as getChecklistByBookingReference, but it yields a
            // MutableList so entries can be removed in place.
            val checklistEntity = storageIntf.getChecklistByBookingReference(bookingReference)
            val checklistData = checklistEntity?.checklistData?.let {
                val checklistItemType = object : TypeToken<List<PreDefinedChecklist>>() {}.type
                Gson().fromJson<List<PreDefinedChecklist>>(it, checklistItemType).toMutableList()
            }
            // removeIf drops every checklist whose uniqueId matches and gives true if at least one
            // was dropped. For example, stored [a, b] with id b gives true and leaves [a]. When
            // nothing is stored, removed is null.
            val removed = checklistData?.removeIf { it.uniqueId == checklistId }
            // The list is written back even when nothing was removed, which still refreshes the
            // update time.
            val updatedChecklistData = Gson().toJson(checklistData)
            storageIntf.updateChecklistByBookingReference(
                bookingReference,
                updatedChecklistData,
                System.currentTimeMillis()
            )
            // The nullable result lets a caller tell "no stored list" (null) from "not found"
            // (false) and "removed" (true).
            removed
        } catch (_: Exception) {
            false
        }
    }

    override suspend fun deleteChecklistItem(
        bookingReference: String,
        checklistId: String,
        itemId: String,
    ): Boolean? {
        return try {
            val checklistEntity = storageIntf.getChecklistByBookingReference(bookingReference)
            val checklistData = checklistEntity?.checklistData?.let {
                val checklistItemType = object : TypeToken<List<PreDefinedChecklist>>() {}.type
                Gson().fromJson<List<PreDefinedChecklist>>(it, checklistItemType).toMutableList()
            }
            // Stays null when the checklist id is not found; becomes false when it is found but no
            // task matches.
            var removed: Boolean? = null
            // any stops at the first category whose removeIf removed something, so a matching task
            // in a later category of the same checklist is left in place.
            checklistData?.find { it.uniqueId == checklistId }?.let { filteredList ->
                removed = filteredList.categories?.any { category ->
                    category.tasks?.removeIf { it.taskId == itemId } == true
                }
            }
            // Because the found checklist is the same object held in checklistData, the in-place
            // removal is already part of what gets serialised here.
            val updatedChecklistData = Gson().toJson(checklistData)
            storageIntf.updateChecklistByBookingReference(
                bookingReference,
                updatedChecklistData,
                System.currentTimeMillis()
            )
            removed
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Builds a plain-text summary of one checklist for sharing. Any failure gives an empty string,
     * and so does a missing checklist that leaves both lists empty apart from the heading.
     */
    override suspend fun getShareChecklistData(bookingReference: String, checklistId: String): String {
        return try {
            val checklistEntity = storageIntf.getChecklistByBookingReference(bookingReference)
            
            val checklistData = checklistEntity?.checklistData?.let {
                val checklistItemType = object : TypeToken<List<PreDefinedChecklist>>() {}.type
                Gson().fromJson<List<PreDefinedChecklist>>(it, checklistItemType).toMutableList()
            }
            
            val checklist = checklistData?.find { it.uniqueId == checklistId }
            
            // Tasks from all categories are merged into one list in category order, and a category
            // with null tasks adds nothing.
            val allTasks = checklist?.categories?.flatMap { category ->
                category.tasks ?: emptyList()
            } ?: emptyList()
            
            // A task is pending when it is not completed (false or null) and either is not
            // suggested or is suggested and shortlisted. Suggested tasks that are not shortlisted
            // appear in neither section.
            val pendingTasks = allTasks.filter { task ->
                (!task.isSuggested && (task.isCompleted == false || task.isCompleted == null)) ||
                (task.isSuggested && task.isShortlisted && (task.isCompleted == false || task.isCompleted == null))
            }.map { it.longName }
            
            // This flattens the same checklist again, giving the same tasks as allTasks, so the
            // completed filter below sees the identical set.
            val completedTasksFromSameList = checklist?.categories?.flatMap { category ->
                category.tasks ?: emptyList()
            } ?: emptyList()
            
            // The mirror of the pending rule, requiring isCompleted to be exactly true. For
            // example: A (not suggested, completed null), B (suggested, not shortlisted, false)
            // and C (suggested, shortlisted, true) give pending [A] and completed [C], and B is
            // omitted.
            val completedTasks = completedTasksFromSameList.filter { task ->
                (!task.isSuggested && task.isCompleted == true) ||
                (task.isSuggested && task.isShortlisted && task.isCompleted == true)
            }.map { it.longName }
            
            // For that example the text reads "Things to do", a blank line, "[   ]  A", a blank
            // line, "Completed (1)", a blank line, then "[✓]  C", with each line ending in a
            // newline.
            val shareText = buildString {
                append("Things to do")
                append("\n\n")
                pendingTasks.forEach { taskName ->
                    append("[   ]  $taskName")
                    append("\n")
                }
                
                // The extra newline separates the pending block from the completed block only when
                // there were pending lines.
                if (pendingTasks.isNotEmpty()) {
                    append("\n")
                }
                
                // The completed heading and its count appear only when at least one task is
                // completed.
                if (completedTasks.isNotEmpty()) {
                    append("Completed (${completedTasks.size})")
                    append("\n\n")
                    completedTasks.forEach { taskName ->
                        append("[✓]  $taskName")
                        append("\n")
                    }
                }
            }
            
            shareText
        } catch (_: Exception) {
            ""
        }
    }

    /**
    *** [updateChecklistWithReorderData] is used to get the checklist data by booking reference and checklist id, reorder the list and update the checklist data in the database
     */
    override suspend fun updateChecklistWithReorderData(
        bookingReference: String,
        checklistId: String,
        taskList: ArrayList<ChecklistTask>
    ): Boolean {
        return try {
            val checklistEntity = storageIntf.getChecklistByBookingReference(bookingReference)
            val checklistData = checklistEntity?.checklistData?.let {
                val checklistItemType = object : TypeToken<List<PreDefinedChecklist>>() {}.type
                Gson().fromJson<List<PreDefinedChecklist>>(it, checklistItemType).toMutableList()
            }
            // Every checklist with a matching uniqueId is rewritten, and the others keep their
            // categories unchanged.
            checklistData?.forEach { checklist ->
                if (checklist.uniqueId == checklistId) {
                    // Whatever category grouping existed is discarded: all tasks end up, in the
                    // given order, in one category with an empty name, which is the category
                    // saveTask later appends to.
                    checklist.categories?.clear()
                    checklist.categories = arrayListOf(ChecklistCategory("", taskList))
                }
            }
            val updatedChecklistData = Gson().toJson(checklistData)
            storageIntf.updateChecklistByBookingReference(
                bookingReference,
                updatedChecklistData,
                System.currentTimeMillis()
            )
            // Reports true even when no checklist matched or no data was stored, because only an
            // exception yields false.
            true
        } catch (_: Exception) {
            false
        }
    }

    /**
    *** [restoreSuggestedItems] is used to replace the checklist with the given id by the given checklist
     */
    override suspend fun restoreSuggestedItems(
        bookingRef: String,
        checklistId: String,
        preDefinedChecklists: PreDefinedChecklist?
    ): Boolean {
        return try {
            val checklistEntity = storageIntf.getChecklistByBookingReference(bookingRef)
            val checklistData = checklistEntity?.checklistData?.let {
                val checklistItemType = object : TypeToken<List<PreDefinedChecklist>>() {}.type
                Gson().fromJson<List<PreDefinedChecklist>>(it, checklistItemType).toMutableList()
            }
            // Passing a null checklist turns the matching entry into null, and filterNotNull then
            // drops it, so a null argument deletes that checklist from the stored list.
            val updatedList = checklistData?.map { item ->
                if (item.uniqueId == checklistId) preDefinedChecklists else item
            }?.filterNotNull()
            val updatedChecklistData = Gson().toJson(updatedList)
            storageIntf.updateChecklistByBookingReference(
                bookingRef,
                updatedChecklistData,
                System.currentTimeMillis()
            )
            true
        } catch (ex: Exception) {
            Jet2Log.Log.e(ex.stackTraceToString())
            false
        }
    }

    /**
    *** [updateTaskState] is used to update the task state in the checklist. If task found, it will be updated with the new data, otherwise, it will be ignored.
     */
    override suspend fun updateTaskState(bookingRef: String, task: ChecklistTask, checklistId: String): Boolean {
        return try {
            val checklistEntity = storageIntf.getChecklistByBookingReference(bookingRef)
            val checklistData = checklistEntity?.checklistData?.let {
                val checklistItemType = object : TypeToken<List<PreDefinedChecklist>>() {}.type
                Gson().fromJson<List<PreDefinedChecklist>>(it, checklistItemType).toMutableList()
            }
            val existingChecklist = checklistData?.find { it.uniqueId == checklistId }
            // Rebuilds the found checklist with new category and task lists rather than mutating
            // the decoded objects. If the checklist or its categories are null, the casts below
            // see null and throw, so the catch returns false.
            val updatedChecklist = existingChecklist?.copy(
                categories = existingChecklist.categories?.map { category ->
                    category.copy(tasks = category.tasks?.map { taskItem ->
                        if (taskItem.taskId == task.taskId) {
                            // Only the listed fields are taken from the incoming task; any other
                            // task fields keep their stored values.
                            taskItem.copy(
                                taskId = task.taskId,
                                shortName = task.shortName,
                                longName = task.longName,
                                actionLabel = task.actionLabel,
                                actionUrl = task.actionUrl,
                                reminderDate = task.reminderDate,
                                reminderTime = task.reminderTime,
                                setReminder = task.setReminder,
                                completedTime = task.completedTime,
                                isSelected = task.isSelected,
                                isCompleted = task.isCompleted,
                                tag = task.tag
                            )
                        } else {
                            // Non-matching tasks are reused as they are, so their order and
                            // position inside each category are preserved.
                            taskItem
                        }
                    } as ArrayList<ChecklistTask>)
                } as ArrayList<ChecklistCategory>
            )
            // Copies only the rebuilt categories onto the stored entry, so the checklist's other
            // fields keep their stored values.
            val updatedList = checklistData?.map { item ->
                if (item.uniqueId == checklistId) item.copy(categories = updatedChecklist?.categories)
                else item
            }?.filterNotNull()
            val updatedChecklistData = Gson().toJson(updatedList)
            storageIntf.updateChecklistByBookingReference(
                bookingRef,
                updatedChecklistData,
                System.currentTimeMillis()
            )
            true
        } catch (ex: Exception) {
            Jet2Log.Log.e(ex.stackTraceToString())
            false
        }
    }

    /**
    *** [updateChecklistWithSuggestedItems] is used to update the suggested items in the checklist by booking reference and checklist id
     */
    override suspend fun updateChecklistWithSuggestedItems(
        bookingRef: String,
        checklistData: PreDefinedChecklist?
    ): Boolean {
        return try {
            val checklistEntity = storageIntf.getChecklistByBookingReference(bookingRef)
            val localChecklistData = checklistEntity?.checklistData?.let {
                val checklistItemType = object : TypeToken<List<PreDefinedChecklist>>() {}.type
                Gson().fromJson<List<PreDefinedChecklist>>(it, checklistItemType).toMutableList()
            }
            // The entry is chosen by the uniqueId of the supplied checklist and replaced whole. A
            // null argument has no uniqueId to match, and any entry it does match becomes null and
            // is removed by filterNotNull.
            val updatedList = localChecklistData?.map { item ->
                if (item.uniqueId == checklistData?.uniqueId) checklistData
                else item
            }?.filterNotNull()
            val updatedChecklistData = Gson().toJson(updatedList)
            storageIntf.updateChecklistByBookingReference(
                bookingRef,
                updatedChecklistData,
                System.currentTimeMillis()
            )
            true
        } catch (ex: Exception) {
            Jet2Log.Log.e(ex.stackTraceToString())
            false
        }
    }

    /**
    *** [saveCustomChecklist] is used to save the custom checklist in the database
     */
    override suspend fun saveCustomChecklist(
        checklistName: String,
        bookingRef: String,
        holidayType: String,
        checklistId: String
    ): Boolean {
        return try {
            val checklistEntity = storageIntf.getChecklistByBookingReference(bookingRef)
            val checklistData = checklistEntity?.checklistData?.let {
                val checklistItemType = object : TypeToken<List<PreDefinedChecklist>>() {}.type
                Gson().fromJson<List<PreDefinedChecklist>>(it, checklistItemType).toMutableList()
            }
            // The new checklist gets a fresh random UUID as its id, the given name and holiday
            // type, and one category with a null name and no tasks.
            val checklist = PreDefinedChecklist(
                UUID.randomUUID().toString(),
                checklistName,
                holidayType,
                arrayListOf(ChecklistCategory(null, arrayListOf())),
                false
            )
            // Inserting at index 0 puts the newest custom checklist first. When no row or data is
            // stored, nothing is added, and null is what gets serialised.
            checklistData?.add(0, checklist)
            val updatedChecklistData = Gson().toJson(checklistData)
            storageIntf.updateChecklistByBookingReference(
                bookingRef,
                updatedChecklistData,
                System.currentTimeMillis()
            )
            // True also covers the case where there was no stored list to add to.
            true
        } catch (_: Exception) {
            false
        }
    }

    /**
    *** [saveTask] is used to save the task in the custom checklist, in the category with an empty name. If there is no such category, a new one is added.
     */
    override suspend fun saveTask(bookingRef: String, task: ChecklistTask, checklistId: String): Boolean {
        try {
            val checklistEntity = storageIntf.getChecklistByBookingReference(bookingRef)
            val checklistData = checklistEntity?.checklistData?.let {
                val checklistItemType = object : TypeToken<List<PreDefinedChecklist>>() {}.type
                Gson().fromJson<List<PreDefinedChecklist>>(it, checklistItemType).toMutableList()
            }
            val currentChecklist = checklistData?.find { it.uniqueId == checklistId }
            // A category with a null name does not count as empty, so a list made by
            // saveCustomChecklist (one null-named category) gets a second, empty-named category on
            // its first saved task.
            val index = currentChecklist?.categories?.indexOfFirst { it.name?.isEmpty() == true } ?: -1
            if (index == -1) {
                currentChecklist?.categories?.add(ChecklistCategory(name = "", tasks = arrayListOf(task)))
            } else {
                val currentCategory = currentChecklist?.categories?.get(index)
                currentCategory?.tasks?.add(task)
                // The category at that index is replaced by a new one built only from the empty
                // name and the already appended tasks.
                currentChecklist?.categories?.set(index, ChecklistCategory(name = "", tasks = currentCategory?.tasks))
            }
            // currentChecklist was changed in place and is the same object as the entry in
            // checklistData, so this map keeps the list's order and contents.
            val updatedList = checklistData?.map { checklist ->
                if (checklist.uniqueId == checklistId) currentChecklist else checklist
            }?.filterNotNull()
            val updatedChecklistData = Gson().toJson(updatedList)
            storageIntf.updateChecklistByBookingReference(
                bookingRef,
                updatedChecklistData,
                System.currentTimeMillis()
            )
        } catch (ex: Exception) {
            Jet2Log.Log.e(ex.stackTraceToString())
            return false
        }
        // Reached only when no exception was thrown, including when the checklist id was not found
        // and nothing changed.
        return true
    }

    override suspend fun updateChecklistName(
        checklistId: String,
        checklistName: String,
        bookingRef: String
    ): Boolean {
        return try {
            val checklistEntity = storageIntf.getChecklistByBookingReference(bookingRef)
            val checklistData = checklistEntity?.checklistData?.let {
                val checklistItemType = object : TypeToken<List<PreDefinedChecklist>>() {}.type
                Gson().fromJson<List<PreDefinedChecklist>>(it, checklistItemType).toMutableList()
            }
            val updatedList = checklistData?.map { checklist ->
                if (checklist.uniqueId == checklistId) checklist.copy(name = checklistName)
                else checklist
            }?.filterNotNull()
            val updatedChecklistData = Gson().toJson(updatedList)
            storageIntf.updateChecklistByBookingReference(
                bookingRef,
                updatedChecklistData,
                System.currentTimeMillis()
            )
            true
        } catch (ex: Exception) {
            Jet2Log.Log.e(ex.stackTraceToString())
            false
        }
    }

    override suspend fun editTaskByTaskId(bookingReference: String, checklistId: String, task: ChecklistTask) {
        try {
            val checklistEntity = storageIntf.getChecklistByBookingReference(bookingReference)
            val checklistData = checklistEntity?.checklistData?.let {
                val checklistItemType = object : TypeToken<List<PreDefinedChecklist>>() {}.type
                Gson().fromJson<List<PreDefinedChecklist>>(it, checklistItemType).toMutableList()
            }
            // Every checklist with a matching id is searched. In each of its categories, the first
            // task with the same taskId is replaced by the whole incoming object, so fields the
            // caller leaves empty overwrite the stored ones.
            checklistData?.forEach {
                if(it.uniqueId == checklistId){
                    it.categories?.forEach { checklistCategory ->
                        val index = checklistCategory.tasks?.indexOfFirst { taskItem -> taskItem.taskId == task.taskId } ?: -1
                        if(index != -1){
                            checklistCategory.tasks?.set(index, task)
                        }
                    }
                }
            }
            val updatedChecklistData = Gson().toJson(checklistData)
            // The list is rewritten even when no task matched, and storage errors are dropped
            // without notice.
            storageIntf.updateChecklistByBookingReference(
                bookingReference,
                updatedChecklistData,
                System.currentTimeMillis()
            )
        } catch (_: Exception) {
        }
    }
}
