/*
 * Packs four one-argument callbacks chosen by caseId, each working on two captured values. They
 * write a passenger row through the DAO, emit lazy list items whose count comes from the first
 * list, apply an animation frame to a transform as an incremental change, and store work output
 * data in the workspec table.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.sqlite.SQLiteConnection
import androidx.work.Data
import com.callarix.flow_roomdb.dao.DorvotiaPassengerDao_Impl
import com.callarix.flow_roomdb.entity.DorvotiaPassengersEntity
import kotlin.jvm.internal.Ref

class MultiCaseMapper4(
    val caseId: Int,
    val firstCaptured: Any,
    val secondCaptured: Any
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
    DorvotiaPassengerDao_Impl.writePassenger(
        firstCaptured as DorvotiaPassengerDao_Impl,
        secondCaptured as DorvotiaPassengersEntity,
        p1 as SQLiteConnection
    )
}
1 -> {
    val firstList = firstCaptured as List<*>
    val secondList = secondCaptured as List<*>
    val scope = p1 as LazyListScope
    // The item count comes only from firstList's size; both lists go into each item's content.
    scope.items(
        firstList.size,
        itemContent = composableLambdaInstance(-1782424011, true, LazyRowItemContent(firstList, secondList))
            as @Composable LazyItemScope.(Int) -> Unit
    )
    Unit
}
2 -> {
    val previous = firstCaptured as Ref.ObjectRef<ZoomPanRotation>
    val transformScope = secondCaptured as TransformScope
    val animationScope = p1 as AnimationScope<ZoomPanRotation, *>
    // Apply only the change since the previous animation frame
    val zoomChange = if (previous.element.zoom == 0.0f) 1.0f else animationScope.value.zoom / previous.element.zoom
    val rotationChange = animationScope.value.rotation - previous.element.rotation
    transformScope.transformBy(
        zoomChange,
        animationScope.value.offset - previous.element.offset,
        rotationChange
    )
    // Saving the current value makes the next frame's changes relative to this frame; without it
    // every frame would reapply the whole change so far.
    previous.element = animationScope.value
    Unit
}
else -> {
    val data = firstCaptured as Data
    val id = secondCaptured as String
    val connection = p1 as SQLiteConnection
    val statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?")
    // The statement is closed in finally, so a failed bind or step still releases it.
    try {
        statement.bindBlob(1, Data.toByteArrayInternalV1(data))
        statement.bindText(2, id)
        statement.step()
    } finally {
        statement.close()
    }
    Unit
}
    }
}
