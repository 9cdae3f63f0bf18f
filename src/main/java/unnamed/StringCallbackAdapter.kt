/*
 * Passes an Adobe callback value on as a String; a null or non-String value throws.
 */
package unnamed

import com.adobe.marketing.mobile.AdobeCallback

class StringCallbackAdapter(private val callback: (String) -> Unit) : AdobeCallback<Any> {
    override fun call(value: Any?) {
        callback(value as String)
    }
}
