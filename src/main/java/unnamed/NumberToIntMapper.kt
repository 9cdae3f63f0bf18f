/*
 * Converts a Number argument with toInt, so 3.9 becomes 3.
 */
package unnamed

object NumberToIntMapper : (Any?) -> Int {
    override fun invoke(p1: Any?): Int = (p1 as Number).toInt()
}
