/*
 * Acts as one function object whose kind picks one of three conversions. Kind 0 rebuilds text from
 * a regex match, and kind 1 returns the result of copyWithStoryPaused(false) on a pager state.
 * Every other kind restores a ParagraphStyle from a saved list. Each branch casts the untyped
 * input to the type it expects, so a mismatched input throws a ClassCastException.
 */
package unnamed

import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import com.urbanairship.android.layout.environment.State
import kotlin.text.MatchResult

class TransformFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Rebuilds a matched address with "www" and without the "app" marker
                val result = value as MatchResult
                // groupValues holds the whole match at index 0, so the pattern needs at least four
                // groups; a group that took no part yields an empty string.
                val firstGroup = result.groupValues[1]
                val secondGroup = result.groupValues[2]
                val thirdGroup = result.groupValues[3]
                val fourthGroup = result.groupValues[4]
                // replace removes every occurrence, so a second group "myapp" becomes "my"; the
                // "-app" form is removed instead only when the h("-") check holds.
                return UrlParts.join(
                    firstGroup,
                    "www",
                    if (secondGroup.h("-")) secondGroup.replace("-app", "")
                    else secondGroup.replace("app", ""),
                    thirdGroup,
                    fourthGroup
                )
            }
            1 -> {
                val pager = value as State.Pager
                return pager.copyWithStoryPaused(false)
            }
            else -> {
                // Restores a saved ParagraphStyle; a saved "false" means null unless the saver never yields null
                val list = value as List<*>
                // The list is read as nine entries in this fixed order. textAlign, textDirection,
                // lineHeight, lineBreak and hyphens are required and throw NullPointerException
                // when they come out null.
                val textAlign = (list[0] as TextAlign?)!!
                val textDirection = (list[1] as TextDirection?)!!

                val lineHeightValue = list[2]
                val lineHeightSaver = TextUnit.Saver
                // Because && binds tighter than ||, the result is null when the value is null, or
                // when it is false and the saver is not a NonNullValueClassSaver; anything else
                // goes to restore. Example: list[2] = null gives null, which the !! then rejects.
                val lineHeight = (if (lineHeightValue == false && lineHeightSaver !is NonNullValueClassSaver<*, *> ||
                    lineHeightValue == null
                ) null else lineHeightSaver.restore(lineHeightValue))!!

                val textIndentValue = list[3]
                val textIndentSaver = TextIndent.Saver
                // textIndent, platformStyle, lineHeightStyle and textMotion follow the same rule
                // but may stay null, so a saved false or null passes null into the ParagraphStyle.
                val textIndent = if (textIndentValue == false && textIndentSaver !is NonNullValueClassSaver<*, *> ||
                    textIndentValue == null
                ) null else textIndentSaver.restore(textIndentValue)

                val platformStyleValue = list[4]
                val platformStyleSaver = PlatformParagraphStyle.Saver
                val platformStyle = if (platformStyleValue == false &&
                    platformStyleSaver !is NonNullValueClassSaver<*, *> || platformStyleValue == null
                ) null else platformStyleSaver.restore(platformStyleValue)

                val lineHeightStyleValue = list[5]
                val lineHeightStyleSaver = LineHeightStyle.Saver
                val lineHeightStyle = if (lineHeightStyleValue == false &&
                    lineHeightStyleSaver !is NonNullValueClassSaver<*, *> || lineHeightStyleValue == null
                ) null else lineHeightStyleSaver.restore(lineHeightStyleValue)

                val lineBreakValue = list[6]
                val lineBreakSaver = LineBreak.Saver
                val lineBreak = (if (lineBreakValue == false && lineBreakSaver !is NonNullValueClassSaver<*, *> ||
                    lineBreakValue == null
                ) null else lineBreakSaver.restore(lineBreakValue))!!

                val hyphens = (list[7] as Hyphens?)!!

                val textMotionValue = list[8]
                val textMotionSaver = TextMotion.Saver
                val textMotion = if (textMotionValue == false && textMotionSaver !is NonNullValueClassSaver<*, *> ||
                    textMotionValue == null
                ) null else textMotionSaver.restore(textMotionValue)

                // Arguments are passed by position, so they must stay in the constructor's
                // parameter order.
                return ParagraphStyle(
                    textAlign,
                    textDirection,
                    lineHeight,
                    textIndent,
                    platformStyle,
                    lineHeightStyle,
                    lineBreak,
                    hyphens,
                    textMotion
                )
            }
        }
    }
}
