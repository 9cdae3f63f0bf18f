/*
 * Adapts a blocking InputStream to an okio Source: each read checks the timeout, then copies bytes
 * straight into the sink's tail segment and grows the segment limit and sink size by the count
 * read.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import okio.Buffer
import okio.SegmentPool
import okio.Source
import okio.Timeout
import okio.isAndroidGetsocknameError

/**
 * A source backed by a java.io.InputStream.
 */
class InputStreamSource(
    val input: InputStream,
    val timeout: Timeout
) : Source {
    override fun close() {
        input.close()
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        if (byteCount == 0L) return 0L
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        return try {
            timeout.throwIfReached()
            val tail = sink.writableSegment(1)
            // The copy is capped at the tail's free room: a limit of 8000 leaves 192 bytes even
            // when 1000 are requested.
            val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                // At end of stream, an empty tail is unlinked and recycled so the sink keeps no
                // empty segment.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1
            }
            tail.limit += bytesRead
            sink.size += bytesRead
            bytesRead.toLong()
        } catch (e: AssertionError) {
            if (e.isAndroidGetsocknameError) throw IOException(e) else throw e
        }
    }

    override fun timeout(): Timeout = timeout
    override fun toString(): String = "source($input)"
}
