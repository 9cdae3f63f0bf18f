/*
 * Growable IntArray that records diagonals as triples of end x, end y and length, and records
 * other points as quads of four ints. size counts the ints in use. sortRange orders a run of
 * triples in place by x and then y.
 */
package unnamed

import androidx.compose.ui.node.swap

class MyersDiffBuffer(sizeGuess: Int) {
    @JvmField
    var size: Int = 0

    @JvmField
    var data: IntArray = IntArray(sizeGuess)

    // Stores a diagonal as its end point followed by its length.
    fun addDiagonal(startX: Int, startY: Int, length: Int) {
        val index = size
        var array = data
        val end = index + 3
        // The buffer grows when the new end would reach capacity, not only when it would pass it,
        // so at least one slot stays free after each write. Growth doubles the array.
        if (end >= array.size) {
            array = array.copyOf(array.size * 2)
            data = array
        }
        // Example: startX 2, startY 5 and length 3 are stored as 5, 8, 3.
        array[index] = startX + length
        array[index + 1] = startY + length
        array[index + 2] = length
        size = end
    }

    fun addQuad(x1: Int, y1: Int, x2: Int, y2: Int) {
        val index = size
        var array = data
        val end = index + 4
        if (end >= array.size) {
            array = array.copyOf(array.size * 2)
            data = array
        }
        array[index] = x1
        array[index + 1] = y1
        array[index + 2] = x2
        array[index + 3] = y2
        size = end
    }

    // Quicksorts the triples from start to end by x, then y, using the triple at end as pivot.
    fun sortRange(start: Int, end: Int) {
        if (start < end) {
            // start and end are offsets of triples inside a run of triples, and end is inclusive.
            // diag marks the last triple known to be at most the pivot, and it begins one triple
            // before start.
            var diag = start - 3
            for (i in start until end step 3) {
                val array = data
                val x = array[i]
                val y = array[end]
                if (x < y || x == y && array[i + 1] <= array[end + 1]) {
                    val nx = diag + 3
                    array.swap(nx, i)
                    array.swap(diag + 4, i + 1)
                    array.swap(diag + 5, i + 2)
                    diag = nx
                }
            }
            val array = data
            // The pivot moves to the slot just past the smaller triples, which is its final place.
            // Both recursive calls leave it out, taking start to diag and diag+6 to end.
            array.swap(diag + 3, end)
            array.swap(diag + 4, end + 1)
            array.swap(diag + 5, end + 2)
            sortRange(start, diag)
            sortRange(diag + 6, end)
        }
    }
}
