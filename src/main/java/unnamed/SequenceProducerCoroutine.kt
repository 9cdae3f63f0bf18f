package unnamed

import kotlin.sequences.SequenceScope

class SequenceProducerCoroutine(private val producer: DeleteDialogDismissAction) : suspend (SequenceScope<Any>) -> Unit {

    // yields each value of the producer until it returns null
    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    override suspend operator fun invoke(scope: SequenceScope<Any>) {
        while (true) {
            // A null result ends the sequence, so null can never be yielded.
            val value = producer.invoke() ?: break
            // yield suspends until the consumer asks for more, so the producer runs lazily.
            scope.yield(value)
        }
    }

}
