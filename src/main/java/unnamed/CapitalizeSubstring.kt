/*
 * Cuts add from start up to end (exclusive), and capitalizes the piece with the stored locales
 * only when it begins at index 0.
 */
package unnamed

import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.LocaleList

class CapitalizeSubstring(private val localeList: LocaleList) :
    Function3<String, Int, Int, String> {

    override fun invoke(add: String,start : Int, end : Int): String {

        // Example: "hello world" with 0 and 5 gives "Hello", while 6 and 11 gives "world".
        return if (start == 0) {
            add.substring(start, end).capitalize(localeList)
        } else {
            add.substring(start, end)
        }

    }
}
