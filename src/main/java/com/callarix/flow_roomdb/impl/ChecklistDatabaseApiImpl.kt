/*
 * Implements the checklist database API by handing each call straight to the checklist DAO from
 * the given Jet2DB, adding no checks or caching. The DAO is requested from the database on every
 * call rather than kept in a field.
 */
package com.callarix.flow_roomdb.impl

import com.callarix.flow_roomdb.api.ChecklistDatabaseApi
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_roomdb.entity.ChecklistEntity

class ChecklistDatabaseApiImpl(val database: Jet2DB) : ChecklistDatabaseApi {

    override fun getChecklistByBookingReference(bookingReference: String): ChecklistEntity? {
        return database.checklistDao().getChecklistByBookingReference(bookingReference)
    }


    override fun insertChecklist(checklist: ChecklistEntity) {
        database.checklistDao().insertChecklist(checklist)
    }

}
