/*
 * Function reference to SelectableSendChannel.onSendRegFunction, used as the registration function
 * of that channel's onSend select clause.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.selects.SelectInstance

internal class SendRegFunctionReference(
    arity: Int,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 must be a SelectableSendChannel and p2 a SelectInstance, or ClassCastException is thrown;
     * p3 is forwarded untouched.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        (p1 as SelectableSendChannel<*>).onSendRegFunction(p2 as SelectInstance<*>, p3)
    }

    companion object {
        /**
         * One shared instance: arity 3 counts the receiver plus two parameters, and the signature
         * string is the JVM descriptor of onSendRegFunction.
         */
        val regFunction = SendRegFunctionReference(
            3, SelectableSendChannel::class.java, "onSendRegFunction",
            "onSendRegFunction(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0)
    }
}
