package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import androidx.sqlite.SQLiteConnection

// Mode 0 ignores a Boolean, mode 1 clears the preferences table, any other mode turns an animation vector into Dp.
class PreferencesDpFunction(val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (mode == 0) {
            p1 as Boolean
            return Unit
        } else if (mode == 1) {
            p1 as SQLiteConnection
            val sQLiteStatement = p1.prepare("DELETE FROM preferences")
            try {
                sQLiteStatement.step()
                return Unit
            } finally {
                // Closing in finally releases the statement even when step() throws.
                sQLiteStatement.close()
            }
        } else {
            p1 as AnimationVector1D
            return Dp(p1.value)
        }
    }
}
