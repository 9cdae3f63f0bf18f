package unnamed

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Mode 0: sets the SQL cache size of a database to [value].
 * Any other mode: returns the item's index offset by [value].
 */
public class CacheSizeOrIndexOffsetLambda(
    public val value: Int,
    public val mode: Int,
) : Function1<Any?, Any?> {

    public override operator fun invoke(p1: Any?): Any? {
        // Mode 0 returns Unit, and any other mode returns an Int.
        return when (mode) {
            0 -> {
                val database = p1 as SupportSQLiteDatabase
                database.setMaxSqlCacheSize(value)
                Unit
            }
            else -> {
                val info = p1 as LazyStaggeredGridItemInfo
                // For example, index 7 with value 3 gives 4. The result is negative when value
                // exceeds the index.
                info.index - value
            }
        }
    }
}
