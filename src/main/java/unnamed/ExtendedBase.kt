/*
 * Open subclass adding nothing to BaseScreenSubclass, so it can be extended further.
 */
package unnamed

open class ExtendedBase : BaseScreenSubclass()
