/*
 * Callback taking eight strings that ignores all of them and does nothing.
 */
package unnamed

class NoOpEightStringAction : (String, String, String, String, String, String, String, String) -> Unit {
  override fun invoke(p1: String, p2: String, p3: String, p4: String, p5: String, p6: String, p7: String, p8: String) {}
}
