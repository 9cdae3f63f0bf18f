/*
 * Serves as a DisposableEffect body that registers the callback on the application context when
 * the effect starts. It unregisters the callback from that context when the effect is disposed.
 */
package unnamed

import android.content.ComponentCallbacks
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class ComponentCallbacksRegistrar(private val context: Context, private val callback: ComponentCallbacks) : Function1<DisposableEffectScope, DisposableEffectResult> {
  override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
    val appContext = context.applicationContext
    appContext.registerComponentCallbacks(callback)
    return p1.onDispose { context.applicationContext.unregisterComponentCallbacks(callback) }
  }
}
