/*
 * Channel wrapper whose send, trySend, offer and close call start() before delegating to
 * ChannelWrapper, and whose onStart launches the stored continuation. The onSend select clause
 * routes registration through SendRegFunctionReference.regFunction into onSendRegFunction, which
 * calls onStart and then the parent clause's registration, while result processing stays with the
 * parent's processResFunc. continuation must be assigned before any path reaches onStart.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.selects.SelectClause2
import kotlinx.coroutines.selects.SelectClause2Impl
import kotlinx.coroutines.selects.SelectInstance

internal class SelectableSendChannel<E>(context: CoroutineContext, channel: Channel<E>, active: Boolean) :
    ChannelWrapper<E>(context, channel, active) {
    /**
     * Reading this lateinit before assignment throws UninitializedPropertyAccessException, which
     * onStart would hit.
     */
    lateinit var continuation: Continuation<Unit>

    override fun close(cause: Throwable?): Boolean {
        // The close result is captured first and returned after start(), so start() runs even when
        // close returns false.
        val b = super.close(cause)
        start()
        return b
    }

    /**
     * A new clause is built on each access; clauseObject is this channel, so the shared
     * regFunction receives it as its first argument.
     */
    override val onSend: SelectClause2<E, SendChannel<E>>
        get() = SelectClause2Impl(
            clauseObject = this,
            regFunc = SendRegFunctionReference.regFunction,
            processResFunc = super.onSend.processResFunc
        )

    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "Deprecated in the favour of 'trySend' method",
        replaceWith = ReplaceWith("trySend(element).isSuccess")
    )
    override fun offer(element: E): Boolean {
        start()
        return super.offer(element)
    }

    public override fun onStart() {
        // Starts the stored continuation cancellably, passing this channel as the argument.
        continuation.startCoroutineCancellable(this)
    }

    override suspend fun send(element: E) {
        start()
        return super.send(element)
    }

    override fun trySend(element: E): ChannelResult<Unit> {
        start()
        return super.trySend(element)
    }

    fun onSendRegFunction(select: SelectInstance<*>, param: Any?) {
        onStart()
        // onStart is called directly before the parent's regFunc registers the select, so the
        // continuation is started before registration happens.
        super.onSend.regFunc.invoke(this, select, param)
    }
}
