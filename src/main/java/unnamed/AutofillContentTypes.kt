/*
 * An autofill content type that holds a set of strings. plus returns a new instance whose set
 * joins both sets, and it throws if the other operand is another ContentType.
 */
package unnamed

import androidx.compose.ui.autofill.ContentType

class AutofillContentTypes(val values: Set<String>) : ContentType {
    override operator fun plus(other: ContentType): ContentType {
        other as AutofillContentTypes

        return AutofillContentTypes(values + other.values)
    }
}
