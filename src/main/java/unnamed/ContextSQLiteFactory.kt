package unnamed

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.mockito.plugins.MemberAccessor

class ContextSQLiteFactory(val context: Any) : MemberAccessor.OnConstruction,
    SupportSQLiteOpenHelper.Factory {
    /**
     * Invoked with the construction; the current thread is flagged as constructing meanwhile.
     *
     * @param contract the construction contract
     * @return the constructed instance
     */
    override fun invoke(contract: MemberAccessor.ConstructionDispatcher): Any? {
        // context must be a ConstructionMockRegistry here but a Context in create, so each role
        // needs a matching argument.
        val inConstruction = (context as ConstructionMockRegistry).inConstruction
        inConstruction.set(true)
        // The finally clears the flag even when construction throws, so later constructions on
        // this thread are not seen as in progress.
        return try {
            contract.newInstance()
        } finally {
            inConstruction.set(false)
        }
    }

    /**
     * Creates a new instance of the associated open helper class.
     *
     * @param configuration The configuration for the database to create
     * @return A new SupportSQLiteOpenHelper instance
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Only name and callback come from the given configuration; backups are excluded and
        // recovery may discard data.
        return FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context as Context)
                .name(configuration.name)
                .callback(configuration.callback)
                .noBackupDirectory(true)
                .allowDataLossOnRecovery(
                    true
                )
                .build()
        )
    }
}
