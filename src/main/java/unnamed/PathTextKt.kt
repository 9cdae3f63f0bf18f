package unnamed

import java.io.InputStreamReader
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.file.Files
import java.nio.file.OpenOption
import java.nio.file.Path
import java.nio.file.StandardOpenOption
import kotlin.io.readText
import kotlin.io.use

/**
 * Reads the whole content of this file as a String using the specified [charset], UTF-8 by default.
 *
 * @since 1.5
 */
@SinceKotlin("1.5")
public fun Path.readText(charset: Charset = Charsets.UTF_8): String =
    InputStreamReader(Files.newInputStream(this), charset).use { it.readText() }

/**
 * Writes the given [text] to file using specified [charset].
 *
 * @param text text to write in file.
 * @param charset character set to use.
 *
 * @since 1.5
 */
@SinceKotlin("1.5")
public fun Path.writeText(text: CharSequence, charset: Charset = Charsets.UTF_8, vararg options: OpenOption) {
    Files.newOutputStream(this, *options).use {
        // Strings take the direct path; other sequences are encoded in chunks below.
        if (text is String)
            it.writeTextImpl(text, charset)
        else {
            // Encode other char sequences chunk by chunk with a replacing encoder
            val encoder = charset.newReplaceEncoder()
            // A read-only duplicate leaves the caller's CharBuffer position unchanged while
            // encoding advances this one.
            val charBuffer = if (text is CharBuffer) text.asReadOnlyBuffer() else CharBuffer.wrap(text)
            // Chunks hold at most 8192 chars, so a 100-char text passes 100 here.
            val byteBuffer = byteBufferForEncoding(minOf(text.length, 8192), encoder)
            while (charBuffer.hasRemaining()) {
                // The replacing encoder substitutes unmappable input, so an error result fails
                // this check.
                check(!encoder.encode(charBuffer, byteBuffer, true).isError)
                // Only the bytes produced in this pass, up to position, are written.
                it.write(byteBuffer.array(), 0, byteBuffer.position())
                byteBuffer.clear()
            }
        }
    }
}

/**
 * Appends the specified [text] to the end of the file using specified [charset].
 *
 * @param text text to append to end of file.
 * @param charset character set to use.
 *
 * @since 1.5
 */
@SinceKotlin("1.5")
public fun Path.appendText(text: CharSequence, charset: Charset = Charsets.UTF_8): Unit =
    writeText(text, charset, StandardOpenOption.APPEND)
