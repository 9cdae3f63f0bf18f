package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.callarix.block_common_models.EssentialsList
import com.callarix.block_common_models.hpbs.HPBSItem

internal class SpanOrTagPredicate(val id: Int) : Function1<Any?, Any?> {
   override fun invoke(value: Any?): Any? {
      // Mode 0 yields a two-column span; the others match an item by its tag.
      return when (this.id) {
      	0 -> {
      		value as LazyGridItemSpanScope
      		// Makes the item span two grid columns.
      		GridItemSpan(2)
      	}
      	// Mode 1 requires a non-null EssentialsList; the last mode returns false for a null
      	// HPBSItem.
      	1 -> (value as EssentialsList).tag == "sort_car_hire"
      	else -> (value as HPBSItem?)?.tag == "allow_notification"
      }
   }
}
