/*
 * One callback class serves two unrelated uses, chosen by mode. The fields first and second are
 * untyped and are cast on each call, so callers must pass the types that match the mode or a
 * ClassCastException is thrown.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.sqlite.SQLiteConnection

import com.urbanairship.PreferenceData
import com.urbanairship.PreferenceDataDao_Impl

// Mode 0 maps a tap offset to a text offset; any other mode inserts preference data.
internal class ClickOffsetOrPreferenceInsert(
    private val mode: Int,
    val first: Any,
    val second: Any
) : Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                val state = (first as MutableState<TextLayoutResult?>).value
                // Before any layout exists the tap is ignored; otherwise the character offset
                // under the tapped position goes to the callback.
                if (state != null) {
                    (second as Function1<Int, Unit>).invoke(state.getOffsetForPosition(input as Offset))
                }
            }
            else -> {
                val daoImpl = first as PreferenceDataDao_Impl
                val preferenceData = second as PreferenceData
                // Here the input must be the SQLite connection the insert runs on.
                daoImpl.b.insert(
                    input as SQLiteConnection,
                    preferenceData
                )
            }
        }
    }
}
