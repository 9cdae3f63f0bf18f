/*
 * Picks its result by selector: 0 and 1 return Unit, 2 casts the input to a Pair and returns its
 * second element as a ViewInfoNode, and any other selector returns the input's string form.
 */
package unnamed

class MultiCaseFunction3(private val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.selector) {
            0 -> return Unit
            1 -> return Unit
            2 -> {
                val pair = p1 as Pair<*, *>
                return pair.component2() as ViewInfoNode
            }
            else -> {
                val sequence = p1 as CharSequence
                return sequence.toString()
            }
        }
    }
}
