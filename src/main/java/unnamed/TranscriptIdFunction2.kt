/*
 * Works as a key function that ignores the index and returns the transcript item's id.
 */
package unnamed

import com.amazon.connect.chat.sdk.model.TranscriptItem

public class TranscriptIdFunction2 : (Int, TranscriptItem) -> Any {
  public override fun invoke(p1: Int, p2: TranscriptItem): Any {
    return p2.id
  }
}
