package app.dispatch;

import android.content.Context;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.RescheduleMigration;
import androidx.work.impl.WorkMigration9To10;

/**
 * WorkManager's migrations that need the context, under their renamed name: (context, from, to) = RescheduleMigration
 * (asks for a reschedule), (context) = WorkMigration9To10 (moves the preferences into the database).
 */
public final class AnimationContext extends Migration {
    private final Migration real;

    public AnimationContext(Context context, int startVersion, int endVersion) {
        super(startVersion, endVersion);
        real = new RescheduleMigration(context, startVersion, endVersion);
    }

    public AnimationContext(Context context) {
        super(9, 10);
        real = new WorkMigration9To10(context);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        real.migrate(db);
    }
}
