package unnamed

import com.urbanairship.messagecenter.Message

class MessageDateComparator : Comparator<Message> {

    override fun compare(o1: Message, o2: Message): Int {
        // Larger d sorts first. When d is equal, smaller a sorts first.
        return if (o2.d == o1.d) {
            // Equal d: ascending by a
            o1.a.compareTo(o2.a)
        } else {
            // Otherwise descending by d
            o2.d.compareTo(o1.d)
        }
    }
}
