/*
 * Reads card names from the work input and requests personalised content for each card in turn. It
 * passes either the returned content or null per card to HomePageAEMUseCases. Absent or empty
 * input, or any exception, ends the work as failure.
 */
package com.callarix.holidays.workmanager

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.callarix.ui_homescreen.domain.HomePageAEMUseCases
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class HomePagePersonalisationWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val homePageAEMUseCases: HomePageAEMUseCases

) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {

        try {

            /**
             * Getting card names from worker input
             */
            val cardNamesArray = inputData.getStringArray("homepage_personalisation_key")

            // A missing key gives null and an empty array gives nothing to process; both fail
            // without a single use case call.
            if (cardNamesArray.isNullOrEmpty())
                return Result.failure()

            /**
             * Requesting personalised data for all given cards
             */
            cardNamesArray.forEach { cardName ->

                val response = requestAJOHomePagePersonaliseCallSuspend(cardName)
                // Content is stored only when the first value of the pair is true and the second
                // is non-empty. Otherwise null is passed, so every card still gets exactly one set
                // call.
                if (response.first && !response.second.isNullOrEmpty())
                    homePageAEMUseCases.setHomePagePersonalisedData(cardName, response.second)
                else
                    homePageAEMUseCases.setHomePagePersonalisedData(cardName, null)

            }

            return Result.success()

        } catch (e: Exception) {
            // An exception aborts the remaining cards, which are not revisited, and reports
            // failure rather than retry.
            return Result.failure()
        }
    }
}
