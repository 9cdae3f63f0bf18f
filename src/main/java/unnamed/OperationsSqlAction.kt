/*
 * Holds one of two actions behind a single callback, and the constructor used fixes which one
 * runs. One action runs an SQL statement with bind arguments on the database passed in. The other
 * hands the argument and the string to an Operations object.
 */
package unnamed

import androidx.compose.runtime.changelist.Operations
import androidx.sqlite.db.SupportSQLiteDatabase

class OperationsSqlAction : Function1<Any?, Any?> {

    private val __methodId: Int
    private val payload: Any?
    private val sql: String

    /* SQL string with bind arguments, executed as db.execSQL(sql, args). */
    @Suppress("UNCHECKED_CAST")
    constructor(sql: String, args: Array<Any?>) {
        __methodId = 0
        this.sql = sql
        payload = args as Any?
    }

    /* Operations receiver, called with the argument and the string. */
    constructor(payload: Operations, sql: String) {
        __methodId = 1
        this.payload = payload as Any?
        this.sql = sql
    }

    override fun invoke(p1: Any?): Any? =
        when (__methodId) {
            // The whole argument array is passed as the bind values, in order.
            0 -> (payload as Array<Any?>).let { bindArgs ->
                (p1 as SupportSQLiteDatabase).execSQL(sql, bindArgs as Array<out Any?>)
            }
            else -> (payload as Operations).b(p1, sql)
        }
}
