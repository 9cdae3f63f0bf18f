/*
 * One target serves two unrelated callbacks and is cast for each use. As a future resolver, the
 * target is a Camera2CameraControl, and DeferredActionRunner2 with the completer is passed to its
 * d execute call. As a task listener, the target is a SplashViewModel, which loads remote config
 * data only when the task succeeded.
 */
package unnamed

import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.callarix.holidays.viewmodel.SplashViewModel

class RemoteConfigFetcher2(
    private val target: Any
) : CallbackToFutureAdapter.Resolver<Any?>, OnCompleteListener<Any> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val cameraControl = target as Camera2CameraControl
        cameraControl.d.execute(DeferredActionRunner2(0, cameraControl, completer))
        // The returned string is the label CallbackToFutureAdapter attaches to the future for
        // debugging.
        return "addCaptureRequestOptions"
    }

    override fun onComplete(task: Task<Any>) {
        val viewModel = target as SplashViewModel
        if (task.isSuccessful) {
            val firebaseRemoteConfig = viewModel.firebaseRemoteConfigRepo
            firebaseRemoteConfig.getRemoteConfigData(viewModel.firebaseRemoteConfig)
        }
    }
}
