package com.callarix.flow_roomdb.api

import com.callarix.flow_roomdb.entity.ChecklistEntity

/**
 * Public API for Checklist database operations.
 */
interface ChecklistDatabaseApi {
    fun insertChecklist(checklist: ChecklistEntity)
    /**
     * Callers must handle a null result.
     */
    fun getChecklistByBookingReference(bookingReference: String): ChecklistEntity?
}
