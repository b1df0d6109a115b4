package app.dispatch;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.Clock;
import androidx.work.impl.CleanupCallback;

/** WorkManager's CleanupCallback under its renamed name: on open, prunes finished work past its retention, by the clock. */
public final class AttemptItemUpdater extends RoomDatabase.Callback {
    private final CleanupCallback real;

    public AttemptItemUpdater(Clock clock) {
        real = new CleanupCallback(clock);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        real.onOpen(db);
    }
}
