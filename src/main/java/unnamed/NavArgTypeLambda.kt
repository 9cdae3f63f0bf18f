package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

// Runs one of several small lambda bodies, chosen by kind
class NavArgTypeLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> setStringType(arg as NavArgumentBuilder)
        1 -> ignoreString(arg as String)
        else -> restoreTextUnit(arg)
    }
}

private fun setStringType(p: NavArgumentBuilder) {
    p.type = NavType.StringType
}

private fun ignoreString(it: String) {
}

// Restores a TextUnit saved as false (unspecified) or as [value, type]
private fun restoreTextUnit(it: Any?): Any =
    (if (it == false) TextUnit.Unspecified
    else {
        // The saved list must hold the Float value at index 0 and the TextUnitType at index 1. A
        // null in either throws at the !! check.
        val list = it as List<*>
        TextUnit((list[0] as Float?)!!, (list[1] as TextUnitType?)!!)
    })
