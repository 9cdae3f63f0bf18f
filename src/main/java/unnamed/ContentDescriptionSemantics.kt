/*
 * Builds a Compose accessibility content description from an optional helper prefix and a names
 * string. Names joined by the localized "and" word are rejoined with commas, and replaceLast is
 * given that comma list, the comma, and the spaced "and" as its separator.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.callarix.block_common_models.CustomerHelper
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.viewmodel.CustomerHelperViewModel

class ContentDescriptionSemantics(
    val `$customerHelper`: CustomerHelper?,
    val `$customerHelperTextViewModel`: CustomerHelperViewModel,
    val `$names`: String,
    val `$context`: Context
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // A missing helper or helper text gives an empty prefix, which leaves a leading space in
        // the result.
        val customerHelperText = `$customerHelper`?.customerHelperText ?: ""
        val andText = `$context`.getString(R.string.and)
        // Names joined by "and" become a comma list, whose last comma is spoken as "and" again
        val singleCallName: String = `$names`.split(Regex("\\s+${Regex.escape(andText)}\\s+")).joinToString(", ")
        val lastSeparator = " ${`$context`.getString(R.string.and)} "
        val finalCallNameDynamic =
            "$customerHelperText ${`$customerHelperTextViewModel`.replaceLast(singleCallName, ",", lastSeparator)}"
        semantics.contentDescription = finalCallNameDynamic
    }
}
