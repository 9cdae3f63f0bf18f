/*
 * A one-argument function chosen by kind. Kind 1 returns a BoardingPassRequest's productPersonId.
 * Kind 0 only casts to String, and other kinds invoke the lambda; both return Unit.
 */
package unnamed

import com.callarix.block_common_models.BoardingPassRequest

class FunctionAdapter2(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as String
            }
            1 -> return (p1 as BoardingPassRequest).productPersonId
            else ->
                (p1 as () -> Unit)()
        }
        return Unit
    }
}
