/*
 * Open subclass of BaseClass that adds no members of its own.
 */
package unnamed

open class EmptyBaseSubclass : BaseClass()
