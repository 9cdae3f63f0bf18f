/*
 * Background job that calls getAllRecentViewedData on MainInteractor and then reports success.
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
class RemoveExpiredRecentViewWorker
@AssistedInject
constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val mainInteractor: MainInteractor
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // The returned value is discarded, so whatever this job achieves happens inside this call;
        // the job reports success whenever it returns without throwing.
        mainInteractor.getAllRecentViewedData()
        return Result.success()
    }
}
