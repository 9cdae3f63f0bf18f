/*
 * Adapts two different targets to one three-argument function reference. The channel constructor
 * records arity 3 together with the name and JVM signature of
 * BufferedChannel.onCancellationImplDoNotCall, and sets mode 0. In that mode, invoke forwards a
 * throwable, an element and a coroutine context to that method and returns Unit. The general
 * constructor sets mode 1, where invoke runs ExperimentManager.resolveStatic as a suspend call on
 * the continuation given as the third argument.
 */
package unnamed

import com.urbanairship.audience.DeviceInfoProvider
import com.urbanairship.experiment.Experiment
import com.urbanairship.experiment.ExperimentManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.channels.BufferedChannel

/** Bound function reference whose target is chosen by [mode]. */
class FunctionReferenceAdapter : FunctionReferenceImpl, Function3<Any?, Any?, Any?, Any?>, SuspendFunction {
    @JvmField
    val mode: Int

    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
        super(arity, receiver, owner, name, signature, flags) {
        // This constructor always selects mode 1, whatever arity, name or signature it is given.
        mode = 1
    }

    constructor(channel: BufferedChannel<*>?) : super(
        3,
        channel,
        BufferedChannel::class.java,
        "onCancellationImplDoNotCall",
        "onCancellationImplDoNotCall(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V",
        0
    ) {
        mode = 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every mode other than 0 takes the experiment branch.
        when (mode) {
            0 -> {
                (receiver as BufferedChannel<Any?>).onCancellationImplDoNotCall(p1 as Throwable, p2, p3 as CoroutineContext)
                return Unit
            }
            else -> {
                val manager = receiver as ExperimentManager
                val experiment = p1 as Experiment
                val provider = p2 as DeviceInfoProvider
                // The caller hands over the continuation, as for any suspend function reference.
                return suspend<Any?> { manager.resolveStatic(experiment, provider) }
                    .startCoroutineUninterceptedOrReturn(p3 as Continuation<Any?>)
            }
        }
    }
}
