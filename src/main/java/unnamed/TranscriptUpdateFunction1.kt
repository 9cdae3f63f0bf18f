/*
 * Acts as a receiver-bound function object. Variant 0 handles a chat transcript update on a
 * ChatViewModel, variant 1 sets an HPBS item's title as the content description, and any other
 * variant looks up the work status for a name in a WorkManager database.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.viewModelScope
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import com.amazon.connect.chat.sdk.model.TranscriptData
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_logger.Jet2Log
import com.callarix.block_sprinklr.viewmodel.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class TranscriptUpdateFunction1(private val receiver: Any?, private val variant: Int) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(p1: Any?): Any? {
    return when (variant) {
      0 -> {
        val viewModel = receiver as ChatViewModel
        val transcriptData = p1 as TranscriptData
        // Only the last three items are logged; for example, a 50-item list logs items 48, 49 and
        // 50.
        Jet2Log.Log.d("ChatViewModel",
            "Transcript onTranscriptUpdated last 3 items: ${transcriptData.transcriptList.takeLast(3)}")
        // The token is set on the calling thread, before the coroutine is launched.
        viewModel.nextToken = transcriptData.previousTranscriptNextToken
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(
            block = TranscriptUpdateCoroutine(viewModel, transcriptData, null) as suspend CoroutineScope.() -> Unit)
        Unit
      }
      1 -> {
        val item = receiver as HPBSItem
        (p1 as SemanticsPropertyReceiver).contentDescription = item.title
        Unit
      }
      else -> {
        val name = receiver as String
        val database = p1 as WorkDatabase
        // The DAO's status rows for all work with this name are mapped into WorkInfo objects, and
        // the query runs on the calling thread.
        WorkSpec.WORK_INFO_MAPPER.apply(database.workSpecDao().getWorkStatusPojoForName(name))
      }
    }
  }
}
