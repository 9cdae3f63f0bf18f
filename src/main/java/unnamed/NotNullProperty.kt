/*
 * Property delegate whose getter throws IllegalStateException naming the property until a value
 * has been stored; setValue only assigns the backing field.
 */
package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NotNullProperty<T>() : ReadWriteProperty<Any?, T> {

    var value: T? = null

    constructor(unused: Int) : this()

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return checkNotNull(value) {
            "Property ${property.name} should be initialized before get."
        }
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T
    ) {
        this.value = value
    }


    /**
     * Reads the field directly, so printing never throws before initialization.
     */
    override fun toString(): String =
        if (value != null) "NotNullProperty(value=$value)" else "NotNullProperty(value not initialized yet)"
}
