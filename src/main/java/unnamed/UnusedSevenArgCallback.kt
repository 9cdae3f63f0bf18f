/*
 * A callback taking seven strings that ignores all of them and does nothing when invoked.
 */
package unnamed

class UnusedSevenArgCallback : (String, String, String, String, String, String, String) -> Unit {
    override fun invoke(
        v1: String,
        v2: String,
        v3: String,
        v4: String,
        v5: String,
        v6: String,
        v7: String
    ) { }
}
