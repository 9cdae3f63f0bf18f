/*
 * Semantics block that sets nothing; EMPTY is one shared instance, exposed as a static field
 * through JvmField.
 */
package unnamed

/**
 * No-op semantics lambda.
 */
class NoOpSemanticsLambda : Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit> {
    override fun invoke(`$this$semantics`: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {}

    companion object {
        @JvmField
        val EMPTY = NoOpSemanticsLambda()
    }
}
