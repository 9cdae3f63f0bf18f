/*
 * Suspending extension that triggers a refresh on Room's tracking LiveData.
 */
package unnamed

import androidx.room.RoomTrackingLiveData

suspend fun RoomTrackingLiveData<Any?>.refreshLiveData() {
    refresh()
}
