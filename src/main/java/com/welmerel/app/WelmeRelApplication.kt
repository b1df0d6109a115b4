/*
 * Sets up the Android app process when it starts. Koin dependency injection starts first, and then
 * a long chain of shared and platform services is configured: backend client, lesson sync,
 * text-to-speech, speech recognition, entitlement and invoice repositories, certificates, crash
 * handling and ads. Each step after Koin runs inside its own runCatching, so a failing step is
 * dropped and the next one still runs. The lesson sync manager is installed before the steps that
 * query it. Two named threads warm the Vosk recognizer and an asset bitmap cache, and an IO
 * coroutine opens the offline dictionary channel.
 */
package com.welmerel.app

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.android.gms.internal.ads.l00
import com.welmerel.app.data.content.ContentSyncBootstrap
import com.welmerel.app.data.dictionary.offline.OfflineDictionaryRepository
import com.welmerel.app.data.repository.SecureCertificateClient
import com.welmerel.app.di.appModule
import com.welmerel.app.platform.tts.TtsModelManager
import com.welmerel.app.security.AppCheckInitializer
import com.welmerel.app.utils.AdsHelper
import com.welmerel.app.utils.AppForegroundTracker
import com.welmerel.app.utils.audio.VoskOfflineTranscriber
import com.welmerel.app.utils.audio.VoskWarmUpTask
import com.welmerel.app.utils.audio.asr.AsrModelManager
import com.welmerel.app.utils.crash.CrashReporter
import com.welmerel.app.utils.crash.GlobalExceptionHandler
import com.welmerel.shared.analytics.PageTrackerBridge
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.content.LessonSyncManager
import com.welmerel.shared.data.dictionary.offline.SQLiteDatabaseChannel
import com.welmerel.shared.notifications.BackgroundScheduler
import com.welmerel.shared.storage.CertificateStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class WelmeRelApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Koin starts first and outside runCatching, because later steps resolve
        // BackgroundScheduler and OfflineDictionaryRepository through GlobalContext. A Koin left by an
        // earlier Application in the same process (a test host) is stopped first.
        stopKoin()
        startKoin {
            androidLogger()
            androidContext(this@WelmeRelApplication)
            modules(appModule)
        }
        // The installed sink ignores its argument, so page-tracking events sent to it go nowhere.
        PageTrackerBridge.setSink { _ -> }
        // Any exception thrown inside a runCatching block is discarded, so initialization carries
        // on with the next block.
        runCatching {
            com.welmerel.shared.data.pocketbase.SharedAndroid.initialize(this)
            // Both URLs read the same system property: if it holds a value U, baseUrl becomes U
            // and r2PublicUrl becomes "U/content"; if it is unset, each URL falls back to its own
            // default.
            com.welmerel.shared.data.pocketbase.PocketBaseClient.setRuntimeConfig(
                com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig(
                    // a setting points the app at another server (the stand-in backend on this machine)
                    baseUrl = System.getProperty("welmerel.backend.url") ?: "https://backend.example",
                    // the models and public files come from the content host, which the same setting points here
                    r2PublicUrl = System.getProperty("welmerel.backend.url")?.let { "$it/content" } ?: BuildConfig.R2_PUBLIC_URL,
                ),
            )
            // The provider is a lambda, so the install id is read or created only when the client
            // asks for it.
            com.welmerel.shared.data.pocketbase.PocketBaseClient.setGuestInstallIdProvider {
                com.welmerel.app.utils.crash.DeviceInfoHelper.getOrCreateInstallId(this@WelmeRelApplication)
            }
        }
        runCatching {
            LessonSyncManager.setLessonBundleHydrator { assetName ->
                com.welmerel.shared.content.SpeakLessonBundleHydrator.hydrateNow(assetName)
            }
        }
        runCatching { ContentStore.init() }
        runCatching { VoskOfflineTranscriber.init(this) }
        // A sync manager is installed only when none exists yet. Its LessonRepository is resolved
        // from Koin inside the lambda, which relies on startKoin having run above.
        runCatching {
            if (LessonSyncManager.get() == null) {
                LessonSyncManager.installer().install {
                    GlobalContext.get().get<com.welmerel.app.data.repository.LessonRepository>()
                }
            }
            // If no manager got registered, the !! throws, and runCatching swallows the exception.
            LessonSyncManager.get()!!
        }
        // Every lesson index the sync manager reports is stored in the lesson repository.
        runCatching { ContentSyncBootstrap.wireAndStart { _, _, store -> store() } }
        // This is a no-op when no manager is registered, and the empty callback ignores the sync
        // outcome.
        runCatching { LessonSyncManager.get()?.syncIfStale { } }
        runCatching { com.welmerel.app.platform.tts.TtsService.getOrCreateHelper(this) }
        runCatching { TtsModelManager.get(this) }
        runCatching { com.welmerel.app.data.repository.ProEntitlementRepository.getOrCreateInstance().initStore(this) }
        runCatching { com.welmerel.app.data.repository.InvoiceRepository.getInstance().initialize(this) }
        runCatching {
            // An existing store is kept, and a new CertificateStore is created only when none has
            // been set.
            if (SecureCertificateClient.store == null) {
                val store = CertificateStore()
                com.welmerel.app.data.repository.SecureCertificateClient.store = store
            }
        }
        runCatching { AppCheckInitializer.initialize() }
        runCatching { CrashReporter.init(this) }
        runCatching {
            val existing = Thread.getDefaultUncaughtExceptionHandler()
            // The type check stops a second onCreate in the same process from wrapping the handler
            // twice. The previous handler is passed into the new GlobalExceptionHandler.
            if (existing !is GlobalExceptionHandler) {
                Thread.setDefaultUncaughtExceptionHandler(
                    GlobalExceptionHandler(this, existing)
                )
            }
        }
        runCatching { AdsHelper.initialize(this@WelmeRelApplication) }
        // Warm up the offline Vosk recognizer on a background thread.
        runCatching {
            val manager = LessonSyncManager.get()
            // Warm-up proceeds when there is no sync manager, or when
            // resolveModelDirName("vosk-model") returns true.
            if (manager == null || manager.resolveModelDirName("vosk-model")) {
                // The warm-up thread starts only when the current ASR model directory needs no
                // extraction. Otherwise it is skipped for this launch.
                if (!AsrModelManager.needsExtraction(this@WelmeRelApplication, AsrModelManager.currentModelDirName())) {
                    val warmup = Thread(VoskWarmUpTask(this@WelmeRelApplication))
                    warmup.name = "vosk-warmup"
                    warmup.start()
                }
            }
        }
        runCatching { com.welmerel.app.utils.audio.asr.AsrModelManager.init(this@WelmeRelApplication) }
        // Decode frequently used assets on a background thread.
        val assetPrewarm = Thread(prewarmAssetBitmapCache())
        assetPrewarm.name = "gop-assets-warmup"
        assetPrewarm.start()

        runCatching { applicationContext.assets }

        runCatching { AppForegroundTracker.register(this) }

        runCatching {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            l00.n(notificationManager)
        }

        // BackgroundScheduler is resolved from Koin, so a missing definition throws here and is
        // swallowed.
        runCatching { GlobalContext.get().get<BackgroundScheduler>().runScheduled() }

        runCatching { com.welmerel.app.updates.UpdaterEdition.onAppStart(this@WelmeRelApplication) }

        GlobalScope.launch(Dispatchers.IO) {
            // Open the offline dictionary channel in the background.
            try {
                // Any Throwable here, including a Koin lookup failure, is caught, so the coroutine
                // ends without crashing the process.
                val dictRepo = GlobalContext.get().get<OfflineDictionaryRepository>()
                val channel: SQLiteDatabaseChannel = dictRepo.dictionaryChannel()
            } catch (t: Throwable) { null }
        }
    }
}

/**
 * Decodes the listed `.webp` assets into [ImageAsset]'s bitmap cache.
 * Meant to run on a background thread.
 */
private fun Context.prewarmAssetBitmapCache(): Runnable = Runnable {
    val targets = listOf(
        "images/Lesson_3d_icons.webp",
        "images/Global_map.webp",
        "images/Mascot.webp",
        "images/mascot.webp",
        "images/flags_1x1.webp",
        "flags/flags_1x1.webp",
        "images/flags_small.webp",
        "images/Alphabet-icon.webp",
        "images/pollylovesN_glitter_FILLED.webp",
    )
    // Each path is decoded in its own runCatching, so a missing asset (assets.open throws) skips
    // only that entry.
    for (path in targets) {
        runCatching {
            val opts = BitmapFactory.Options().apply {
                // ARGB_8888 uses 4 bytes per pixel, so a 512×512 image occupies 1 MiB in the
                // cache.
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            // use closes the asset stream even when decoding throws.
            val bmp = assets.open(path).use { stream ->
                BitmapFactory.decodeStream(stream, null, opts)
            }
            // decodeStream returns null for data it cannot decode, and in that case nothing is
            // cached for that path.
            if (bmp != null) {
                ImageAsset.Companion.cacheBitmap(path, bmp)
            }
        }
    }
}
