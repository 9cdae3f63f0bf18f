/*
 * Forwards JUnit's after-each method invocation to the interceptor's after-each hook. The
 * companion holds four static helpers that do not depend on each other or on the interceptor. One
 * remembers a top-start box measure policy and then opens a replaceable composition group. One
 * builds a field descriptor that carries a tag property. One restores the canvas and draw size
 * inside a pair of inline finally markers. One posts a nav-tab event on an event bus. Each helper
 * works only on its arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.MeasurePolicy
import com.google.android.gms.internal.mlkit_vision_common.zzae
import com.google.firebase.encoders.FieldDescriptor
import com.callarix.block_common_models.SharedEvents
import java.lang.reflect.Method
import kotlin.jvm.internal.InlineMarker
import org.greenrobot.eventbus.EventBus
import org.junit.jupiter.api.extension.ExtensionContext
import org.junit.jupiter.api.extension.InvocationInterceptor
import org.junit.jupiter.api.extension.ReflectiveInvocationContext
import org.junit.jupiter.engine.execution.InterceptingExecutableInvoker

class AfterEachMethodInterceptor : InterceptingExecutableInvoker.ReflectiveInterceptorCall.VoidMethodInterceptorCall {
    override fun apply(
        interceptor: InvocationInterceptor,
        invocation: InvocationInterceptor.Invocation<Void>,
        invocationContext: ReflectiveInvocationContext<Method>,
        extensionContext: ExtensionContext,
    ) {
        // The interceptor gets the invocation itself and decides whether it proceeds; this class
        // adds no work before or after.
        interceptor.interceptAfterEachMethod(invocation, invocationContext, extensionContext)
    }

    companion object {
        // Remembers a top-start box policy, then opens a replaceable group with the given key.
        @Composable
        @JvmStatic
        fun rememberTopStartMeasurePolicy(
            alignment: Alignment.Companion,
            propagateMinConstraints: Boolean,
            groupKey: Int
        ): MeasurePolicy {
            // The policy is remembered before the group opens, so it sits outside the keyed group.
            // A group opened here must be closed by the caller with a matching end call.
            val policy = rememberBoxMeasurePolicy(alignment.TopStart, propagateMinConstraints)
            currentComposer.startReplaceableGroup(groupKey)
            return policy
        }

        @JvmStatic
        fun buildTaggedField(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
            val tagBuilder = zzae()
            // The tag is set on a fresh object, whose built result becomes one more property on
            // the given builder; properties already on the builder are kept.
            tagBuilder.zza(tag)
            return builder.withProperty(tagBuilder.zzb()).build()
        }

        // Restores the canvas and the draw size after a transformed drawing block.
        @JvmStatic
        fun restoreCanvas(markerStart: Int, context: DrawContext, size: Size, markerEnd: Int) {
            InlineMarker.finallyStart(markerStart)
            // The restore pops the save made before the transformed block, and resetting the size
            // undoes any size change made inside it.
            context.canvas.restore()
            context.size = size
            InlineMarker.finallyEnd(markerEnd)
        }

        @JvmStatic
        fun postNavTabActive(tab: Int, bus: EventBus) {
            // Each call posts a new event object, so subscribers get one event per call with the
            // given tab number.
            bus.post(SharedEvents.SetNavTabActive(tab))
        }
    }
}
