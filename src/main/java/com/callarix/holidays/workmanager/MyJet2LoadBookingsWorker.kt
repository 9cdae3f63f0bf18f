/*
 * Background job that fetches bookings through MainInteractor and saves the booking list it gets
 * back, then reports success once both calls return without throwing.
 */
package com.callarix.holidays.workmanager

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.callarix.holidays.datasource.MainInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class MyJet2LoadBookingsWorker
@AssistedInject
constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val mainInteractor: MainInteractor
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // `run` is called on a nullable receiver without a safe call, so a null response still
        // reaches saveMyJet2Booking as null.
        mainInteractor.callMyJet2Bookings()?.bookingList.run {
            mainInteractor.saveMyJet2Booking(this)
        }
        return Result.success()
    }
}
