/*
 * Returns the fixed value for any Number argument; any other argument fails the cast.
 */
package unnamed

class ConstantIntLambda(private val value: Int) : Function1<Any?, Int> {
    override fun invoke(p1: Any?): Int {
        (p1 as Number).toInt()
        return value
    }
}
