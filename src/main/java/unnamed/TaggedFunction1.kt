/*
 * Runs one of three behaviours chosen by tag, casting target, argument and input to the types that
 * behaviour needs, so a tag paired with values of other types fails with a ClassCastException. Tag
 * 0 applies one anchored-drag delta to a node, either directly or through its overscroll effect.
 * Tag 1 reads one metered usage event row through a SQLite connection, and every other tag inserts
 * a Preference through a connection. Tag 1 returns the entity or null, and the other behaviours
 * return Unit.
 */
package unnamed

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableNode
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao_Impl
import com.urbanairship.meteredusage.EventsDao_Impl
import com.urbanairship.meteredusage.MeteredUsageEventEntity

/**
 * Single-argument callback whose behaviour is selected by [tag];
 * [target] and [argument] hold the values captured for that behaviour.
 */
class TaggedFunction1(
    val tag: Int,
    val target: Any?,
    val argument: Any?
) : Function1<Any?, Any?> {

    /**
     * The input is a DragEvent.DragDelta for tag 0 and a SQLiteConnection for every other tag.
     */
    override fun invoke(input: Any?): Any? {
        return when (tag) {
            0 -> {
                // Applies one drag delta, routed through the overscroll effect when one is set.
                val node = target as AnchoredDraggableNode<*>
                val scope = argument as AnchoredDragScope
                val delta = (input as DragEvent.DragDelta).delta
                // An explicit reverseDirection on the node wins; when it is null, reversal applies
                // only to horizontal drags in a right-to-left layout.
                val reverseDirection = node.reverseDirection
                    ?: (node.requireLayoutDirection() == LayoutDirection.Rtl &&
                        node.orientation == Orientation.Horizontal)
                // Example: a delta of (10, 4) becomes (-10, -4) when reversed.
                val scaled = delta * (if (reverseDirection) -1.0f else 1.0f)
                // Only the component along the node's orientation is kept, so a horizontal node
                // with a delta of (10, 4) drags by 10.
                val dragAmount = if (node.orientation == Orientation.Vertical) scaled.y else scaled.x
                val overscrollEffect = node.overscrollEffect
                if (overscrollEffect == null) {
                    // With no overscroll effect, the state turns the amount into a new offset and
                    // the scope moves straight to it.
                    scope.dragTo(node.state.newOffsetForDelta(dragAmount))
                } else {
                    // The effect receives the amount as an Offset, and PerformDragScroll, built
                    // from the same node and scope, is the callback it calls for the part it lets
                    // through.
                    overscrollEffect.applyToScroll(
                        with(node) { dragAmount.toOffset() },
                        NestedScrollSource.UserInput,
                        PerformDragScroll(node, scope)
                    )
                }
                // Unit is returned so this branch yields a value like the other two.
                Unit
            }

            1 -> {
                // Loads a single metered usage event by its id, or null when there is none.
                val eventId = target as String
                val dao = argument as EventsDao_Impl
                val connection = input as SQLiteConnection
                // The single placeholder is bound to the event id on the next line.
                val statement = connection.prepare("SELECT * FROM events WHERE eventId = ?")
                var result: MeteredUsageEventEntity? = null
                try {
                    statement.bindText(1, eventId)
                    // Columns are looked up by name, and the call throws if any of them is absent
                    // from the result.
                    val eventIdIndex = getColumnIndexOrThrow(statement, "eventId")
                    val entityIdIndex = getColumnIndexOrThrow(statement, "entityId")
                    val typeIndex = getColumnIndexOrThrow(statement, "type")
                    val productIndex = getColumnIndexOrThrow(statement, "product")
                    val reportingContextIndex = getColumnIndexOrThrow(statement, "reportingContext")
                    val timestampIndex = getColumnIndexOrThrow(statement, "timestamp")
                    val contactIdIndex = getColumnIndexOrThrow(statement, "contactId")
                    // Only the first row is read; with no matching row, result stays null.
                    if (statement.step()) {
                        val id = statement.getText(eventIdIndex)
                        // Nullable columns are checked with isNull before reading, while eventId,
                        // type and product are read directly.
                        val entityId =
                            if (statement.isNull(entityIdIndex)) null else statement.getText(entityIdIndex)
                        val typeText = statement.getText(typeIndex)
                        val type = dao.c.toUsageType(typeText)
                        val product = statement.getText(productIndex)
                        val reportingContextText =
                            if (statement.isNull(reportingContextIndex)) null
                            else statement.getText(reportingContextIndex)
                        val reportingContext = dao.d.jsonValueFromString(reportingContextText)
                        // The timestamp is read as a Long, or null when the column is NULL.
                        val timestamp =
                            if (statement.isNull(timestampIndex)) null else statement.getLong(timestampIndex)
                        val contactId =
                            if (statement.isNull(contactIdIndex)) null else statement.getText(contactIdIndex)
                        result = MeteredUsageEventEntity(
                            id,
                            entityId,
                            type,
                            product,
                            reportingContext,
                            timestamp,
                            contactId
                        )
                    }
                } finally {
                    // In finally, so the statement is closed even when a column lookup or read
                    // throws.
                    statement.close()
                }
                // Null when no row matched the id.
                result
            }

            else -> {
                // Every tag other than 0 and 1 lands here, for example 2 or -1, and the casts
                // throw unless the captured values are a PreferenceDao_Impl and a Preference.
                val dao = target as PreferenceDao_Impl
                val preference = argument as Preference
                val connection = input as SQLiteConnection
                dao.b.insert(connection, preference)
                Unit
            }
        }
    }
}
