package com.callarix.holidays.workmanager

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.callarix.holidays.datasource.MainInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class DorvotiaConfigWorker @AssistedInject constructor(

    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val mainInteractor: MainInteractor

) : CoroutineWorker(appContext, workerParams) {
    /**
     * Success is returned whenever callDorvotiaConfig returns, so no retry is scheduled; an
     * exception propagates and fails the work.
     */
    override suspend fun doWork(): Result {
        mainInteractor.callDorvotiaConfig()
        return Result.success()
    }
}
