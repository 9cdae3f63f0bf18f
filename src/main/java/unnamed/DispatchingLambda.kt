/*
 * Bundles seven unrelated callbacks into one function type. caseIndex picks the action, and each
 * branch casts target and value to the types it expects. The branches write state, build an object
 * from the argument, forward an event or fill a serial descriptor builder. Only branch 1 returns
 * something other than Unit.
 */
package unnamed

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.input.pointer.PointerInputChange
import com.urbanairship.android.layout.analytics.DisplayResult
import com.urbanairship.android.layout.gestures.PagerGestureEvent
import com.urbanairship.android.layout.view.PagerView
import com.urbanairship.iam.adapter.modal.ModalDisplayDelegate
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlin.Result

@OptIn(InternalSerializationApi::class)
class DispatchingLambda(
    val target: Any,
    val caseIndex: Int,
    ) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val state = target as MutableState<Boolean>
                val newValue = value as Boolean
                state.value = newValue
                return Unit
            }
            1 -> {
                val cacheWindow = target as LazyLayoutCacheWindow
                val list = value as List<*>
                // The argument must be a list of at least two numbers: the first visible item
                // index, then the scroll offset. For example, [3, 120] restores item 3 scrolled by
                // 120 pixels.
                val firstVisibleIndex = (list[0] as Number).toInt()
                val scrollOffset = (list[1] as Number).toInt()
                return LazyGridState(cacheWindow, firstVisibleIndex, scrollOffset)
            }
            2 -> {
                val delegate = target as ModalDisplayDelegate
                val result = value as DisplayResult
                // When e is null, the display result is dropped. Otherwise resumeWith receives a
                // successful Result wrapping it.
                delegate.e?.resumeWith(Result.success(result))
                return Unit
            }
            3 -> {
                val pagerView = target as PagerView
                val event = value as PagerGestureEvent
                val listener = pagerView.c
                // If c is not set, the gesture is ignored.
                if (listener != null) {
                    listener.onGesture(event)
                }
                return Unit
            }
            4 -> {
                val polymorphicSerializer = target as PolymorphicSerializer<*>
                val builder = value as ClassSerialDescriptorBuilder
                // The descriptor gets two elements: a String "type" and a contextual "value". For
                // a base class named Shape, the inner name becomes
                // kotlinx.serialization.Polymorphic<Shape>, and a null simpleName appears as the
                // text null.
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + polymorphicSerializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                    ),
                )
                builder.annotations = polymorphicSerializer.b
                return Unit
            }
            5 -> {
                val observer = target as MouseSelectionObserver
                val change = value as PointerInputChange
                // The change is consumed only when onExtendDrag reports that it handled the new
                // position. Otherwise the change is left for other handlers.
                if (observer.onExtendDrag(change.position)) {
                    change.consume()
                }
                return Unit
            }
            else -> {
                val observer = target as SnapshotStateObserver
                // While i is true, the read is not recorded at all.
                if (!observer.i) {
                    synchronized(observer.g) {
                        val scopeMap = observer.j
                        // Both j and its b must be non-null here, or the !! throws
                        // NullPointerException.
                        val currentScope = scopeMap!!.b!!
                        val token = scopeMap.d
                        var observations = scopeMap.c
                        // The observation map is created on first use, stored in c and put into f
                        // under the current scope. Later calls find c set and reuse the map.
                        if (observations == null) {
                            observations = MutableObjectIntMap<Any>()
                            scopeMap.c = observations
                            scopeMap.f.set(currentScope, observations)
                        }
                        scopeMap.c(value, token, currentScope, observations)
                    }
                }
                return Unit
            }
        }
    }
}
