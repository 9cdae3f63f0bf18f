/*
 * Exposes a MutableScatterMap through the standard MutableMap interface, sending put, putAll,
 * remove and clear straight to the parent so that the parent holds the contents. The entry, key
 * and value views are each built from parentMap.
 */
package unnamed

import androidx.collection.MutableEntries
import androidx.collection.MutableKeys
import androidx.collection.MutableScatterMap
import androidx.collection.MutableValues

/** Mutable map view over a [MutableScatterMap]; the entry, key and value views are created on first use. */
class ScatterMapView<K, V>(parent: MutableScatterMap<K, V>) :
    ScatterMapWrapper<K, V>(parent), MutableMap<K, V> {
    /**
     * Each view field stays null until its getter first runs and is then reused, so repeated reads
     * of keys return the same object.
     */
    var entriesView: MutableEntries<K, V>? = null
    var keysView: MutableKeys<K, V>? = null
    var valuesView: MutableValues<K, V>? = null
    /**
     * parentMap holds the same instance that is passed to the superclass constructor.
     */
    val parentMap: MutableScatterMap<K, V> = parent

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() {
            if (entriesView == null) {
                entriesView = MutableEntries(parentMap)
            }
            return entriesView!!
        }

    override val keys: MutableSet<K>
        get() {
            if (keysView == null) {
                keysView = MutableKeys(parentMap)
            }
            return keysView!!
        }

    override fun clear() {
        parentMap.clear()
    }

    override val values: MutableCollection<V>
        get() {
            if (valuesView == null) {
                valuesView = MutableValues(parentMap)
            }
            return valuesView!!
        }

    /**
     * Returns whatever the parent's put returns for the previous mapping of key.
     */
    override fun put(key: K, value: V): V? {
        return parentMap.put(key, value)
    }

    /**
     * Each pair is written in turn through the parent's set operator. Existing keys are
     * overwritten, and unlike put, no previous values are returned.
     */
    override fun putAll(from: Map<out K, V>) {
        for ((key, value) in from) {
            parentMap[key] = value
        }
    }

    override fun remove(key: K): V? {
        return parentMap.remove(key)
    }
}
