package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Forwards values from [baseChannel] while [transform] returns true and
 * stops at the first value it rejects.
 */
suspend fun<T> ProducerScope<T>.ChannelTransformProducer(baseChannel: ReceiveChannel<T>,
                                                         transform: suspend (T) -> Boolean){
    for (value in baseChannel){
        if(transform(value)){
            send(value)
        }else{
            // The first rejected value is neither sent nor kept, and later values in baseChannel
            // stay unread.
            break
        }
    }
}
