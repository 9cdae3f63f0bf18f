/*
 * Turns each Resource from a flow into updates of three Compose states: a loading flag, the latest
 * bookings page and a failure flag. Loading sets the flag. Success clears it and may publish the
 * model. Failure clears it and raises the failure flag.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.BookingsModel
import com.callarix.holidays.ui_myjet2_account.model.Resource
import kotlinx.coroutines.flow.FlowCollector

class BookingsResourceCollector(
    private val isLoading: MutableState<Boolean>,
    private val bookingsModel: MutableState<BookingsModel?>,
    private val hasFailed: MutableState<Boolean>
) : FlowCollector<Resource<*>> {
    override suspend fun emit(resource: Resource<*>) {
        val res = resource
        if (res is Resource.Success) {
            this.isLoading.value = false
            // A null response, or one without data, clears loading but leaves the previously
            // published model in place.
            val bookingsModel = res.response as BookingsModel?
            if (bookingsModel?.data != null) {
                val title =
                    bookingsModel.data?.myJet2BookingsPageByPath?.item?.pageTitle
                // Only publish a page that actually has a title
                if (title != null && title.length > 0) {
                    this.bookingsModel.value = bookingsModel
                }
            }
        } else if (res is Resource.Loading) {
            this.isLoading.value = true
        } else if (res is Resource.Failure) {
            this.isLoading.value = false
            // Nothing here resets hasFailed, so a later Success leaves it true.
            this.hasFailed.value = true
        }
    }
}
