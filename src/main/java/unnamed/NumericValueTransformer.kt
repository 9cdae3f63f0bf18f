/*
 * Rules-engine transformer that turns its input into a Double where it can. Numeric strings are
 * parsed, numbers are widened, and true and false become 1.0 and 0.0. Anything else, including an
 * unparseable string such as "abc", is returned unchanged.
 */
package unnamed

import com.adobe.marketing.mobile.rulesengine.TransformerBlock

class NumericValueTransformer : TransformerBlock {
    override fun transform(input: Any?): Any? {
        return if (input is String) {
            val doubleValue = input.toDoubleOrNull() ?: return input
            doubleValue
        } else if (input is Number) {
            input.toDouble()
        } else if (input is Boolean) {
            if (input == true) 1.0 else 0.0
        } else {
            input
        }
    }
}
