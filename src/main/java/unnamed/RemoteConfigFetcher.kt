package unnamed

import com.callarix.holidays.ui.viewmodel.OneTrustViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Written from its caller (the consent screen's view model starts it on IO): fetches the Firebase remote config
 * through the view model's repository. The continuation is not used.
 */
class RemoteConfigFetcher(private val model: OneTrustViewModel, private val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.firebaseRemoteConfigRepo.fetchServerConfig()
    }
}
