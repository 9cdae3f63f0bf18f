/*
 * The kind value picks one of two behaviours. Kind 0 sets a semantics content description from the
 * text plus the airport name and code. Any other kind treats p1 as a character offset and calls
 * onLinkClick only when a "URL" annotation covers that offset.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString

import com.callarix.ui_smart_search.model.DepartureData

class SemanticsAnnotationAction(private val text: CharSequence, private val onLinkClick: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val context = text as String
                val hotel = onLinkClick as DepartureData
                // For example, "From", "Leeds" and "LBA" become "From Leeds LBA".
                receiver.contentDescription = context + " " + hotel.airportName + " " + hotel.airportCode
            }
            else -> {
                val index = p1 as Int
                // The start and end are both set to index, which finds annotations that span that
                // single offset.
                if ((text as AnnotatedString).getStringAnnotations("URL", index, index).firstOrNull()  != null) {
                    (onLinkClick as Function0<*>).invoke()
                }
            }
        }
    }
}
