/*
 * Awaits callMyJet2Config on MainInteractor with the argument true, then reports success without
 * inspecting any result. An exception from the call is not caught, so it fails the work instead.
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
class MyJet2ConfigWorker @AssistedInject constructor(

    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val mainInteractor: MainInteractor

) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        mainInteractor.callMyJet2Config(true)
        return Result.success()
    }
}
