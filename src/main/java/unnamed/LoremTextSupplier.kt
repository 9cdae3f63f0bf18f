/*
 * Each call returns the next text entry and cycles by counter modulo size. For example, with size
 * 3, counts 0 to 3 pick indexes 0, 1, 2, 0.
 */
package unnamed

import androidx.compose.ui.tooling.preview.datasource.LoremIpsum_androidKt
import kotlin.jvm.internal.Ref

class LoremTextSupplier(
  private val counter: Ref.IntRef,
  private val size: Int,
) : () -> String {

  override fun invoke(): String = LoremIpsum_androidKt.a[counter.element++ % size]
}
