/*
 * Runs two awaited steps in a fixed order: callSingleAppConfig on MainInteractor, then
 * setHomePageAEMData on HomePageAEMUseCases. Success is reported only after both return, and an
 * exception from either fails the work.
 */
package com.callarix.holidays.workmanager

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.callarix.holidays.datasource.MainInteractor
import com.callarix.ui_homescreen.domain.HomePageAEMUseCases
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class HomePageConfigWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val mainInteractor: MainInteractor,
    private val homePageAEMUseCases: HomePageAEMUseCases

) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        // setHomePageAEMData starts only after this suspend call returns, so the two steps never
        // overlap.
        mainInteractor.callSingleAppConfig()
        homePageAEMUseCases.setHomePageAEMData()
        return Result.success()
    }
}
