package com.callarix.ui_homescreen.repo

import com.callarix.block_common_models.customerHelperVisit.CustomerHelperVisitData

/**
 * The interface Customer helper repository.
 */
interface CustomerHelperRepo {
    /**
     * Gets customer helper visit data.
     *
     * @param bookingReference the booking reference
     * @param hotelId          the hotel id
     * @param dateFrom         the date from
     * @param dateTo           the date to
     * @return the customer helper visit data
     */
    suspend fun getCustomerHelperVisitData(bookingReference: String?, hotelId: Int?, dateFrom: String?, dateTo: String?): CustomerHelperVisitData?
}
