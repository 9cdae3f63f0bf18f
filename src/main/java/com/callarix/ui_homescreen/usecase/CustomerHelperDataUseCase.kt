/*
 * Looks up customer helper visit data for a booking, hotel and date range by forwarding all four
 * nullable arguments unchanged to CustomerHelperRepo.
 */
package com.callarix.ui_homescreen.usecase

import com.callarix.block_common_models.customerHelperVisit.CustomerHelperVisitData
import com.callarix.ui_homescreen.repo.CustomerHelperRepo

class CustomerHelperDataUseCase(private val customerHelperRepo: CustomerHelperRepo) {
    suspend operator fun invoke(bookingReference: String?, hotelId: Int?, dateFrom: String?, dateTo : String?): CustomerHelperVisitData? {
        return customerHelperRepo.getCustomerHelperVisitData(bookingReference, hotelId, dateFrom, dateTo)
    }
}
