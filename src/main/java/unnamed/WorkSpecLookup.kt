/*
 * Depending on variant, either trims a name string before a bracketed suffix or lists workspec ids
 * whose state is not 2, 3 or 5.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class WorkSpecLookup(
  private val variant: Int
) : Function1<Any?, Any?> {
  override operator fun invoke(input: Any?): Any? {
    return when (variant) {
      0 -> {
        var url = input as String
        val index = url.indexOf('[')
        // Splits at the first '[': for "a$lambda_1[x]", str2 is "a$lambda_1" and str is "[x]";
        // with no '[', str is empty.
        var str2 = if (index >= 0) url.substring(0, index) else url
        val str = if (index >= 0) url.substring(index) else ""
        // Names containing $lambda and '_' are cut at the first '_', so "a$lambda_1" becomes
        // "a$lambda".
        if (str2.contains("\$lambda") && str2.contains('_')) {
          str2 = str2.substring(0, str2.indexOf('_'))
        }
        UrlJoiner.join(str2, str)
      }
      else -> {
        val db = input as SQLiteConnection
        val articleNames = mutableListOf<String>()
        // use closes the statement even if stepping throws; the collected list is the block's
        // result.
        db.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5)").use { stmt ->
          while (stmt.step()) {
            val articleName = stmt.getText(0)
            articleNames.add(articleName)
          }
          articleNames
        }
      }
    }
  }
}
