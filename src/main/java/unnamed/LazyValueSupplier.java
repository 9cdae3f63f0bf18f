/*
 * Produces one of four lazily computed values, chosen by kind, as a Function0. Kind 0 builds a
 * permission-status failure message and kind 1 a channel-update result message. Kind 2 creates a
 * new GlobalConfigDao_Impl over the payload database, and any other kind returns the ScrollNode's
 * maximum as a boxed Float.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;

import com.callarix.flow_roomdb.dao.GlobalConfigDao_Impl;
import com.callarix.flow_roomdb.database.Jet2DB_Impl;
import com.urbanairship.analytics.Analytics;
import com.urbanairship.http.RequestResult;
import com.urbanairship.permission.Permission;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
    public final int kind;
    public final Object payload;

    public LazyValueSupplier(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Permission permission = (Permission) this.payload;
                Analytics.Companion companion = Analytics.Companion;
                // String concatenation uses the Permission's toString, and prints "null" if the
                // payload is null.
                return "Failed to get status for permission " + permission;
            case 1:
                return "Updating channel finished with result: " + ((RequestResult) this.payload);
            case 2:
                Jet2DB_Impl jet2DB_Impl = (Jet2DB_Impl) this.payload;
                int marker = Jet2DB_Impl.INIT_MARKER;
                // A new DAO object is created on each invoke; nothing is cached here.
                return new GlobalConfigDao_Impl(jet2DB_Impl);
            default:
                // Any kind other than 0, 1 or 2 lands here, so the payload must then be a
                // ScrollNode.
                return Float.valueOf(((ScrollNode) this.payload).a.getMaxValue());
        }
    }
}
