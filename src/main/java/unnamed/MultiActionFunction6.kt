/*
 * One function object whose kind picks one of four unrelated actions on its argument: cancelling a
 * job, running a list of callbacks under a lock, building a grid state from two numbers, or
 * checking a database table.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshots.i
import androidx.compose.runtime.snapshots.lock
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.Job

class MultiActionFunction6(val kind: Int) : (Any?) -> Any {
  override fun invoke(p1: Any?): Any {
    when(kind) {
      0 -> {
        (p1 as Job).cancel();
        // Kind 0 always answers true after the cancel call.
        return true;
      }
      1 -> {
        // Notifies every registered observer of the written object while holding the snapshot lock
        synchronized(lock) {
          val observers = i as List<*>;
          var index: Int = 0;
          val size: Int = observers.size;
          while (index < size) {
            val observer = observers.get(index) as (Any?) -> Any?;
            observer.invoke(p1);
            index++;
          }
        }
        return Unit;
      }
      2 -> {
        // A list such as [3, 40] gives a grid state starting at item 3 with scroll offset 40; the
        // list must hold at least two numbers.
        val list = p1 as List<*>;
        return LazyGridState(
          (list.get(0) as Number).toInt(),
          (list.get(1) as Number).toInt()
        );
      }
      else -> {
        val _connection: SQLiteConnection = p1 as SQLiteConnection;
        // The query gives one row whose first column is nonzero when any workspec row has a state
        // other than 2, 3 or 5.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1");
        try {
          val _result: Boolean;
          if (_stmt.step()) {
            val _tmp: Int;
            _tmp = (_stmt.getLong(0)).toInt();
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
    }
  }
}
