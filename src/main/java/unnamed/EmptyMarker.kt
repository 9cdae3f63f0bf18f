/*
 * An open class with no members, so subclasses inherit no state or behavior.
 */
package unnamed

open class EmptyMarker
