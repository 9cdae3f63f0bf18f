package unnamed

import com.google.android.gms.tasks.OnSuccessListener

/** Written from its caller: hands the Firebase messaging token to the given action. */
class TokenSuccessListener(private val action: (Any?) -> Unit) : OnSuccessListener<String> {
    override fun onSuccess(token: String) {
        action(token)
    }
}
