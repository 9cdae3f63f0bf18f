/*
 * Applies one of six operations chosen by caseIndex to a captured value and the argument, casting
 * both to the types that case needs, so a mismatched pairing throws ClassCastException.
 * Side-effect cases return Unit; case 1 returns the updated schedule and the last case a list.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.InspectorInfo
import androidx.sqlite.SQLiteConnection
import androidx.work.Data
import com.callarix.holidays.ui.activity.UrlConfigSetupActivity
import com.urbanairship.automation.engine.AutomationScheduleData
import com.urbanairship.json.JsonValue

class MultiCaseFunction12(
    private val captured: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            (captured as MutableState<String>).value = p1 as String
            Unit
        }
        // Attaches the captured JSON as associated data and returns that same schedule object.
        1 -> { (p1 as AutomationScheduleData).also { it.associatedData = captured as JsonValue } }
        2 -> {
            (p1 as InspectorInfo).let {
                it.name = "offset"
                // Records the inspector name and stores the captured function under "offset".
                it.properties["offset"] = captured as Function1<*, *>
            }
            Unit
        }
        3 -> {
            val manager = captured as SelectionManager
            val selectableId = p1 as Long
            // An id matching the selection's start nulls q and one matching its end nulls r; both
            // can happen for one id.
            if (selectableId == manager.selection?.start?.selectableId) manager.q.value = null
            if (selectableId == manager.selection?.end?.selectableId) manager.r.value = null
            if (manager.a.subselections.containsKey(selectableId)) manager.d()
            Unit
        }
        4 -> {
            val activity = captured as UrlConfigSetupActivity
            // "Test K" and "Preview" each get their own base URL; every other label falls back to
            // the third.
            when (p1 as String) {
                "Test K" -> activity.binding.tvConfigBaseURL.setText("https://testkapp.travel.example")
                "Preview" -> activity.binding.tvConfigBaseURL.setText("https://previewapp.travel.example")
                else -> activity.binding.tvConfigBaseURL.setText("https://rsi-app.travel.example")
            }
            Unit
        }
        else -> {
            // Collects the output Data of each work spec listed as a prerequisite of the captured
            // id; use closes the statement even if a step throws.
            val workSpecId = captured as String
            (p1 as SQLiteConnection).prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)")
                .use {
                    // SQLite parameters are numbered from 1, so this fills the single placeholder.
                    it.bindText(1, workSpecId)
                    val resultBuilder = mutableListOf<Data>()
                    while (it.step()) {
                        resultBuilder.add(Data.fromByteArray(it.getBlob(0)))
                    }
                    // No matching rows gives an empty list.
                    resultBuilder
                }
        }
    }
}
