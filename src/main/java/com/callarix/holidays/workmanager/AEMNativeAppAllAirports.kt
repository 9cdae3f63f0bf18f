/*
 * Runs one background job that awaits callHomePageImageAEMFlight on MainInteractor and then
 * reports success. Nothing from that call is inspected. An exception thrown from it is not caught,
 * so it propagates and fails the work.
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
class AEMNativeAppAllAirports @AssistedInject constructor(

    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val mainInteractor: MainInteractor

) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        mainInteractor.callHomePageImageAEMFlight()
        return Result.success()
    }
}
