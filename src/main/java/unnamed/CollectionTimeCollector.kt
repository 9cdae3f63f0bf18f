/*
 * Fills three shared Ref holders from the transfers data. fromDate and toDate get the first
 * collection time's from and to values. eventDate gets the from value converted from sourceFormat
 * to displayFormat. The values are read from the fragment view model's current transfersData, not
 * from the emitted value.
 */
package unnamed

import com.callarix.block_common_models.transfers.TransfersCollectionTime
import com.callarix.block_common_utils.DateUtils
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment

import java.text.SimpleDateFormat

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class CollectionTimeCollector(
    @JvmField val fragment: HPBSFragment,
    @JvmField val fromDate: Ref.ObjectRef<String>,
    @JvmField val toDate: Ref.ObjectRef<String>,
    @JvmField val eventDate: Ref.ObjectRef<String>,
    @JvmField val sourceFormat: SimpleDateFormat,
    @JvmField val displayFormat: SimpleDateFormat,
) : FlowCollector<Resource<TransfersCollectionTime>> {

    override suspend fun emit(value: Resource<TransfersCollectionTime>) {
        // This is non-null only for a Success resource that has at least one collection time. In
        // every other case, both fromDate and toDate are set to null.
        val firstTime = (fragment.viewModel.transfersData.value as? Resource.Success<*>)
            ?.response
            ?.let { it as TransfersCollectionTime }
            ?.collectionTimes
            ?.firstOrNull()
        fromDate.element = firstTime?.collectionTimeFrom
        toDate.element = firstTime?.collectionTimeTo
        // SimpleDateFormat.parse throws ParseException on text it cannot read. If parse returns
        // null, the nullable toString makes eventDate the text "null".
        eventDate.element = sourceFormat.parse(
            DateUtils.getDateFromEros(fromDate.element)
        )
            ?.let(displayFormat::format)
            .toString()
    }
}
