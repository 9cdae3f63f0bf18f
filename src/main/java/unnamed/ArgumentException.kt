/*
 * An IllegalArgumentException subtype that carries only a message string.
 */
package unnamed

class ArgumentException(msg: String) : IllegalArgumentException(msg)
