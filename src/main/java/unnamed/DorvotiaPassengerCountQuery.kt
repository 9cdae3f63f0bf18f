/*
 * Counts the rows in the passenger table that match both a full-name-and-booking-reference key and
 * a journey. The count runs on whatever SQLite connection the caller passes in.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class DorvotiaPassengerCountQuery(private val paxFullNameBookingRef: String, private val journey: String) :
    Function1<SQLiteConnection, Int> {
    override fun invoke(p1: SQLiteConnection): Int {
        val connection: SQLiteConnection = p1
        val sql =
            "SELECT COUNT(*) FROM dorvotia_passenger_table WHERE paxFullNameBookingRef = ? and journey = ?"
        val stmt: SQLiteStatement = connection.prepare(sql)
        try {
            var param: Int = 1
            stmt.bindText(param, paxFullNameBookingRef)
            param = 2
            stmt.bindText(param, journey)
            // COUNT(*) without GROUP BY returns exactly one row, so the 0 fallback only applies if
            // step finds no row; toInt narrows the long count.
            val result = if (stmt.step()) stmt.getLong(0).toInt() else 0
            return result
        } finally {
            // The statement is closed whether the query succeeds or throws.
            stmt.close()
        }
    }
}
