/*
 * Maps rule values to integers where possible and passes other values through unchanged.
 */
package unnamed

import com.adobe.marketing.mobile.rulesengine.TransformerBlock

public class LaunchRuleValueTransformer : TransformerBlock<Any?> {
  override fun transform(value: Any?): Any? {
    if (value is String) {
      val str = value as String
      // "12" returns 12, while "1.5" or "abc" stays a string.
      val intOrNull = str.toIntOrNull()
      if (intOrNull != null) {
        return intOrNull
      }
      return str
    } else if (value is Number) {
      // toInt truncates, so 2.9 becomes 2.
      return (value as Number).toInt()
    } else if (value is Boolean) {
      if ((value as Boolean) == true) {
        return 1
      }
      return 0
    } else {
      return value
    }
  }
}
