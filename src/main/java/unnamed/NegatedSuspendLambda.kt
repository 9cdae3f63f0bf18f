/*
 * Suspend predicate that returns the opposite of the wrapped function's Boolean result.
 */
package unnamed

class NegatedSuspendLambda(private val originFun: suspend (Any) -> Any): suspend (Any) -> Boolean {

    override suspend fun invoke(args:Any): Boolean {
       return !(originFun.invoke(args) as Boolean)
    }
}
