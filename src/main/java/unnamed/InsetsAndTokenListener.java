/*
 * One object serving as either a window-insets listener or a messaging token listener. The owner
 * is cast to SearchView or to FirebaseMessaging in those roles, so it must match the role it is
 * registered for.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

public final class InsetsAndTokenListener implements FirebaseInstanceIdInternal.NewTokenListener, OnApplyWindowInsetsListener {
    public final Object owner;

    public InsetsAndTokenListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        SearchView.a((SearchView) this.owner, insets);
        // The insets are returned unchanged, so none are consumed here.
        return insets;
    }

    @Override
    public void onNewToken(String token) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.owner;
        String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
        messaging.f(token);
    }
}
