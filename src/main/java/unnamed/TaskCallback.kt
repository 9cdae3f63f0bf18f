/*
 * Runs the wrapped task on each Adobe callback and ignores the Boolean it receives.
 */
package unnamed

import com.adobe.marketing.mobile.AdobeCallback

class TaskCallback(private val task: () -> Unit) : AdobeCallback<Boolean?> {
    override fun call(`object`: Boolean?) {
        task()
    }
}
