/*
 * For one result range, looks up each expected column name in the sublist and records the matches
 * with that range. A range missing any name is skipped.
 */
package unnamed

import androidx.room.AmbiguousColumnResolver
import java.util.ArrayList

class ResultColumnMapper(
    private val columnNames: Array<String>,
    private val resultList: ArrayList<MutableList<AmbiguousColumnResolver.a_2>>,
    private val index: Int
) : (Int, Int, List<AmbiguousColumnResolver.b>) -> Unit  {

    override fun invoke(rangeStart: Int, rangeEnd: Int, resultSublist: List<AmbiguousColumnResolver.b>) {
        val mapping = columnNames.mapNotNull { name ->
            resultSublist.find { it.a == name }?.b
        }.takeIf { it.size == columnNames.size } ?: return

        // rangeEnd is exclusive, so a call with 3 and 6 stores the range 3..5.
        resultList[index].add(AmbiguousColumnResolver.a_2(mapping, IntRange(rangeStart, rangeEnd.dec())))
    }
}
