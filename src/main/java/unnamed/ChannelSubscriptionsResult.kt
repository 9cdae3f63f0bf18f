/*
 * Holds a channel id with its set of subscription strings, and is compared by both fields, so
 * equal results match in sets and map keys.
 */
package unnamed

class ChannelSubscriptionsResult(
    val channelId: String,
    val subscriptions: Set<String>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ChannelSubscriptionsResult) {
            return false
        } else {
            return if (this.channelId != other.channelId) false else this.subscriptions == other.subscriptions
        }
    }

    override fun hashCode(): Int {
        val subscriptionsHash: Int = this.subscriptions.hashCode()
        // The hash is the channelId hash times 31 plus the set hash, which is consistent with
        // equals. Set equality ignores order.
        return this.channelId.hashCode() * 31 + subscriptionsHash
    }

    override fun toString(): String {
        return "SubscriptionsResult(channelId=${this.channelId}, subscriptions=${this.subscriptions})"
    }
}
