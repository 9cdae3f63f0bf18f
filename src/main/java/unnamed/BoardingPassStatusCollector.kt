/*
 * Body usable by a flow builder: for each boarding pass, in list order, it fetches a status
 * through the PLF manager's interactor and emits it downstream.
 */
package unnamed

import com.callarix.block_common_models.BoardingPassData
import com.callarix.ui_boardingpass.utils.PLFManager
import kotlinx.coroutines.flow.FlowCollector

// Emits the PLF status of every boarding pass, one after another.
class BoardingPassStatusCollector(val boardingPasses: List<BoardingPassData>, val plfManager: PLFManager) :
    suspend (FlowCollector<kotlin.Any?>) -> kotlin.Unit {

    override suspend fun invoke(collector: FlowCollector<kotlin.Any?>) {
        for (bp in boardingPasses) {
            val plfStatus: kotlin.Any? = plfManager.analyticEntryPoint.boardingPassInteractor().getPLFStatus(bp)
            // An empty list emits nothing.
            collector.emit(plfStatus)
        }
    }

}
