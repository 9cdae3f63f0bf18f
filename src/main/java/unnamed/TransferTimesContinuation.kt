/*
 * Collects the fragment view model's transfers flow, passing each emission to a
 * CollectionTimeCollector. The collector is built from this object's fragment, Ref holders and
 * date formats. The caller's three Refs are therefore updated in place on each emission.
 */
package unnamed

import com.callarix.ui_homescreen.ui.fragment.HPBSFragment

import java.text.SimpleDateFormat

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class TransferTimesContinuation(
    @JvmField val fragment: HPBSFragment,
    @JvmField val fromDate: Ref.ObjectRef<String>,
    @JvmField val toDate: Ref.ObjectRef<String>,
    @JvmField val eventDate: Ref.ObjectRef<String>,
    @JvmField val sourceFormat: SimpleDateFormat,
    @JvmField val displayFormat: SimpleDateFormat,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends this coroutine until the flow completes or the coroutine is cancelled.
        fragment.viewModel.getTransfersData().collect(
            CollectionTimeCollector(
                fragment = fragment,
                fromDate = fromDate,
                toDate = toDate,
                eventDate = eventDate,
                sourceFormat = sourceFormat,
                displayFormat = displayFormat,
            )
        )
    }
}
