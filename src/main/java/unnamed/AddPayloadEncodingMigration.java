/*
 * Schema migration for the transport runtime's SQLite store that adds a TEXT column
 * payload_encoding to the events table, leaving existing rows NULL there.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

public final class AddPayloadEncodingMigration implements SchemaManager.Migration
{
    @Override
    public final void upgrade(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
