/*
 * Channel listener that, while AnalyticsTransmissionTarget.g holds an authentication provider,
 * sets that provider's ticket key on each common schema log being prepared. It then calls a() on
 * the provider when the provider's date f is near or past.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.dorvotia.appcenter.analytics.AnalyticsTransmissionTarget;
import com.dorvotia.appcenter.analytics.AuthenticationProvider;
import com.dorvotia.appcenter.channel.AbstractChannelListener;
import com.dorvotia.appcenter.ingestion.models.Log;
import com.dorvotia.appcenter.ingestion.models.one.CommonSchemaLog;

import java.util.Collections;
import java.util.Date;

public final class TicketKeyChannelListener extends AbstractChannelListener {
    @Override // com.dorvotia.appcenter.channel.Channel.Listener
    public final void onPreparingLog(@NonNull Log log, @NonNull String str) {
        AuthenticationProvider authenticationProvider = AnalyticsTransmissionTarget.g;
        // Other log types, and any log arriving while no provider is set, pass through unchanged.
        if (authenticationProvider != null && (log instanceof CommonSchemaLog)) {
            ((CommonSchemaLog) log).getExt().getProtocol().setTicketKeys(Collections.singletonList(authenticationProvider.c));
            AuthenticationProvider authenticationProvider2 = AnalyticsTransmissionTarget.g;
            // Locking on the provider makes the date check and the a() call one step relative to
            // other code that synchronizes on the same object.
            synchronized (authenticationProvider2) {
                Date date = authenticationProvider2.f;
                // 600000 ms is ten minutes: a() runs when f is at most now plus ten minutes, and
                // past dates count too. A null f skips the call.
                if (date != null && date.getTime() <= System.currentTimeMillis() + 600000) {
                    authenticationProvider2.a();
                }
            }
        }
    }
}
