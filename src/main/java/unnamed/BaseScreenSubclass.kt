/*
 * Declares an open, empty subclass of DefaultBaseItem that other classes can extend.
 */
package unnamed

open class BaseScreenSubclass : DefaultBaseItem()
