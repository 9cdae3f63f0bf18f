package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Folds each value into the accumulator and emits the new accumulated value downstream.
class AccumulatingCollector<T>(val accumulator: Ref.ObjectRef<Any?>, val transform: suspend (Any?, T) -> Any?, val downstream: FlowCollector<Any?>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Stored before emitting; with addition from 0, inputs 1, 2, 3 emit 1, 3, 6.
    this.accumulator.element = this.transform.invoke(this.accumulator.element, value);
    this.downstream.emit(this.accumulator.element);
  }

}
