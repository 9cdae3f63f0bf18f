/*
 * Operates on a protobuf list held at a long offset in a message object: fetch a mutable list,
 * make it immutable, or merge another message's list in.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

public interface ProtobufListAccessor {
    Internal.ProtobufList mutableListAt(long offset, Object message);

    void makeImmutableListAt(long offset, Object message);

    void mergeListsAt(long offset, Object message, Object other);
}
