/*
 * Serves two unrelated jobs selected by variant. Variant 0 fills a LazyListScope for the account
 * page: a header item from the AEM model, one item per navigation card, then a fixed trailing
 * item. Any other variant runs a WorkSpec query with the given ids bound, collects the distinct
 * ids in a first pass and hands the resulting maps to the DAO's b and a. It then steps the
 * statement again to build one WorkInfoPojo per row, closing the statement however the query ends.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.sqlite.SQLiteConnection
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTypeConverters
import com.callarix.block_common_models.myjet2.AccountPageAEMModel
import com.callarix.holidays.ui_myjet2_account.compose_ui.AccountNavigationCardContentType
import com.callarix.holidays.ui_myjet2_account.compose_ui.AccountNavigationCardItemContent
import com.callarix.holidays.ui_myjet2_account.compose_ui.AccountNavigationCardKeyFunction
import com.callarix.holidays.ui_myjet2_account.compose_ui.`ComposableSingletons$AccountPageUIKt`
import java.io.Serializable

/**
 * first, second and third are cast per variant, so passing arguments of the wrong type for the
 * variant fails with ClassCastException.
 */
class WorkInfoListBuilder(
    private val variant: Int,
    private val first: Serializable,
    private val second: Any?,
    private val third: Any?
) : (Any?) -> Any? {
    /**
     * Returns Unit for variant 0 and an ArrayList of WorkInfoPojo otherwise.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = p1 as LazyListScope
                val navigationCardList = first as ArrayList<*>
                // Header item built from the AEM model passed as second.
                scope.item(
                    content = composableLambdaInstance(
                        428553504, true, AccountModelItemContent(second as AccountPageAEMModel, 0)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                // A null key keys items by position; third, cast to a Function1, is handed to
                // every card's content.
                scope.items(
                    count = navigationCardList.size,
                    key = null,
                    contentType = AccountNavigationCardContentType(AccountNavigationCardKeyFunction, navigationCardList),
                    itemContent = composableLambdaInstance(
                        802480018, true,
                        AccountNavigationCardItemContent(navigationCardList, third as Function1<*, *>)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                // Fixed trailing item placed after all cards.
                scope.item(content = `ComposableSingletons$AccountPageUIKt`.`lambda$1209610391`)
                return Unit
            }
            else -> {
                val sql = first as String
                val ids = second as List<String>
                val dao = third as WorkSpecDao_Impl
                val db = p1 as SQLiteConnection
                // Placeholders are numbered from 1, so ids[0] binds to 1 and ids[1] to 2; sql
                // needs one placeholder per id.
                val stmt = db.prepare(sql)
                val _result = ArrayList<WorkSpec.WorkInfoPojo>()
                try {
                    var _argIndex = 1
                    for (_item in ids) {
                        stmt.bindText(_argIndex, _item)
                        _argIndex++
                    }
                    // Both maps are keyed by column 0, the work id; each distinct id gets one
                    // empty list, so duplicate rows share it.
                    val _collectionTags: ArrayMap<String, ArrayList<String>> = ArrayMap()
                    val _collectionProgress: ArrayMap<String, ArrayList<Data>> = ArrayMap()
                    // First pass only collects keys; no rows are built yet.
                    while (stmt.step()) {
                        val _key: String = stmt.getText(0)
                        if (!_collectionTags.containsKey(_key)) {
                            _collectionTags[_key] = ArrayList<String>()
                        }
                        val _key_1: String = stmt.getText(0)
                        if (!_collectionProgress.containsKey(_key_1)) {
                            _collectionProgress[_key_1] = ArrayList<Data>()
                        }
                    }
                    // Rewinds the statement so the second loop re-reads the same rows; the bound
                    // ids keep their values.
                    stmt.reset()
                    // b and a receive the maps before the second pass reads them back with
                    // getValue.
                    dao.b(db, _collectionTags)
                    dao.a(db, _collectionProgress)
                    while (stmt.step()) {
                        val id = stmt.getText(0)
                        // Columns are read by fixed position, so the SELECT in sql must list them
                        // in this order: 0 id, 1 state code, 2 output blob, and so on up to 22.
                        val state: WorkInfo.State = WorkTypeConverters.intToState(stmt.getLong(1).toInt())
                        val output = Data.fromByteArray(stmt.getBlob(2))
                        val runAttemptCount = stmt.getLong(3).toInt()
                        val generation = stmt.getLong(4).toInt()
                        // Columns 7 to 10 are stored as integers and read as booleans: any
                        // non-zero value is true, 0 is false.
                        val constraints1 = Constraints(
                            WorkTypeConverters.toNetworkRequest(stmt.getBlob(6)),
                            WorkTypeConverters.intToNetworkType(stmt.getLong(5).toInt()),
                            stmt.getLong(7).toInt() != 0,
                            stmt.getLong(8).toInt() != 0,
                            stmt.getLong(9).toInt() != 0,
                            stmt.getLong(10).toInt() != 0,
                            stmt.getLong(11),
                            stmt.getLong(12),
                            WorkTypeConverters.byteArrayToSetOfTriggers(stmt.getBlob(13))
                        )
                        val initialDelay = stmt.getLong(14)
                        val periodicInterval = stmt.getLong(15)
                        val periodicFlex = stmt.getLong(16)
                        val backoffPolicy: BackoffPolicy = WorkTypeConverters.intToBackoffPolicy(stmt.getLong(17).toInt())
                        val backoffDelay = stmt.getLong(18)
                        val triggeredContentUris = stmt.getLong(19)
                        val triggeredContentAuths = stmt.getLong(20).toInt()
                        val schedule = stmt.getLong(21)
                        val id1 = stmt.getLong(22).toInt()
                        // Every id from the first pass has an entry, so getValue finds it as long
                        // as both passes return the same rows.
                        val tags = _collectionTags.getValue(stmt.getText(0))
                        val outputs = _collectionProgress.getValue(stmt.getText(0))
                        _result.add(
                            WorkSpec.WorkInfoPojo(
                                id,
                                state,
                                output,
                                initialDelay,
                                periodicInterval,
                                periodicFlex,
                                constraints1,
                                runAttemptCount,
                                backoffPolicy,
                                backoffDelay,
                                triggeredContentUris,
                                triggeredContentAuths,
                                generation,
                                schedule,
                                id1,
                                tags,
                                outputs
                            )
                        )
                    }
                    // No matching rows gives an empty list.
                    return _result
                } finally {
                    // Closes the statement even when binding, stepping or a conversion throws.
                    stmt.close()
                }
            }
        }
    }
}
