package androidx.room

import android.content.Context
import android.support.v4.media.session.a_2
import androidx.lifecycle.r_2
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidlogs.AndroidLogger
import appset.AppSetIdInfo
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.data.models.SavedWord
import com.welmerel.app.data.models.WordDetails
import com.welmerel.app.di.billingGatewayModule
import com.welmerel.app.di.databaseModule
import com.welmerel.app.di.gatewaysModule
import com.welmerel.app.di.networkModule
import com.welmerel.app.di.networkServicesModule
import com.welmerel.app.di.repositoriesModule
import com.welmerel.app.di.viewModelsModule
import com.welmerel.app.di.vocabularyModule
import com.welmerel.app.utils.LiveSpeechRecognizer
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.content.ContentFileRec
import com.welmerel.shared.data.dictionary.local.DictionaryDao_Impl
import com.welmerel.shared.data.pocketbase.HttpDownloader
import com.welmerel.shared.tts.ArabicPronunciationPipeline
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.AdRevenueObserver
import com.unity3d.ads.core.domain.events.LifecycleEventObserver
import com.unity3d.services.core.di.UnityAdsModule
import container.Container
import coroutines.Cancellations
import coroutines.CompletableJob
import coroutines.CompletedExceptionally
import coroutines.CompletionJob
import coroutines.DisposableHandle
import coroutines.Job
import declarations.ContextDeclaration
import engine.EngineLogging
import geometry.Offset
import gestures.OffsetTransformer
import graphics.LayerScope
import instances.InstanceRegistry
import invalidation.Invalidatable
import io.JobAttachment
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import json.JsonElement
import json.JsonObjectBuilder
import jsontree.TreeEncoder
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import launcher.AppStartup
import levels.Level
import logs.Logger
import migration.MigrationDefaults
import migration.SharedPreferencesMigration
import modules.Module
import okhttp3.ResponseBody
import preferences.MigrateTask
import preferences.MigrationKeys
import settings.SettingsStore
import sheet.SheetLayout
import vector.MutableVector

// One callback type for many small handlers; a selects the handler, b is its captured value.
class z_2(o: Any?, i: Int) : (Any?) -> Any? {
    @JvmField
    val a: Int = i

    @JvmField
    val b: Any? = o

    override fun invoke(o: Any?): Any? {
        val target = b
        return when (a) {
            0 -> {
                val manager = target as c0_2
                val db = o as SupportSQLiteDatabase
                manager.h = db
                Unit
            }
            1 -> {
                val database = target as RoomDatabase
                val config = o as DatabaseConfiguration
                database.createOpenHelper(config)
            }
            2 -> if (o === (target as AbstractCollection<*>)) "(this Collection)" else o.toString()
            3 -> {
                val map = target as AbstractMap<*, *>
                val entry = o as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            4 -> {
                val transformer = target as OffsetTransformer
                val offset = o as Offset
                val packed = transformer.transform(transformer.base, offset.packedValue, transformer.bounds)
                Offset(packed)
            }
            5 -> {
                val body = target as ResponseBody
                body.close()
                Unit
            }
            6 -> {
                val store = target as SettingsStore
                val context = o as Context
                val name = store.sharedPreferencesName
                val keys = MigrationKeys.allKeys
                val shouldRunMigration = r_2(keys, null, 7)
                val migrate = MigrateTask(3, null)
                val migrationKeys = MigrationDefaults.keys
                listOf(SharedPreferencesMigration(context, name, migrationKeys, shouldRunMigration, migrate))
            }
            7 -> {
                val application = target as WelmeRelApplication
                val startup = o as AppStartup
                val level = Level.ERROR
                val container: Container = startup.koin
                val logger: Logger = AndroidLogger(0)
                logger.level = level
                container.logger = logger
                val info = Level.INFO
                if (level.compareTo(info) <= 0) {
                    val current = container.logger as Logger
                    current.log(info, "[init] declare Android Context")
                }
                val declaration = ContextDeclaration(application, 0)
                val module = Module()
                declaration.invoke(module)
                container.loadModules(listOf(module), true)
                val modules = listOf(
                    networkModule, networkServicesModule, databaseModule,
                    vocabularyModule, repositoriesModule, viewModelsModule,
                    gatewaysModule, billingGatewayModule
                )
                val allowOverride = startup.allowOverride
                if (((container.logger as Logger).level as Level).compareTo(info) <= 0) {
                    val mark = TimeSource.Monotonic.markNow()
                    container.loadModules(modules, allowOverride)
                    val elapsed = mark.elapsedNow()
                    val count = ((container.registry as InstanceRegistry).instances as ConcurrentHashMap<*, *>).size
                    val current = container.logger as Logger
                    current.display(
                        info,
                        "Started $count definitions in ${elapsed.toDouble(DurationUnit.MICROSECONDS) / 1000.0} ms"
                    )
                } else {
                    container.loadModules(modules, allowOverride)
                }
                Unit
            }
            8 -> {
                val file = target as File
                val response = o as HttpDownloader.DownloadResponse
                var accepted = true
                val status = response.statusCode
                if (status != 200) {
                    if (status != 206) {
                        if (status == 416) {
                            file.delete()
                        }
                        accepted = false
                    }
                } else {
                    file.delete()
                }
                accepted
            }
            9 -> {
                LiveSpeechRecognizer.handleResult(target as LiveSpeechRecognizer, o as String)
                Unit
            }
            10 -> {
                ChatViewModel.handleMessage(target as ChatViewModel, o as String)
                Unit
            }
            11 -> {
                val model = target as MainViewModel
                val text = o as String
                model.handleQuery(text)
            }
            12 -> {
                val details = target as WordDetails
                SavedWord.copyWithDetails(o as SavedWord, null, details, 7)
            }
            13 -> {
                val rec = target as ContentFileRec
                val builder = o as JsonObjectBuilder
                a_2.y(builder, "id", rec.id)
                a_2.y(builder, "path", rec.path)
                a_2.x(builder, "seq", rec.seq)
                a_2.x(builder, "size", rec.size)
                a_2.y(builder, "sha256", rec.sha256)
                a_2.y(builder, "groupPath", rec.groupPath)
                a_2.y(builder, "levelKey", rec.levelKey)
                a_2.y(builder, "kind", rec.kind)
                a_2.y(builder, "file", rec.file)
                Unit
            }
            14 -> DictionaryDao_Impl.runQuery(target as DictionaryDao_Impl, o as SQLiteConnection)
            15 -> {
                val map = target as Map<*, *>
                ArabicPronunciationPipeline.pronounce(o as String, map)
            }
            16 -> AndroidFullscreenWebViewAdPlayer.handleFailure(target as AndroidFullscreenWebViewAdPlayer, o as Throwable)
            17 -> AndroidAppSetIdDataSource.handleAppSetId(target as AndroidAppSetIdDataSource, o as AppSetIdInfo)
            18 -> CachedFIdDataSource.handleFailure(target as CachedFIdDataSource, o as Throwable)
            19 -> AdRevenueObserver.handleFailure(target as AdRevenueObserver, o as Throwable)
            20 -> LifecycleEventObserver.handleFailure(target as LifecycleEventObserver, o as Throwable)
            21 -> UnityAdsModule.handleDiagnosticFailure(target as DiagnosticEventRepository, o as Throwable)
            22 -> {
                val encoder = target as TreeEncoder
                val node = o as JsonElement
                encoder.putElement(node, encoder.tags.last() as String)
                Unit
            }
            23 -> {
                val job = target as CompletionJob
                job.complete()
                Unit
            }
            24 -> {
                val job = target as CompletableJob
                val cause = o as Throwable?
                val logger = EngineLogging.logger
                if (cause != null) {
                    logger.log("Cancelling request because engine Job failed with error: $cause")
                    job.cancel(Cancellations.cancellationException("Engine failed", cause))
                } else {
                    logger.log("Cancelling request because engine Job completed")
                    job.complete()
                }
                Unit
            }
            25 -> {
                val handle = target as DisposableHandle
                handle.dispose()
                Unit
            }
            26 -> {
                val attachment = target as JobAttachment
                val cause = o as Throwable?
                val job = attachment.job as CompletableJob
                if (cause == null) {
                    job.complete()
                } else {
                    job.makeCompleting(CompletedExceptionally(cause, false))
                }
                Unit
            }
            27 -> {
                val job = target as Job
                job.cancel(null)
                Unit
            }
            28 -> {
                val vector = target as MutableVector
                val content = vector.content
                val size = vector.size
                for (index in 0 until size) {
                    (content[index] as Invalidatable).invalidate()
                }
                Unit
            }
            else -> {
                val layout = target as SheetLayout
                val scope = o as LayerScope
                // The low 32 bits of the packed size hold the height.
                scope.setTranslationY(layout.position.value() - Float.fromBits((scope.size and 0xffffffffL).toInt()))
                Unit
            }
        }
    }
}
