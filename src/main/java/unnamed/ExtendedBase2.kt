/*
 * Declares an open subclass of BaseHolder that adds no members, so other classes can extend it.
 */
package unnamed

open class ExtendedBase2 : BaseHolder()
