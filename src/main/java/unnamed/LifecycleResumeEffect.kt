/*
 * Sets up a resume/pause effect inside a DisposableEffect: it registers a
 * ResumePauseLifecycleObserver on the owner's lifecycle and returns a dispose result built from
 * the same owner, observer and ref.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.`LifecycleEffectKt$LifecycleResumeEffectImpl$lambda$34$lambda$33$$inlined$onDispose$1`
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

import kotlin.jvm.internal.Ref

internal class LifecycleResumeEffect(
    private val owner: LifecycleOwner,
    private val scope: LifecycleResumePauseEffectScope,
    private val onResume: Function1<*, *>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // The same ref object goes to both the observer and the dispose result, so both see one
        // shared holder.
        val ref = Ref.ObjectRef<Any?>()
        val obj = ResumePauseLifecycleObserver(scope, ref, onResume)
        owner.lifecycle.addObserver(obj)
        return `LifecycleEffectKt$LifecycleResumeEffectImpl$lambda$34$lambda$33$$inlined$onDispose$1`(owner, obj, ref)
    }
}
