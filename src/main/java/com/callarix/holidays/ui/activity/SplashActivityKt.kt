/*
 * Enqueues one background run of HomePagePersonalisationWorker. It passes six homepage section
 * keys as a string array under "homepage_personalisation_key". The run waits until a network
 * connection is available.
 */
package com.callarix.holidays.ui.activity

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.callarix.holidays.workmanager.HomePagePersonalisationWorker

fun SplashActivity.homePagePersonalisationCalls() {
    val data = Data.Builder()
        .putStringArray(
            "homepage_personalisation_key", arrayOf(
                "#limitedOffersCarousel-HomePage",
                "#generalOffers-HomePage",
                "#holidayTypes-HomePage",
                "#inspirationalList-HomePage",
                "#myJet2Perks-HomePage",
                "#handyLinks-HomePage"
            )
        )
        .build()
    val constraints =
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    // A one-time request runs once when its constraints are met and is not repeated.
    val homePagePersonalisationWorkRequest: WorkRequest =
        OneTimeWorkRequestBuilder<HomePagePersonalisationWorker>().setConstraints(constraints)
            .setInputData(data).build()
    // The work is not unique, so every call adds another request, and calling this twice queues
    // two runs.
    WorkManager.getInstance(this).enqueue(homePagePersonalisationWorkRequest)
}
