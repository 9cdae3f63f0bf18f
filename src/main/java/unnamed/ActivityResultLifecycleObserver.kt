/*
 * Ties the result callback for one key to an owner's lifecycle, so results reach it only between
 * ON_START and ON_STOP. On ON_START it stores the value built by a_2 from the contract and
 * callback under the key in registry.e. It then delivers any result already waiting for that key,
 * first from registry.f and then from the Bundle registry.g. ON_STOP removes only that stored
 * entry, and ON_DESTROY unregisters the key.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ActivityResultLifecycleObserver(
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val callback: ActivityResultCallback<Any?>,
    private val contract: ActivityResultContract<Any?, Any?>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val registry = registry
        val key = key
        val callback = callback
        val activityResultContract = contract
        val keyToCallback = registry.e
        if (Lifecycle.Event.ON_START == event) {
            keyToCallback[key] = ActivityResultRegistry.a_2(activityResultContract, callback)
            // A waiting value in registry.f goes to the callback as it is, without parseResult,
            // and is removed before the callback runs so it is handed over once.
            if (registry.f.containsKey(key)) {
                val pendingResult =
                    registry.f.get(key)
                registry.f.remove(key)
                callback.onActivityResult(pendingResult)
            }
            // Entries in the Bundle are raw ActivityResult objects, so they pass through
            // contract.parseResult before the callback sees them; a key with nothing stored yields
            // null and is skipped.
            val pendingResult =
                BundleCompat.getParcelable(
                    registry.g,
                    key,
                    ActivityResult::class.java
                )
            if (pendingResult != null) {
                registry.g.remove(key)
                callback.onActivityResult(
                    activityResultContract.parseResult(
                        pendingResult.resultCode,
                        pendingResult.data
                    )
                )
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            // Only the callback entry is dropped here; the key stays registered until ON_DESTROY.
            keyToCallback.remove(key)
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            registry.unregister(key)
        }
    }
}
