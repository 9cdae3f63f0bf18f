/*
 * Adapts the message DAO's batch delete to a Consumer of id lists; the file-level suppression lets
 * it call that method across module visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.core.util.Consumer
import com.urbanairship.messagecenter.MessageDao

class DeleteMessagesConsumer(val messageDao: MessageDao) : Consumer<List<String>> {
    override fun accept(ids: List<String>) {
        messageDao.deleteMessagesBatchInternal(ids)
    }
}
