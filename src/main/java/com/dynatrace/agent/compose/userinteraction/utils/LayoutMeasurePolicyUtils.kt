/*
 * Infers whether a Compose layout node is a row, column or box by matching patterns in its
 * toString() text. Two regex passes run in order: first a "$nameMeasurePolicy$" form, then any
 * word ending in MeasurePolicy. A RowColumn policy is resolved through its "orientation =" value.
 * Text that matches nothing known yields null.
 */
package com.dynatrace.agent.compose.userinteraction.utils

import androidx.compose.ui.layout.LayoutInfo
import java.util.Locale
import kotlin.text.Regex

/**
 * Parses the measure policy type of the layout node from its string representation.
 */
@Suppress("detekt.CyclomaticComplexMethod")
internal fun LayoutInfo.getTypeFromMeasurePolicy(): MeasurePolicyType? {
    // Text that contains createMeasurePolicy is never parsed and always yields null.
    if (!toString().contains("createMeasurePolicy")) {
        // Example: "...$boxMeasurePolicy$1" captures "box", which upper-cases to BOX.
        val typeCaughtWithRegex = Regex("""\$(\w+)MeasurePolicy\$""").find(toString())
            ?.groupValues
            ?.get(1)
            ?.takeIf { it.isNotBlank() }
            ?.run {
                when {
                    // For rowColumn, the orientation value decides: Horizontal gives ROW, Vertical
                    // gives COLUMN, and anything else gives null.
                    this == "rowColumn" -> when ((Regex("""orientation\s*=\s*(\w+)""").find(
                        this@getTypeFromMeasurePolicy.toString(),
                    )?.groupValues
                        ?.get(1))) {
                        "Horizontal" -> MeasurePolicyType.ROW
                        "Vertical" -> MeasurePolicyType.COLUMN
                        else -> null
                    }

                    else -> when (replaceFirstChar { first ->
                        first.uppercaseChar()
                    }.uppercase(Locale.ROOT)) {
                        "COLUMN" -> MeasurePolicyType.COLUMN
                        "ROW" -> MeasurePolicyType.ROW
                        "BOX" -> MeasurePolicyType.BOX
                        else -> null
                    }
                }
            }
        // A null here also covers names that matched but mapped to no type, so those fall through
        // to the second pattern.
        if (typeCaughtWithRegex != null) return typeCaughtWithRegex

        // The fallback matches a word ending in MeasurePolicy at the start or after a non-word
        // character, e.g. "RowColumnMeasurePolicy" becomes "RowColumn".
        return Regex("""(?:\W|^)(\w*MeasurePolicy)\b""").find(toString())?.let {
            it.groupValues[1]
        }?.removeSuffix("MeasurePolicy")?.run {
            // This comparison is case-sensitive, unlike the upper-cased match below.
            if (this == "RowColumn") {
                Regex("""orientation\s*=\s*(\w+)""").find(this@getTypeFromMeasurePolicy.toString())?.groupValues?.get(1)?.run {
                    when(this) {
                        "Horizontal" -> MeasurePolicyType.ROW
                        "Vertical" -> MeasurePolicyType.COLUMN
                        else -> null
                    }

                }
            } else {
                when (uppercase(Locale.ROOT)) {
                    "COLUMN" -> MeasurePolicyType.COLUMN
                    "ROW" -> MeasurePolicyType.ROW
                    "BOX" -> MeasurePolicyType.BOX
                    else -> null
                }
            }
        }
    }

    return null
}
