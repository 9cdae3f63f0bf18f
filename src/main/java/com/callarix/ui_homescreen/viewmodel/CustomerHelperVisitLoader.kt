/*
 * Fetches customer helper data, passing all four nullable inputs through unchanged, then stores
 * the result in customerHelperVisit.
 */
package com.callarix.ui_homescreen.viewmodel

import kotlinx.coroutines.flow.update

suspend fun HPBSViewModel.customerHelperVisitLoader(
    bookingId: String?,
    brandId: Int?,
    customerHelperUrl: String?,
    cmsUrl: String?
) {
    val result = customerHelperDataUseCase.invoke(
        bookingId, brandId, customerHelperUrl, cmsUrl
    )
    customerHelperVisit.update {
        result
    }
}
