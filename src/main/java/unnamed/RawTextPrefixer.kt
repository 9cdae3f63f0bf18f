/*
 * A function object that prefixes its input with "(raw) ", so "abc" becomes "(raw) abc".
 */
package unnamed

class RawTextPrefixer : (String) -> String {
    override fun invoke(input: String): String {
        return "(raw) $input"
    }
}
