/*
 * Wraps the insert of one work dependency row as a function over a SQLite connection, so a caller
 * can run it on whichever connection it holds.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl

class DependencyInserter(
    private val dao: DependencyDao_Impl,
    private val dependency: Dependency
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        with(dao) {
            __insertAdapterOfDependency.insert(connection, dependency)
        }
    }
}
