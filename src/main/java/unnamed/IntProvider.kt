/*
 * Gives back the same stored value for every index, for example 5 for index 0 or 9.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class IntProvider(val value: Int) : Lambda<Int>(1), Function1<Int, Int> {
    override fun invoke(index: Int): Int = value
}
