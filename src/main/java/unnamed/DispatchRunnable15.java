/*
 * Lets one Runnable class carry three unrelated deferred actions; the runtime type target must
 * have depends on kind, and a mismatched pair fails with ClassCastException only when run is
 * called.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import com.google.common.util.concurrent.AbstractIdleService;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Runs one of several actions on {@code target}, selected by {@code kind}:
 * 0 stops an idle service, 1 disposes a subscription, anything else writes the app profile.
 */
public final class DispatchRunnable15 implements Runnable {

    public final int kind;

    public final Object target;

    public DispatchRunnable15(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AbstractIdleService.DelegateService service = (AbstractIdleService.DelegateService) this.target;
                try {
                    // notifyStopped is reached only if shutDown returns normally.
                    service.this$0.shutDown();
                    service.notifyStopped();
                    return;
                } catch (Throwable failure) {
                    // The failure is handed to FailureHandler first, then the service is moved to
                    // its failed state instead of stopped.
                    FailureHandler.handle(failure);
                    service.notifyFailed(failure);
                    return;
                }
            case 1:
                ((Disposable) this.target).dispose();
                return;
            default:
                // Covers every kind other than 0 and 1, for example 2 or -1.
                ProfileInstaller.writeProfile((Context) this.target);
                return;
        }
    }
}
