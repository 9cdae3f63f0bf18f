/*
 * Bundles nineteen checklist use cases into one data class, so code that needs them can take a
 * single value and reach each use case through its property.
 */
package com.callarix.ui_homescreen.domain

/**
 * Equality, hashing and copy are generated from all constructor properties; each property is a
 * read-only val set at construction, so swapping one use case means building a new instance, for
 * example with copy.
 */
data class InteractiveChecklistUseCases(
    val fetchInteractiveChecklistConfigUseCase: FetchInteractiveChecklistConfigUseCase,
    val saveInteractiveChecklistConfigUseCase: SaveInteractiveChecklistConfigUseCase,
    val checkEntryForBookingInChecklist: CheckEntryForBookingInChecklistUseCase,
    val getInteractiveChecklistConfigUseCase: GetInteractiveChecklistConfigUseCase,
    val saveChecklistDataUseCase: SaveChecklistDataUseCase,
    val getChecklistDataUseCase: GetChecklistDataUseCase,
    val updateChecklistDataUseCase: UpdateChecklistDataUseCase,
    val getChecklistByBookingReference: GetChecklistByBookingReference,
    val deleteChecklistByChecklistId: DeleteChecklistByChecklistId,
    val editTaskByTaskIdUseCase: EditTaskByTaskIdUseCase,
    val getShareChecklistDataUse: GetShareChecklistDataUseCase,
    val deleteChecklistItem: DeleteChecklistItem,
    val updateChecklistWithReorderDataUseCase: UpdateChecklistWithReorderDataUseCase,
    val saveCustomChecklistUseCase: SaveCustomChecklistUseCase,
    val updateChecklistNameUseCase: UpdateChecklistNameUseCase,
    val updateTaskStateUseCase: UpdateTaskStateUseCase,
    val saveTaskUseCase: SaveTaskUseCase,
    val updateChecklistWithSuggestedItemsUseCase: UpdateChecklistWithSuggestedItemsUseCase,
    val restoreSuggestedItemsUseCase: RestoreSuggestedItemsUseCase
)
