/*
 * Orders measured lazy layout items by ascending index, so sorting puts them back in list order.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem

class LazyItemIndexComparator : Comparator<LazyLayoutMeasuredItem>
{
    override fun compare(a: LazyLayoutMeasuredItem, b: LazyLayoutMeasuredItem) = a.index.compareTo(b.index)

}
