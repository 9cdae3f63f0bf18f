/*
 * A one-argument function chosen by variant. With 0 it hands the SQLite connection in p1 and a
 * ScheduleEntity to the DAO's d member and returns Unit. Any other value builds the dispose object
 * for a text field from a state and an interaction source.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.`TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$invoke$lambda$4$lambda$3$$inlined$onDispose$1`
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import com.urbanairship.automation.engine.AutomationDao_Impl
import com.urbanairship.automation.engine.ScheduleEntity

/**
 * `$onDispose` holds a ScheduleEntity when variant is 0 and a MutableInteractionSource otherwise;
 * a wrong type throws ClassCastException at the cast.
 */
class DaoOrDisposeFunction1(val variant: Int, val target: Any, val `$onDispose`: Any) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        // variant selects which of the two actions this function performs
        return when (variant) {
            0 -> {
                val impl = target as AutomationDao_Impl
                val entity = `$onDispose` as ScheduleEntity
                val connection = p1 as SQLiteConnection
                impl.d.handle(connection, entity)
                Unit
            }
            else -> {
                val state = target as MutableState<*>
                val source = `$onDispose` as MutableInteractionSource
                // This branch returns the constructed object rather than Unit, and p1 is ignored.
                `TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$invoke$lambda$4$lambda$3$$inlined$onDispose$1`(state, source)
            }
        }
    }
}
