/*
 * Compares, hashes and prints Android bundles by content. Each function walks the bundle's keys,
 * recurses into nested bundles, and handles arrays by their elements because arrays otherwise
 * compare and print by reference. The two printing parameters are shared across recursive calls:
 * the StringBuilder collects the output, and the visited list holds the bundles on the current
 * nesting path.
 */
package unnamed

import android.os.Bundle

object BundleUtils {
  /** Compares two bundles by content, recursing into nested bundles and arrays.  */
  fun areBundlesEqual(bundle: Bundle, other: Bundle): Boolean {
    if (bundle === other) return true
    // Bundles with different entry counts can never be equal, so the per-key walk is skipped.
    if (bundle.size() != other.size()) return false

    for (key in bundle.keySet()) {
      val current = bundle[key]
      val otherVal = other[key]
      // This covers identical references and values whose own equals already matches, such as
      // strings or boxed numbers; for arrays == compares references, so arrays with equal content
      // fall through to the typed branches below.
      if (current === otherVal || current == otherVal) continue
      // Once the check above has failed, a single null side means a mismatch.
      if (current == null || otherVal == null) return false

      // Each branch needs both values to be the same kind; a mixed pair such as an IntArray
      // against a LongArray reaches the final else and returns false there.
      if (current is Bundle && otherVal is Bundle) {
        if (!areBundlesEqual(current, otherVal)) return false
      } else if (current is Array<*> && otherVal is Array<*>) {
        // contentDeepEquals also descends into arrays nested inside object arrays.
        if (!current.contentDeepEquals(otherVal)) return false
      } else if (current is ByteArray && otherVal is ByteArray) {
        if (!current.contentEquals(otherVal)) return false
      } else if (current is ShortArray && otherVal is ShortArray) {
        if (!current.contentEquals(otherVal)) return false
      } else if (current is IntArray && otherVal is IntArray) {
        if (!current.contentEquals(otherVal)) return false
      } else if (current is LongArray && otherVal is LongArray) {
        if (!current.contentEquals(otherVal)) return false
      } else if (current is FloatArray && otherVal is FloatArray) {
        if (!current.contentEquals(otherVal)) return false
      } else if (current is DoubleArray && otherVal is DoubleArray) {
        if (!current.contentEquals(otherVal)) return false
      } else if (current is CharArray && otherVal is CharArray) {
        if (!current.contentEquals(otherVal)) return false
      } else if (current is BooleanArray && otherVal is BooleanArray) {
        if (!current.contentEquals(otherVal)) return false
      } else {
        if (current == otherVal) continue
        return false
      }
    }

    return true
  }

  /** Computes a hash code from the bundle's content, recursing into nested bundles and arrays.  */
  fun deepHashCodeOf(bundle: Bundle): Int {
    // The values are folded with the 31 multiplier in keySet iteration order, and keys add nothing
    // themselves; for example, int values 5 then 7 give 31*(31*1+5)+7 = 1123.
    var h = 1
    for (key in bundle.keySet()) {
      val value = bundle[key]
      // Nested bundles and arrays contribute a hash of their content, matching the way
      // areBundlesEqual compares them; a null value adds 0.
      val additional: Int = when {
        value is Bundle -> deepHashCodeOf(value)
        value is Array<*> -> value.contentDeepHashCode()
        value is ByteArray -> value.contentHashCode()
        value is ShortArray -> value.contentHashCode()
        value is IntArray -> value.contentHashCode()
        value is LongArray -> value.contentHashCode()
        value is FloatArray -> value.contentHashCode()
        value is DoubleArray -> value.contentHashCode()
        value is CharArray -> value.contentHashCode()
        value is BooleanArray -> value.contentHashCode()
        else -> value?.hashCode() ?: 0
      }
      h = 31 * h + additional
    }
    return h
  }

  /** Appends a readable form of the bundle's content; bundles already being visited are shown as "[...]".  */
  fun appendBundle(bundle: Bundle, builder: StringBuilder, visitedBundles: ArrayList<Any>) {
    // A bundle that contains itself, directly or through nested bundles, prints as [...] instead
    // of recursing forever.
    if (visitedBundles.contains(bundle)) {
      builder.append("[...]")
      return
    }

    // The bundle is pushed before its entries so that nested calls can see it. It is popped at the
    // end, so the same bundle appearing twice side by side, rather than nested, still prints in
    // full.
    visitedBundles.add(bundle)
    builder.append('[')
    for ((keyIndex, key) in bundle.keySet().withIndex()) {
      // A separator goes before every key except the first, for example [a=1, b=null].
      if (keyIndex != 0) builder.append(", ")
      builder.append("$key=")

      val element = bundle[key]
      when {
        element == null -> builder.append("null")
        element is Bundle -> appendBundle(element, builder, visitedBundles)
        element is Array<*> -> builder.append(element.contentDeepToString())
        element is ByteArray -> builder.append(element.contentToString())
        element is ShortArray -> builder.append(element.contentToString())
        element is IntArray -> builder.append(element.contentToString())
        element is LongArray -> builder.append(element.contentToString())
        element is FloatArray -> builder.append(element.contentToString())
        element is DoubleArray -> builder.append(element.contentToString())
        element is CharArray -> builder.append(element.contentToString())
        element is BooleanArray -> builder.append(element.contentToString())
        else -> builder.append(element.toString())
      }
    }
    builder.append(']')
    // Removing the last element pops this bundle, because every nested call has already removed
    // what it added.
    visitedBundles.removeAt(visitedBundles.lastIndex)
  }
}
