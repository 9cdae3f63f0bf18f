/*
 * Resolves a future that completes only after the future read from the camera provider and then
 * the step chained onto it around cameraX have both finished. A failure in either step fails the
 * resolved future with that throwable.
 */
package unnamed

import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.FutureChain
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Chains the initialization of the given [CameraX] instance after the pending future of the
 * given [ProcessCameraProvider] and completes the completer with the outcome.
 */
class CameraXInitializer(
    private val cameraProvider: ProcessCameraProvider,
    private val cameraX: CameraX
) : CallbackToFutureAdapter.Resolver<Void?> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void?>): Any? {
        synchronized(cameraProvider.a) {
            // transformAsync runs the chained step only after the earlier future succeeds. A
            // failure there passes straight through without calling it, and the direct executor
            // runs each step on the thread that finished the previous one.
            val future = FutureChain.from(cameraProvider.d).transformAsync(
                AsyncFunctionAdapter(InitializeFutureProvider(cameraX)),
                CameraXExecutors.directExecutor()
            )

            Futures.addCallback(future, object : FutureCallback<Void?> {
                override fun onSuccess(result: Void?) {
                    completer.set(null)
                }

                override fun onFailure(t: Throwable) {
                    completer.setException(t)
                }
            }, CameraXExecutors.directExecutor())
        }
        // This string only labels the future for debugging; the result value comes through the
        // completer.
        return "ProcessCameraProvider-initializeCameraX"
    }
}
