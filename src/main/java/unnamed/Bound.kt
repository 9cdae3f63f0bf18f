/*
 * Two constants, Min and Max, naming the lower and upper bound.
 */
package unnamed

enum class Bound {
    Min,
    Max
}
