package unnamed

import com.adobe.marketing.mobile.AdobeCallback

/**
 * Adobe callback that forwards the received string to [callback].
 */
class DtmStringCallback(private val callback: (String) -> Unit) : AdobeCallback<Any?> {
    /**
     * A null or non-String value throws here before callback runs.
     */
    override fun call(value: Any?) {
        callback((value as String?)!!)
    }
}
