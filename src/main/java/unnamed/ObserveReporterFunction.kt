/*
 * Re-runs FullyDrawnObserver's readiness check whenever a change is reported to state the check
 * read, working through the receiver's shared stateObserver and observeFunction.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

class ObserveReporterFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<() -> Boolean, Unit> {
    override fun invoke(condition: () -> Boolean) {
        val obj = receiver as FullyDrawnObserver
        val currentlySatisfied = Ref.BooleanRef()
        val observer = ReadObservationListener(currentlySatisfied, condition)
        // Passing obj.observeFunction again keeps this function as the change callback, so each
        // later change comes back here.
        obj.stateObserver.observeReads(condition, obj.observeFunction, observer)

        // Runs the same teardown as FullyDrawnObserver's init: the reporter is released and
        // observation is stopped.
        if (currentlySatisfied.element) {
            obj.stateObserver.clear(obj.readyCondition)
            if (!obj.fullyDrawnReporter.isFullyDrawnReported) obj.fullyDrawnReporter.removeReporter()
            obj.stateObserver.clear()
            obj.stateObserver.stop()
        }
    }
}
