/*
 * Class predicate that is true only when the simple name is empty, as it is for anonymous classes.
 */
package unnamed

object EmptySimpleNameFilter : (Class<*>) -> Boolean {

    override fun invoke(clazz: Class<*>): Boolean {
        return clazz.simpleName.length == 0
    }
}
