/*
 * Reads every remaining row of an event store cursor into a list of transport contexts. Backend
 * name, priority and extras come from columns 1 to 3; column 0 is not read.
 */
package unnamed;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;

public final class EventCursorMapper
        implements SQLiteEventStore.a_2 {
    @Override
    public final Object apply(Object p0) {
        Cursor cursor = (Cursor)p0;
        Encoding encoding = SQLiteEventStore.f;
        ArrayList eventCursorParseResult = new ArrayList();
        while (cursor.moveToNext()) {
            // The priority column holds an integer that PriorityMapping maps back to a priority
            // value.
            TransportContext.Builder builder = TransportContext.builder().setBackendName(cursor.getString(1)).setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
            String string = cursor.getString(3);
            // Extras are decoded from Base64 with default flags. A null column gives null extras,
            // not an empty array.
            TransportContext transportContext = builder.setExtras(string == null ? null : Base64.decode(string, 0)).build();
            eventCursorParseResult.add(transportContext);
        }
        return eventCursorParseResult;
    }
}
