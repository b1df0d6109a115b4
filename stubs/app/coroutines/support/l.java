// Stands for Room's InvalidationTracker under its renamed name (app.coroutines.support.l): the tracker of database a.
package app.coroutines.support;

import androidx.room.RoomDatabase;

public final class l {
    public final RoomDatabase a;

    public l(RoomDatabase a) {
        this.a = a;
    }
}
