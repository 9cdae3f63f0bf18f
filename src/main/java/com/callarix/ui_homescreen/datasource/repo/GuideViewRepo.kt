/*
 * Declares suspend operations to read and write a booking's checked content list by booking
 * reference.
 */
package com.callarix.ui_homescreen.datasource.repo

import com.callarix.block_common_models.CheckedContent

interface GuideViewRepo {
    suspend fun getCheckListDataByBookingRef(bookingReference: String): ArrayList<CheckedContent>
    suspend fun setCheckListData(bookingReference: String, checkList: ArrayList<CheckedContent>)
}
