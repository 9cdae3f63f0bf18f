/*
 * One function object takes one of two roles, chosen by the kind the private constructor receives.
 * Built from a Uri, it turns a last-modified string into a contact RemoteDataInfo. Built from a
 * set, it runs the SQL in text on a connection, binding the set's items as parameters.
 */
package unnamed

import android.net.Uri

import androidx.sqlite.SQLiteConnection

import com.urbanairship.remotedata.RemoteDataInfo
import com.urbanairship.remotedata.RemoteDataSource

class RemoteDataInfoOrSqlBinder private constructor(
    private val kind: Int,
    private val payload: Any,
    private val text: String
) : (Any?) -> Any? {

    constructor(uri: Uri, text: String) : this(0, uri, text)

    constructor(text: String, set: Set<*>) : this(1, set, text)

    override fun invoke(param: Any?): Any {
        return when (kind) {
            0 -> {
                val uri = payload as Uri
                val lastModified = param as String
                RemoteDataInfo(uri.toString(), lastModified, RemoteDataSource.CONTACT, text)
            }

            else -> {
                val ids = payload as Set<*>
                val connection = param as SQLiteConnection
                val stmt = connection.prepare(text)
                try {
                    // SQL parameters start at 1, so the first id binds to index 1. Each element
                    // must be a String, or the cast throws.
                    ids.forEachIndexed { index, id ->
                        stmt.bindText(index + 1, id as String)
                    }
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
        }
    }
}
