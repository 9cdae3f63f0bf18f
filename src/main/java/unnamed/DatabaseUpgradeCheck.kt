/*
 * Tells whether the passed SupportSQLiteDatabase needs an upgrade to the stored version.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

class DatabaseUpgradeCheck(
    private val version: Int,
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return (p1 as SupportSQLiteDatabase).needUpgrade(version)
    }
}
