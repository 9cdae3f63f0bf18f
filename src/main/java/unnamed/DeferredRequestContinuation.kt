/*
 * Frame for a suspended deferredRequest call on AutomationPreparer: the trigger context, device
 * info provider, text, URI and a pending value are held in fields between suspension points, and
 * invokeSuspend hands this frame back to deferredRequest so the call continues where it stopped.
 */
package unnamed

import android.net.Uri
import com.urbanairship.audience.DeviceInfoProvider
import com.urbanairship.automation.engine.AutomationPreparer
import com.urbanairship.deferred.DeferredTriggerContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class DeferredRequestContinuation(
    private val preparer: AutomationPreparer,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    public var pending: Any? = null

    public var triggerContext: DeferredTriggerContext? = null

    public var deviceInfoProvider: DeviceInfoProvider? = null

    public var text: String? = null

    public var uri: Uri? = null

    public var label: Int = 0

    public var result: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return preparer.deferredRequest(null, null, null, this)
    }
}
