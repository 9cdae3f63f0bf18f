/*
 * Offers static helpers for restoring a canvas save stack inside finally markers and for setting a
 * named float property, and acts as a Mockito constructed-mock initializer.
 */
package unnamed

import android.graphics.Canvas
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import kotlin.jvm.internal.InlineMarker
import org.mockito.MockedConstruction
import org.mockito.Mockito
import org.mockito.internal.MockitoCore

class ComposeUiUtils : MockedConstruction.MockInitializer<Any> {
    companion object {
        @JvmStatic
        fun restoreCanvasToCount(number : Int, i : Int, endMarker : Int, canvas: Canvas) {
            // number and endMarker only label the surrounding markers.
            InlineMarker.finallyStart(number)
            canvas.restoreToCount(i)
            InlineMarker.finallyEnd(endMarker)
        }

        @JvmStatic
        fun addFloatProperty(value: Float, properties: ValueElementSequence, name : String, inspectorInfo : InspectorInfo) : ValueElementSequence {
            properties.set(name, value)
            // Returns the inspector's property sequence rather than the one passed in.
            return inspectorInfo.properties
        }
    }

    override fun prepare(mock: Any?, context: MockedConstruction.Context?) {
        val mockitoCore: MockitoCore = Mockito.MOCKITO_CORE
    }
}
