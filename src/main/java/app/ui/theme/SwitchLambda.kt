/*
 * Turns one class into many single-argument functions: the integer kind is fixed at construction,
 * and invoke picks the branch for that kind, casts the argument to the type that branch expects
 * and returns either Unit or a computed value. The branches cover OkHttp client settings,
 * night-mode detection, byte-to-hex formatting, quiz and assessment values, building placeholder
 * lessons per level, and registering database and DAO definitions. Kind is the only state, so one
 * instance always runs the same branch. Any kind other than 0 to 28 falls through to the database
 * registration branch.
 */
package app.ui.theme

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Process
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.welmerel.app.data.content.ContentSyncBootstrap
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.models.QuizResult
import com.welmerel.app.data.models.SectionAssessment
import com.welmerel.app.utils.PageTracker
import com.welmerel.shared.content.LessonIndexRec
import com.welmerel.shared.data.dictionary.local.DictionaryDao
import com.welmerel.shared.data.dictionary.offline.OfflineDictionaryDao
import com.welmerel.shared.data.dictionary.offline.OfflineDictionaryDatabase
import com.welmerel.shared.data.local.AppDatabase
import com.welmerel.shared.data.local.NewsDao
import com.welmerel.shared.data.local.StoryDao
import okhttp3.OkHttpClient
import java.util.Locale

// Single-argument lambdas of several call sites, chosen by kind.
class SwitchLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * The source argument is never read; every instance built this way runs branch 16.
     */
    constructor(source: ci.c_2) : this(16)

    /**
     * A non-nullable cast on an argument of the wrong type or on null throws ClassCastException or
     * NullPointerException, so callers must pass exactly the type their kind expects; only the
     * branches casting to a nullable type accept null.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val p = p1 as x.h0_2<Float>
                p.a = 1332; p.a(0.0f, 0).b = n_2.b; p.a(290f, 666)
                return Unit
            }
            1 -> {
                val p = p1 as x.h0_2<Float>
                p.a = 1332; p.a(0.0f, 666).b = n_2.b; p.a(290f, p.a)
                return Unit
            }
            2 -> {
                val p = p1 as l3.k0_2?
                r_2.a
                return Unit
            }
            3 -> {
                val p = p1 as k9.c_2;
                return threading.N()
            }
            4 -> {
                val p = p1 as k9.c_2
                val ids = bq.i_2<Int>()
                while (threading.N()) {
                    ids.add(p.getLong(0).toInt())
                }
                return us.a_2.f(ids)
            }
            5 -> {
                // Reads the Context through the composition-local lookup on p and returns b0.c_2.c
                // when the device lacks the leanback feature, the one Android TV devices declare;
                // otherwise it returns b0.f_2.b.
                val p = p1 as k1.m1_2
                return when (!((k1.f_2.C(p, AndroidCompositionLocals_androidKt.b) as Context).packageManager)
                    .hasSystemFeature("android.software.leanback")) {
                    true -> b0.c_2.c
                    else -> b0.f_2.b
                }
            }
            6 -> {
                val p = p1 as g2.b_2?
                b0.j0_2.a
                return Unit
            }
            7 -> {
                val p = p1 as u2.c0_2?;
                return true
            }
            8 -> {
                val p = p1 as u2.c0_2?
                return !(p != null && p.a == 2)
            }
            9 -> {
                val p = p1 as Float
                return Unit
            }
            10 -> {
                val p = p1 as OkHttpClient.Builder
                // Redirects are turned off for both plain and HTTPS hops, so a 3xx reply reaches
                // the caller as is; failed connections are still retried.
                p.followSslRedirects(false); p.followRedirects(false); p.retryOnConnectionFailure(
          true); return Unit
            }
            11 -> {
                val p = p1 as OkHttpClient;
                return Unit
            }
            12 -> {
                val p = p1 as eq.f_2?
                return (p as? br.a0_2)
            }
            13 -> {
                val p = p1 as yr.a_2
                // Registers five names in this order, each paired with a b_2 built with kinds 12
                // through 16.
                p.a("JsonPrimitive", bs.r_2(b_2(12))); p.a("JsonNull", bs.r_2(b_2(13))); p.a("JsonLiteral",
                    bs.r_2(b_2(14))); p.a("JsonObject", bs.r_2(b_2(15))); p.a("JsonArray", bs.r_2(b_2(16)))
                return Unit
            }
            14 -> {
                val p = p1 as Map.Entry<*, *>
                val key = p.key as String
                val value = p.value as bs.o_2
                // Builds a key:value string with the key written by cs.y_2.a into the builder and
                // the value appended through its toString.
                return buildString { cs.y_2.a(this, key); append(':')
                    append(value) }
            }
            15 -> {
                val p = p1 as Resources
                // Only the night bits of uiMode are compared; for example uiMode 0x21 masked with
                // 0x30 leaves 0x20, which equals UI_MODE_NIGHT_YES, so the result is true, while
                // night-no or undefined modes give false.
                return ((p.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
            }
            16 -> {
                val p = p1 as o5.b_2
                // The result does not depend on p; s5.b_2 is always built with true.
                ci.c_2::class.simpleName; Process.myPid(); return s5.b_2(
                    true
                )
            }
            17 -> {
                val p = p1 as String
                PageTracker.setLastLoggedPage(p); return Unit
            }
            18 -> {
                val p = p1 as Boolean
                return Unit
            }
            19 -> {
                val p = p1 as o8.a0_2
                p.b = true; return Unit
            }
            20 -> {
                val p = p1 as o8.a0_2
                p.b = true; p.c = true; return Unit
            }
            21 -> {
                val p = p1 as o8.a0_2;
                p.b = true; return Unit
            }
            22 -> {
                val p = p1 as g2.b_2?
                return Unit
            }
            23 -> {
                val p = p1 as Byte
                // Masking with 255 turns a negative byte into its unsigned value, so -1 prints as
                // "ff" and 10 as "0a"; Locale.US keeps the digits ASCII.
                return String.format(Locale.US, "%02x", p.toInt() and 255)
            }
            24 -> {
                val p = p1 as List<LessonIndexRec>
                // Records are grouped by levelKey and each group is sorted by order before its
                // lessons are built; an exception in any group ends the loop silently, leaving
                // groups already stored in place and later ones unset.
                try {
                    p.groupBy(
                        LessonIndexRec::levelKey
                    ).forEach {
                        val lessons = it.value.sortedBy { rec -> rec.order }.map { rec ->
                            val label = ContentSyncBootstrap.getRepository().resolveLevelLabel(
                                rec.jsonPath, it.key
                            )
                            Lesson(
                                id = rec.order, order = rec.order, title = rec.name.ifBlank {
                                    // A blank name falls back to the file name without folder or
                                    // extension, for example "lessons/a1/intro.json" gives
                                    // "intro"; a blank nameEn becomes null, and a missing label
                                    // leaves both label fields null.
                                    rec.jsonPath.substringAfterLast('/').substringBeforeLast('.')
                                },
                                titleEn = rec.nameEn.takeIf { rec -> rec.isNotBlank() },
                                levelKey = it.key,
                                levelLabel = label?.first,
                                levelLabelEn = label?.second
                            )
                        }
                        // Each level's list replaces the placeholders for that key, so a level
                        // absent from p is not touched.
                        ContentSyncBootstrap.getRepository().setPlaceholders(
                            it.key,
                            lessons
                        )
                    }
                } catch (e: Exception) {}; return Unit
            }
            25 -> {
                val p = p1 as QuizResult;
                return (p.percentage)
            }
            26 -> {
                val p = p1 as QuizResult;
                return (p.percentage)
            }
            27 -> {
                val p = p1 as SectionAssessment;
                // A missing result or date counts as 0. The full Long value is kept.
                return (p.results?.date ?: 0L)
            }
            28 -> {
                val p = p1 as Float
                // The product is truncated toward zero, so 0.456 gives 45 and -0.019 gives -1.
                return (p * 100).toInt()
            }

            else -> {
                // Registers six definitions on p under the same root scope, each from a br.y_2
                // numbered 9 to 14: AppDatabase, OfflineDictionaryDatabase and
                // OfflineDictionaryDao with the singleton kind through qt.d_2, and the three DAOs
                // with the factory kind through qt.a_2.
                val p = p1 as st.a_2
                val appDatabaseDefinition = br.y_2(9)
                val singleton = ot.b_2.Singleton
                val appDatabaseType = AppDatabase::class
                val rootScope = wt.a_2.e
                val appDatabaseBean = ot.a_2(rootScope, appDatabaseType, appDatabaseDefinition, singleton)
                val appDatabaseFactory = qt.d_2(appDatabaseBean)
                p.a(appDatabaseFactory)
                val dictionaryDaoDefinition = br.y_2(10)
                val factory = ot.b_2.Factory
                val dictionaryDaoType = DictionaryDao::class
                val dictionaryDaoBean = ot.a_2(rootScope, dictionaryDaoType, dictionaryDaoDefinition, factory)
                val dictionaryDaoFactory = qt.a_2(dictionaryDaoBean)
                p.a(dictionaryDaoFactory)
                val newsDaoDefinition = br.y_2(11)
                val newsDaoType = NewsDao::class
                val newsDaoBean = ot.a_2(rootScope, newsDaoType, newsDaoDefinition, factory)
                val newsDaoFactory = qt.a_2(newsDaoBean)
                p.a(newsDaoFactory)
                val storyDaoDefinition = br.y_2(12)
                val storyDaoType = StoryDao::class
                val storyDaoBean = ot.a_2(rootScope, storyDaoType, storyDaoDefinition, factory)
                val storyDaoFactory = qt.a_2(storyDaoBean)
                p.a(storyDaoFactory)
                val offlineDatabaseDefinition = br.y_2(13)
                val offlineDatabaseType = OfflineDictionaryDatabase::class
                val offlineDatabaseBean = ot.a_2(rootScope, offlineDatabaseType, offlineDatabaseDefinition, singleton)
                val offlineDatabaseFactory = qt.d_2(offlineDatabaseBean)
                p.a(offlineDatabaseFactory)
                val offlineDaoDefinition = br.y_2(14)
                val offlineDaoType = OfflineDictionaryDao::class
                val offlineDaoBean = ot.a_2(rootScope, offlineDaoType, offlineDaoDefinition, singleton)
                val offlineDaoFactory = qt.d_2(offlineDaoBean)
                p.a(offlineDaoFactory)
                return Unit
            }
        }
    }
}
