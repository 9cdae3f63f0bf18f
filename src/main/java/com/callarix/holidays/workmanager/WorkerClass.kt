package com.callarix.holidays.workmanager

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.callarix.block_adobe.AdobeMboxWrapper
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * This method will trigger worker class like API call and that can run in background.
 * The request is built for the reified worker type [T] and needs a connected network.
 */
inline fun <reified T : ListenableWorker> enqueueWorker(
    workerClass: Class<T>, context: Context,
    inputData: Data = Data.EMPTY
) {
    val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    val myWorkRequest = OneTimeWorkRequest.Builder(T::class.java).setConstraints(constraints)
        .setInputData(inputData).build()
    // This is a plain one-time request rather than unique work, so every call enqueues another
    // independent request.
    WorkManager.getInstance(context).enqueue(myWorkRequest)
}



suspend fun requestAJOHomePagePersonaliseCallSuspend(key: String) : Pair<Boolean, String?> {
    // Resumes with the success flag and the personalise JSON from the callback.
    return suspendCancellableCoroutine { continuation ->
        AdobeMboxWrapper.requestAJOHomePagePersonaliseCall(key) { isSuccess,personaliseJsonData->
            if(continuation.isActive){
                // The isActive check drops a callback that arrives after cancellation or after an
                // earlier resume, instead of resuming twice.
                continuation.resume(Pair(isSuccess,personaliseJsonData))
            }
        }
        // Cancelling does not stop the Adobe request. A late callback is ignored by the isActive
        // check.
        continuation.invokeOnCancellation { }
    }

}
