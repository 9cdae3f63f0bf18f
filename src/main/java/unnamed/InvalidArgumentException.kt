/*
 * Argument error type that hands its message to IllegalArgumentException.
 */
package unnamed

class InvalidArgumentException(message: String) : IllegalArgumentException(message)
