/*
 * Lowercases the slice of a string from start inclusive to end exclusive, using the given locale
 * list.
 */
package unnamed

import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toLowerCase

class SubstringToLowerCase(val localeList: LocaleList) : Function3<String, Int, Int, String> {
  override fun invoke(str: String, start: Int, end: Int): String =
      str.substring(start, end).toLowerCase(localeList)
}
