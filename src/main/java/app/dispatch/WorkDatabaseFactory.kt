/*
 * Builds the work database from either an in-memory builder or a file-backed builder named
 * androidx.work.workdb. Both paths then get the given query executor, an AttemptItemUpdater built
 * from the clock in the builder's d list, and the same chain of migration objects, before b builds
 * the instance.
 */
package app.dispatch

import android.content.Context

import androidx.room.e0_2
import androidx.work.Clock
import androidx.work.impl.WorkDatabase

import java.util.concurrent.Executor

import builders.IconSourceA
import sqlite.HelperFactory

object WorkDatabaseFactory {
    @JvmStatic
    fun createDatabase(
        appContext: Context,
        queryExecutor: Executor,
        clock: Clock,
        useInMemory: Boolean
    ): WorkDatabase {
        // The in-memory branch passes a null name and sets i; the file-backed branch instead
        // installs a HelperFactory built from the context.
        val builder: e0_2<WorkDatabase> = if (useInMemory) {
            e0_2(
                appContext,
                WorkDatabase::class.java,
                null
            ).apply {
                i = true
            }
        } else {
            IconSourceA.databaseBuilder(
                appContext,
                WorkDatabase::class.java,
                "androidx.work.workdb"
            ).apply {
                h = HelperFactory(appContext, 1)
            }
        }
        builder.f = queryExecutor
        builder.d.add(AttemptItemUpdater(clock))
        // Migration objects are added in ascending order of the version numbers in their names and
        // arguments, from 1_2 through 16_17.
        builder.a(GlowParams.MIGRATION_1_2)
        builder.a(AnimationContext(appContext, 2, 3))
        builder.a(GlowParams.MIGRATION_3_4)
        builder.a(GlowParams.MIGRATION_4_5)
        builder.a(AnimationContext(appContext, 5, 6))
        builder.a(GlowParams.MIGRATION_6_7)
        builder.a(GlowParams.MIGRATION_7_8)
        builder.a(GlowParams.MIGRATION_8_9)
        builder.a(AnimationContext(appContext))
        builder.a(AnimationContext(appContext, 10, 11))
        builder.a(GlowParams.MIGRATION_11_12)
        builder.a(GlowParams.MIGRATION_12_13)
        builder.a(GlowParams.MIGRATION_15_16)
        builder.a(GlowParams.MIGRATION_16_17)
        builder.p_3 = false
        builder.q = true
        return builder.b()
    }
}
