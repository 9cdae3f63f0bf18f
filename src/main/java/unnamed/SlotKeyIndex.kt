/*
 * Indexes a list of KeyInfo by each key's location field. Each index entry is a KeyGroupEntry
 * holding the key's list position, a running node offset and its node count. A lazily built
 * multimap groups the keys by joined key. shiftGroupLocations changes one entry's node count and
 * moves the offsets of the entries after it by the difference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableIntObjectMap
import androidx.compose.runtime.KeyInfo
import androidx.compose.runtime.collection.MultiValueMap
import androidx.compose.runtime.joinedKey
import androidx.compose.runtime.multiMap
import androidx.compose.runtime.throwIllegalArgumentException

public class SlotKeyIndex(keys: List<KeyInfo>, startIndex: Int) {
  public val keys: List<KeyInfo>

  public var nodeCursor: Int = 0

  public val pendingGroups: ArrayList<KeyGroupEntry> = ArrayList()

  public val locationMap: MutableIntObjectMap<KeyGroupEntry>

  public val startIndex: Int

  public val joinedKeyMap: Lazy<MultiValueMap<Any, KeyInfo>>

  init {
    this.keys = keys
    this.startIndex = startIndex
    if (startIndex < 0) {
      throwIllegalArgumentException("Invalid start index")
    }
    val locationMap: MutableIntObjectMap<KeyGroupEntry> =
    MutableIntObjectMap()
    var location: Int = 0
    var i: Int = 0
    val size: Int = keys.size
    while (i < size) {
      val keyInfo = keys.get(i)
      // The offset is the sum of the node counts of all earlier keys, so node counts 2, 3, 1 give
      // offsets 0, 2, 5. A repeated location overwrites the earlier entry.
      locationMap.set(keyInfo.location, KeyGroupEntry(i, location, keyInfo.nodes))
      location += keyInfo.nodes
      i++
    }
    this.locationMap = locationMap
    // The multimap is built on first access of the lazy value, from the keys in list order.
    this.joinedKeyMap =
        lazy {
            val joinedKeys =
            multiMap<Any, KeyInfo>(keys.size)
            var index: Int = 0
            val count: Int = keys.size
            while (index < count) {
                val keyInfo = keys.get(index)
                joinedKeys.add(keyInfo.joinedKey, keyInfo)
                index++
            }
            joinedKeys
        }
  }

  /**
   * Returns false when no entry has this location. Otherwise it stores newNodes and shifts every
   * other entry at or after the old offset, skipping any shift that would go negative. Example:
   * offsets 0, 2, 5 with node counts 2, 3, 1; changing the middle entry to 5 gives a delta of 2
   * and moves 5 to 7.
   */
  public fun shiftGroupLocations(location: Int, newNodes: Int): Boolean {
    val entry = locationMap.get(location) ?: return false
    val entryLocation = entry.location
    val oldNodes = entry.nodes
    val deltaNodes = newNodes - oldNodes
    entry.nodes = newNodes
    if (deltaNodes == 0) {
      return true
    }
    val keys = locationMap
    val values = keys.values
    val metadata = keys.metadata
    val lastMetadataIndex = metadata.size - 2
    if (lastMetadataIndex < 0) {
      return true
    }
    // Walk the occupied slots of the map's hash table and move every group at or after the entry.
    var i = 0
    while (true) {
      // Each metadata long covers eight slots, one byte each, and a byte below 128 marks an
      // occupied slot.
      var slot = metadata[i]
      if (slot.inv() shl 7 and slot and -9187201950435737472L != -9187201950435737472L) {
        // This is 8 for every group but the last, which scans 7 and then returns.
        val bitCount = 8 - ((i - lastMetadataIndex).inv() ushr 31)
        var j = 0
        while (j < bitCount) {
          if (slot and 0xFFL < 128L) {
            // Example: group 2, byte 3 gives slot 19.
            val index = (i shl 3) + j
            val slotKeyPair = values.get(index) as KeyGroupEntry
            if (slotKeyPair.location >= entryLocation && slotKeyPair != entry) {
              val newLocation = slotKeyPair.location + deltaNodes
              if (newLocation >= 0) {
                slotKeyPair.location = newLocation
              }
            }
          }
          slot = slot shr 8
          j++
        }
        if (bitCount != 8) {
          return true
        }
      }
      if (i == lastMetadataIndex) {
        break
      }
      i++
    }
    return true
  }
}
