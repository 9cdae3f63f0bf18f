/*
 * Declares an open subclass of EmptyMarker that adds no members, for other types to extend.
 */
package unnamed

open class ContentBaseSubclass: EmptyMarker()
