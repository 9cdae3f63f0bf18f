/*
 * One class acts as a three-argument function reference whose target is fixed by the constructor
 * used. The channel constructor binds a BufferedChannel and selects variant 0. The general
 * constructor always selects variant 1, whatever name or signature it is given. invoke casts its
 * untyped arguments to the types the selected target expects, so a mismatch throws
 * ClassCastException.
 */
package unnamed

import com.urbanairship.audience.DeviceInfoProvider
import com.urbanairship.experiment.Experiment
import com.urbanairship.experiment.ExperimentManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelResult

/**
 * Function reference bound either to a BufferedChannel's cancellation handler (variant 0)
 * or to ExperimentManager.resolveDeferred (variant 1).
 */
class ExperimentResolveReference : FunctionReferenceImpl, Function3<Any?, Any?, Any?, Any?> {

    val variant: Int

    /**
     * The receiver passed here must be an ExperimentManager, because invoke casts boundReceiver to
     * one for variant 1.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        variant = 1
    }

    /**
     * Arity 3 matches the throwable, channel result and context that invoke unpacks.
     */
    constructor(channel: BufferedChannel<*>) : super(
        3,
        channel,
        BufferedChannel::class.java,
        "onCancellationChannelResultImplDoNotCall",
        "onCancellationChannelResultImplDoNotCall-5_sEAP8(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V",
        0
    ) {
        variant = 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any variant other than 0 falls through to the experiment path.
        when (variant) {
            0 -> {
                val t = p1 as Throwable
                val result = p2 as ChannelResult<Any?>
                val context = p3 as CoroutineContext
                (boundReceiver as BufferedChannel<Any?>)
                    .onCancellationChannelResultImplDoNotCall(t, result, context)
                // The handler returns nothing, so Unit fills the Any? result the interface
                // requires.
                return Unit
            }
        }
        // The result is either resolveDeferred's value or the coroutine suspension marker, which
        // the caller's continuation machinery handles.
        val e = p1 as Experiment
        val d = p2 as DeviceInfoProvider
        val continuation = p3 as Continuation<Any?>
        val manager = boundReceiver as ExperimentManager
        // The third argument is the caller's continuation of the suspending reference
        return suspend { manager.resolveDeferred(e, d) }
            .startCoroutineUninterceptedOrReturn(continuation)
    }
}
