/*
 * Routes many definitions through one two-argument function object whose id picks the branch that
 * runs. Ids 3 and 4 render composable content, id 7 hands a downloaded lesson to the content
 * repository, ids 0 to 2 cast or combine values, and most other ids build a dependency from a Koin
 * Scope passed as the first argument. Several builders resolve other definitions from that same
 * scope. The Room database, Retrofit instance and offline dictionary pieces must therefore be
 * registered before the DAOs, API service and repositories that use them can resolve. Pairing an
 * id with arguments of the wrong type fails at a cast at run time.
 */
package app.coroutines.support

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.room.Room
import com.welmerel.app.billing.AdsHelperGateway
import com.welmerel.app.billing.ProBillingManager
import com.welmerel.app.billing.ProReviewPrompterGateway
import com.welmerel.app.data.content.ContentSyncBootstrap
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.dictionary.DictionaryRepository
import com.welmerel.app.data.dictionary.offline.OfflineDictionaryRepository
import com.welmerel.app.data.dictionary.remote.DictionaryApiService
import com.welmerel.app.data.repository.AiRepository
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.data.repository.ProgressRepository
import com.welmerel.app.data.repository.StoryRepository
import com.welmerel.app.platform.AndroidBackgroundScheduler
import com.welmerel.app.platform.AndroidCrashReporter
import com.welmerel.app.platform.AndroidDeviceInfo
import com.welmerel.app.platform.AndroidNotificationCenter
import com.welmerel.app.platform.AndroidPdfExporter
import com.welmerel.app.platform.AndroidQrGenerator
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.welmerel.shared.data.dictionary.local.DictionaryDao
import com.welmerel.shared.data.dictionary.offline.OfflineDictionaryDao
import com.welmerel.shared.data.dictionary.offline.OfflineDictionaryDatabase
import com.welmerel.shared.data.local.AppDatabase
import com.welmerel.shared.data.local.StoryDao
import kotlin.coroutines.CoroutineContext

/**
 * Prompt drawn by id 3; the escaped text is passed unchanged to a Material 3 Text.
 */
private val downloadLessonsPrompt: @Composable () -> Unit = {
    Text("\u0647\u0644 \u062a\u0631\u063a\u0628 \u0628\u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u062f\u0631\u0648\u0633\u061f")
}

/**
 * Renders nothing when id 4 runs.
 */
private val emptyContent: @Composable () -> Unit = {}

// Composable lambdas are compiled to (Composer, Int) -> Unit
@Suppress("UNCHECKED_CAST")
private fun (@Composable () -> Unit).invokeWith(composer: Composer, changed: Int) {
    (this as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** Shared lambda body; [id] selects which definition runs. */
class ModuleDefinitionDispatcher(
    @JvmField val id: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The arity argument is discarded and only id is stored, so both constructors give the same
     * behavior for the same id.
     */
    constructor(arity: Int, id: Int) : this(id)

    /**
     * The meaning of p1 and p2 depends on id: a Composer and change flags for 3 and 4, two strings
     * for 7, and for the scope-based builders a Koin Scope as p1 with p2 unused.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            // Returns p1 as a Boolean and ignores p2; a non-Boolean p1 throws ClassCastException.
            0 -> p1 as Boolean
            // Adds the element to the context, replacing any element with the same key already in
            // p1; id 2 does exactly the same.
            1 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            2 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            3 -> {
                downloadLessonsPrompt.invokeWith(p1 as Composer, p2 as Int)
                Unit
            }
            4 -> {
                emptyContent.invokeWith(p1 as Composer, p2 as Int)
                Unit
            }
            7 -> {
                val path = p1 as String
                val json = p2 as String
                // The lesson file that landed goes to the lesson repository.
                ContentSyncBootstrap.getRepository().ingestServerLesson(path, json)
                Unit
            }
            8 -> ProBillingManager.getInstance((p1 as Scope).androidContext())
            // Opens the app database under the name below; fallbackToDestructiveMigration lets
            // Room drop and recreate tables instead of failing when no migration covers a schema
            // version change, so stored data is lost.
            9 -> Room.databaseBuilder(
                (p1 as Scope).androidContext(),
                AppDatabase::class.java,
                "lingo_database_v5"
            ).fallbackToDestructiveMigration().build()
            // Ids 10 to 12 resolve AppDatabase from the scope, so they need the id 9 definition
            // registered.
            10 -> (p1 as Scope).get<AppDatabase>().dictionaryDao
            11 -> (p1 as Scope).get<AppDatabase>().newsDao
            12 -> (p1 as Scope).get<AppDatabase>().storyDao
            13 -> OfflineDictionaryDatabase()
            // Uses the OfflineDictionaryDatabase resolved from the scope, as built by id 13,
            // rather than creating a new one.
            14 -> OfflineDictionaryDao((p1 as Scope).get<OfflineDictionaryDatabase>())
            15 -> AdsHelperGateway((p1 as Scope).androidContext())
            16 -> ProReviewPrompterGateway()
            17 -> AndroidNotificationCenter((p1 as Scope).androidContext())
            18 -> AndroidBackgroundScheduler((p1 as Scope).androidContext())
            19 -> AndroidCrashReporter((p1 as Scope).androidContext())
            20 -> AndroidDeviceInfo((p1 as Scope).androidContext())
            21 -> AndroidPdfExporter((p1 as Scope).androidContext())
            22 -> AndroidQrGenerator()
            // Casts the Koin Android context to Application, which throws if the context given to
            // Koin is not an Application.
            23 -> (p1 as Scope).androidContext() as Application
            // Each call builds a new Gson and a new OkHttpClient. The system property
            // welmerel.dictionary.url points the dictionary API at another host.
            24 -> Retrofit.Builder()
                .baseUrl(System.getProperty("welmerel.dictionary.url", "https://api.dictionaryapi.dev/"))
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .client(OkHttpClient())
                .build()
            // Creates the API proxy from the Retrofit built by id 24, so it shares that base URL,
            // Gson converter and client.
            25 -> (p1 as Scope).get<Retrofit>().create(DictionaryApiService::class.java)
            26 -> AiRepository()
            27 -> {
                val scope = p1 as Scope
                // Each get resolves from the same scope and throws if that type has no definition.
                StoryRepository(
                    scope.androidContext(),
                    scope.get<StoryDao>(),
                    scope.get<AiRepository>(),
                    scope.get<ProgressDataStore>(),
                    scope.get<ProgressRepository>(),
                    scope.get<AuthRepository>()
                )
            }
            28 -> {
                val scope = p1 as Scope
                // Depends on OfflineDictionaryRepository, which the else branch builds, so that
                // definition must be registered too.
                DictionaryRepository(
                    scope.get<DictionaryApiService>(),
                    scope.get<DictionaryDao>(),
                    scope.get<AiRepository>(),
                    scope.get<OfflineDictionaryRepository>()
                )
            }
            else -> {
                // Every id without its own branch, including 5 and 6, lands here and expects a
                // Scope in p1.
                val scope = p1 as Scope
                OfflineDictionaryRepository(
                    scope.get<OfflineDictionaryDatabase>(),
                    scope.get<OfflineDictionaryDao>(),
                    scope.get<AiRepository>()
                )
            }
        }
    }
}
