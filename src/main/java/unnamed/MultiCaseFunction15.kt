/*
 * Packs six unrelated one-argument callbacks into one class: caseId picks the branch, captured
 * holds the object that branch works on, and p1 is cast to that branch's argument type, so a wrong
 * type throws ClassCastException. The branches pass a bag tag printer result to the activity's UI
 * thread, mark automation schedule data as invalidated at the engine's current time, draw a drag
 * shadow layer, store a Boolean in a state, pass on a pointer's vertical movement, and test
 * whether a layout overlaps a rectangle.
 */
package unnamed

import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.boundsInWindow
import com.dorvotia.airwareapplianceapi.BagTagPrinterStatusResult
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.dynatrace.agent.compose.userinteraction.utils.isValid
import com.urbanairship.automation.engine.AutomationEngine
import com.urbanairship.automation.engine.AutomationScheduleData

class MultiCaseFunction15(
    val captured: Any,
    val caseId: Int
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
    val activity = captured as DorvotiaActivity
    val bagTagPrinterStatusResult = p1 as BagTagPrinterStatusResult
    activity.runOnUiThread(PrintResultRunnable(0, bagTagPrinterStatusResult, activity))
}
1 -> {
    val engine = captured as AutomationEngine
    val data = p1 as AutomationScheduleData
    data.executionInvalidated(engine.i.currentTimeMillis())
}
2 -> {
    val callback = captured as CacheDrawScopeDragShadowCallback
    val scope = p1 as ContentDrawScope
    scope.drawLayer(callback.a!!)
}
3 -> {
    val isSelectedState = captured as androidx.compose.runtime.MutableState<Boolean>
    val it = p1 as Boolean
    isSelectedState.value = it
    Unit
}
4 -> {
    val action = captured as kotlin.jvm.functions.Function2<PointerInputChange, Float, Unit>
    val change = p1 as PointerInputChange
    action.invoke(
        change,
        change.positionChange().y
    )
    change.consume()
}
        else -> {
    val bounds = captured as Rect
    val it = p1 as LayoutInfo
    it.isValid() && it.coordinates.boundsInWindow().overlaps(bounds)
}
    }
}
