/*
 * Reads up to argument rows from the events table in ascending id order and turns each into an
 * EventIdAndData, parsing the data column into a JSON value through the DAO's converter.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.urbanairship.analytics.data.EventDao_Impl
import com.urbanairship.analytics.data.EventEntity
import com.urbanairship.analytics.data.EventEntity.EventIdAndData

class EventsQuery(private val argument: Int, private val eventDao: EventDao_Impl) : (Any?) -> ArrayList<EventIdAndData> {
    override fun invoke(connection: Any?): ArrayList<EventIdAndData> {
        val sQLiteConnection = connection as SQLiteConnection
        val statement = sQLiteConnection.prepare("SELECT id, eventId, data FROM events ORDER BY id ASC LIMIT ?")

        val temp = argument.toLong()
        val arrayList : ArrayList<EventEntity.EventIdAndData> = ArrayList()

        val statementPrepared = statement;

        try {
            statementPrepared.bindLong(1,temp)
                while (statementPrepared.step()) {

                    val temp0 = statementPrepared.getLong(0).toInt()

                    val temp1 = statementPrepared.getText(1)

                    // A NULL data column is passed to the converter as null.
                    val temp2 = if (statementPrepared.isNull(2)) null else statementPrepared.getText(2)


                    val convertedTemp0 = temp2

                    val jsonValue = eventDao.c.jsonValueFromString(convertedTemp0)
                    // Any row whose data converts to null aborts the whole query with
                    // IllegalStateException, discarding rows already read; the finally block still
                    // closes the statement.
                    if (jsonValue == null) {
                        throw IllegalStateException("Expected NON-NULL 'com.urbanairship.json.JsonValue', but it was NULL.")
                    }
                    val item = EventIdAndData(
                        temp0,
                        temp1,
                        jsonValue
                    )

                    arrayList.add(item)

                }
        } finally {
            // Closing here releases the prepared statement on both normal return and any thrown
            // exception.
            statementPrepared.close()
        }

                return arrayList

    }
}
