package sqlite

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * WorkManager's open-helper factory under its renamed name: the framework helper for the configuration's name and
 * callback, kept out of backups and allowed to lose data when it recovers a corrupt file.
 */
class HelperFactory(private val context: Context, private val kind: Int) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(configuration.callback)
                .noBackupDirectory(true).allowDataLossOnRecovery(true).build()
        )
}
