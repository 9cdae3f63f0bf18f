/*
 * Holds the fully-drawn report back until readyCondition is met. It adds a reporter, reads the
 * condition under a snapshot observer, and re-reads it through ObserveReporterFunction whenever
 * the observed state changes. Once the condition is satisfied, or the report is drawn another way,
 * observation is cleared and stopped.
 */
package unnamed

import androidx.activity.FullyDrawnReporter
import androidx.compose.runtime.snapshots.SnapshotStateObserver

import kotlin.jvm.internal.Ref

class FullyDrawnObserver(
        val fullyDrawnReporter : FullyDrawnReporter,
        val readyCondition : () -> Boolean
): () -> Unit{

    /**
     * Starts at once; it is public so ObserveReporterFunction can reach it through its receiver.
     */
    val stateObserver = SnapshotStateObserver(FunctionAdapter2(2)).also(SnapshotStateObserver::start)

    val observeFunction = ObserveReporterFunction(1,this,FullyDrawnObserver::class.java,"observeReporter",
        "observeReporter(Lkotlin/jvm/functions/Function0;)V",0)

    init {
        // Registered first, so invoke stops observation if the report gets drawn by other means.
        fullyDrawnReporter.addOnReportDrawnListener(this)
        if (!fullyDrawnReporter.isFullyDrawnReported) {

            fullyDrawnReporter.addReporter()

            val satisfied = Ref.BooleanRef()

            val observer = ReadObservationListener(satisfied,readyCondition)

            stateObserver.observeReads(readyCondition, observeFunction, observer)

            if (satisfied.element) {
                stateObserver.clear(readyCondition)
                if (!fullyDrawnReporter.isFullyDrawnReported) fullyDrawnReporter.removeReporter()
                stateObserver.clear()
                stateObserver.stop()
            }
        }
    }


    override fun invoke() {
        stateObserver.clear()
        stateObserver.stop()
    }

}
