/*
 * One Function1 runs one of three actions, chosen by variant. Each action casts the two captured
 * values and the argument to the types it needs. Variant 0 runs a SQL statement on a connection, 1
 * forwards to a captured two-argument callback, and any other value sets a web view's content
 * description. Every branch returns Unit, and a capture of the wrong type for the chosen variant
 * throws ClassCastException.
 */
package unnamed

import android.view.View

import androidx.navigation.NavHostController
import androidx.sqlite.SQLiteConnection

import com.urbanairship.android.layout.model.MediaModel
import com.urbanairship.android.layout.widget.TouchAwareWebView

internal class DispatchLambda4(private val variant: Int, @JvmField val firstCapture: Any?, @JvmField val secondCapture: Any?) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        when (this.variant) {
            0 -> {
                val propertyName = firstCapture as String
                val selectQueries = secondCapture as List<String>
                val _connection = value as SQLiteConnection
                val _stmt = _connection.prepare(propertyName)
                try {
                    // SQLite bind indices start at 1, so a list of two strings binds them to the
                    // first and second placeholders in order.
                    var _argIndex = 1
                    for (name in selectQueries) {
                        _stmt.bindText(_argIndex, name)
                        _argIndex++
                    }
                    // step runs only once, so the statement executes and no row is read back.
                    _stmt.step()
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    _stmt.close()
                }
                return Unit
            }
            1 -> {
                (firstCapture as Function2<NavHostController, Boolean, Unit>).invoke(secondCapture as NavHostController, value as Boolean)
                return Unit
            }
            else -> {
                val view: View = firstCapture as TouchAwareWebView
                val model = secondCapture as MediaModel
                val description = value as String
                view.contentDescription = description
                // accessibilityHidden may be null. Only an explicit true leaves
                // importantForAccessibility unchanged, so both null and false make the view
                // important.
                if (model.viewInfo.accessibilityHidden != true) {
                    view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }
                return Unit
            }
        }
    }
}
