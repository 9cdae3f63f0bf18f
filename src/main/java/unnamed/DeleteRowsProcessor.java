/*
 * Deletes the oldest rows, taken in ascending id order, from TB_AEP_DATA_ENTITY, up to maxRows,
 * using a supplied SQLiteDatabase. It returns false for a null database or an SQLiteException.
 * Otherwise it logs the number of rows removed and returns true.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import com.adobe.marketing.mobile.internal.util.DatabaseProcessing;
import com.adobe.marketing.mobile.services.Log;

public final class DeleteRowsProcessor implements DatabaseProcessing {
    public final ServiceLogContext logContext;
    public final int maxRows;

    public DeleteRowsProcessor(ServiceLogContext logContext, int maxRows) {
        this.logContext = logContext;
        this.maxRows = maxRows;
    }

    @Override // com.adobe.marketing.mobile.internal.util.DatabaseProcessing
    public final boolean execute(SQLiteDatabase database) {
        String tag = this.logContext.logTag;
        if (database == null) {
            return false;
        }
        // maxRows becomes the subquery limit. With maxRows 5, at most the five rows with the
        // lowest ids are deleted.
        String query = StringFormatter.concat("DELETE FROM TB_AEP_DATA_ENTITY WHERE id in (SELECT id from TB_AEP_DATA_ENTITY order by id ASC limit ", this.maxRows, ')');
        try {
            SQLiteStatement compileStatement = database.compileStatement(query);
            try {
                int executeUpdateDelete = compileStatement.executeUpdateDelete();
                Log.trace("Services", tag, String.format("remove n - Removed %d DataEntities", Integer.valueOf(executeUpdateDelete)));
                // executeUpdateDelete returns the affected row count, so removing zero rows still
                // counts as success.
                boolean removed = executeUpdateDelete > -1;
                if (compileStatement != null) {
                    compileStatement.close();
                }
                return removed;
            } catch (Throwable throwable) {
                if (compileStatement != null) {
                    try {
                        compileStatement.close();
                    } catch (Throwable suppressed) {
                        throwable.addSuppressed(suppressed);
                    }
                }
                throw throwable;
            }
        } catch (SQLiteException e) {
            // Only SQLiteException is turned into false. Any other failure propagates to the
            // caller.
            Log.warning("Services", tag, MessageBuilder.concat("removeRows - Error in deleting rows from table. Returning 0. Error: (", e.getMessage(), ")"));
            return false;
        }
    }
}
