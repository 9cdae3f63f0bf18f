/*
 * Stateless helper functions on a singleton object. Each works only on its own arguments and none
 * depends on another.
 */
package unnamed

import android.os.Parcel

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence

import java.util.HashMap

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

object ParcelAndMapUtils {

    fun setFlagAndGetProperties(flag: Boolean, set: ValueElementSequence, stringVal: String, info: InspectorInfo): ValueElementSequence {
        // The flag goes into the caller's set under stringVal. The returned sequence comes from
        // info, a separate parameter.
        set[stringVal] = flag
        return info.properties
    }

    fun mapOfTwoPairs(key1: String, value1: String, key2: String, value2: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[key1] = value1
        // If key1 equals key2, the second put replaces the first, leaving one entry holding
        // value2.
        map[key2] = value2
        return map
    }

    fun childFqName(string: String, string1: String, fqNameUnsafe: FqName): FqName {
        return fqNameUnsafe.child(Name.identifier(string))
    }

    fun writeBooleanParcel(source: Parcel, dest: Int, bool: Boolean?) {
        source.writeInt(dest)
        // The boolean is written as an int, 1 for true and 0 for false. A null bool throws at the
        // !! after dest has already been written.
        source.writeInt(if (bool!!) 1 else 0)
    }
}
