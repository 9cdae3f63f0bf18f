package unnamed

/**
 * An iterator over the lines of a CharSequence.
 *
 * The lines will be returned without line separators (\n, \r or \r\n and not even the last one).
 */
public class LineIterator(private val text: CharSequence) : Iterator<String> {
    /**
     * state 0 means the next line is not located yet, 1 means it is located but not returned, and
     * 2 means iteration has ended.
     */
    private var state = 0
    private var position = 0
    private var lineEnd = 0
    /**
     * A value of -1 marks that the last located line ran to the end of the text with no separator
     * after it.
     */
    private var separatorLength = 0

    override fun hasNext(): Boolean {
        when (state) {
            0 -> {
                if (separatorLength < 0) {
                    // after EOF has been detected
                    state = 2
                    return false
                }
                // This stays -1 when no separator follows, which makes the next hasNext() end
                // iteration. A text ending in a separator therefore yields a trailing empty line,
                // and an empty text yields one empty line.
                var separatorLengthTemp = -1
                var lineEndTemp = text.length

                for (index in position until text.length) {
                    val c = text[index]
                    if (c == '\n' || c == '\r') {
                        lineEndTemp = index

                        // "\r\n" counts as a single separator of length 2, so it never yields an
                        // extra empty line.
                        val hasCrLfSequence = c == '\r' && index + 1 < text.length && text[index + 1] == '\n'
                        separatorLengthTemp = if (hasCrLfSequence) 2 else 1
                        break
                    }
                }
                state = 1
                lineEnd = lineEndTemp
                separatorLength = separatorLengthTemp
                return true
            }
            1 -> return true
            else -> return false
        }
    }

    override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        state = 0
        val start = position
        // For example, in "a\r\nb" lineEnd 1 plus length 2 moves position to 3.
        position = lineEnd + separatorLength
        return text.subSequence(start, lineEnd).toString()
    }
}
