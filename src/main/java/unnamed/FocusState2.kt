package unnamed

/**
 * The unfocused states are split by whether the input is empty.
 */
enum class FocusState2 {
  /** Represents focused state */
  Focused,
  /** Represents unfocused state with an empty input */
  UnfocusedEmpty,
  /** Represents unfocused state when the input is not empty */
  UnfocusedNotEmpty
}
