/*
 * Three fill levels: filled, half and empty.
 */
package unnamed

enum class FillState {
    Filled,

    Half,

    Empty,
}
