// Koin keeps ScopeRegistry.rootScopeQualifier internal (published for its inline DSL).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welmerel.app.di

import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.dictionary.DictionaryRepository
import com.welmerel.app.data.dictionary.offline.OfflineDictionaryRepository
import com.welmerel.app.data.dictionary.remote.DictionaryApiService
import com.welmerel.app.data.repository.AiRepository
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.data.repository.LessonRepository
import com.welmerel.app.data.repository.NewsRepository
import com.welmerel.app.data.repository.ProgressRepository
import com.welmerel.app.data.repository.SecureProgressClient
import com.welmerel.app.data.repository.SecureSupportReportClient
import com.welmerel.app.data.repository.SecureTelegramClient
import com.welmerel.app.data.repository.SentenceRepository
import com.welmerel.app.data.repository.StoryRepository
import com.welmerel.app.data.repository.VocabularyRepository
import com.welmerel.app.ui.screens.DictionaryDiagnosticsViewModel
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.app.viewmodel.DictionaryViewModel
import com.welmerel.app.viewmodel.FluencyTestViewModel
import com.welmerel.app.viewmodel.ListenTestViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.McqTestViewModel
import com.welmerel.app.viewmodel.NewsViewModel
import com.welmerel.app.viewmodel.PhonemeError
import com.welmerel.app.viewmodel.QuizViewModel
import com.welmerel.app.viewmodel.ShadowingViewModel
import com.welmerel.app.viewmodel.SmartPathViewModel
import com.welmerel.app.viewmodel.StoriesViewModel
import com.welmerel.app.viewmodel.WordTestViewModel
import com.welmerel.shared.ads.AdGateway
import com.welmerel.shared.crash.CrashReporterPort
import com.welmerel.shared.data.dictionary.local.DictionaryDao
import com.welmerel.shared.data.dictionary.offline.OfflineDictionaryDao
import com.welmerel.shared.data.dictionary.offline.OfflineDictionaryDatabase
import com.welmerel.shared.data.local.AppDatabase
import com.welmerel.shared.data.local.NewsDao
import com.welmerel.shared.data.local.StoryDao
import com.welmerel.shared.crash.DeviceInfoPort
import com.welmerel.shared.documents.PdfExporterPort
import com.welmerel.shared.documents.QrGeneratorPort
import com.welmerel.shared.notifications.BackgroundScheduler
import com.welmerel.shared.notifications.NotificationCenter
import com.welmerel.shared.review.ReviewPrompter
import h2.GraphicsLayerScope
import h2.c0_2
import h2.v_2
import j2.DrawScope
import retrofit2.Retrofit
import o8.NavArgumentBuilder
import o8.g0_2
import app.coroutines.support.ModuleDefinitionDispatcher as ProviderLambda
import com.welmerel.app.di.DefinitionDispatcher as DefinitionLambda
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.new
import org.koin.core.registry.ScopeRegistry
import w.p0_2
import w.s_2
import app.motion.d_2
import app.motion.h0_2
import app.motion.x_2

/**
 * Shared lambda bodies for the DI modules, navigation arguments, animations and drawing,
 * selected by [index].
 */
@OptIn(KoinInternalApi::class)
class ModuleDispatcher(private val index: Int) : Function1<Any, Any> {
  /**
   * index picks the body, and each body casts p0 to the type it needs. Passing an argument of
   * another type throws ClassCastException. Indices 0 to 3, 29 and the navigation blocks return Unit,
   * while the others return a String, a sound or a built value.
   */
  override fun invoke(p0: Any): Any = when (index) {
    0 -> {
      val module = p0 as Module
      // The root scope qualifier puts each definition in Koin's root scope, so it can be resolved
      // with a plain get() without opening a scope. The null third argument in the calls below
      // gives no named qualifier, so lookup is by class alone.
      val rootScope = ScopeRegistry.rootScopeQualifier
      // Singleton kind goes with SingleInstanceFactory, so Koin runs the provider on the first
      // request and returns that same instance after that. The order of these lines does not set
      // creation order, because dependencies are resolved only when an instance is first
      // requested.
      val kind = Kind.Singleton
      // The number passed to ProviderLambda picks which body of that dispatcher builds the
      // instance. In this block, 15 to 22 follow the order of the registered types, one body per
      // type.
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, AdGateway::class, null, ProviderLambda(15), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, ReviewPrompter::class, null, ProviderLambda(16), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, NotificationCenter::class, null, ProviderLambda(17), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, BackgroundScheduler::class, null, ProviderLambda(18), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, CrashReporterPort::class, null, ProviderLambda(19), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, DeviceInfoPort::class, null, ProviderLambda(20), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, PdfExporterPort::class, null, ProviderLambda(21), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, QrGeneratorPort::class, null, ProviderLambda(22), kind)))
      Unit
    }
    1 -> {
      val module = p0 as Module
      val rootScope = ScopeRegistry.rootScopeQualifier
      val kind = Kind.Singleton
      // This block uses ProviderLambda bodies 24, 25 and 26, so each of the three types is built
      // by its own body of the same dispatcher.
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, Retrofit::class, null, ProviderLambda(24), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, DictionaryApiService::class, null, ProviderLambda(25), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, AiRepository::class, null, ProviderLambda(26), kind)))
      Unit
    }
    2 -> {
      val module = p0 as Module
      val rootScope = ScopeRegistry.rootScopeQualifier
      val kind = Kind.Singleton
      // This block mixes both dispatchers. DefinitionLambda bodies 0 to 10 and ProviderLambda
      // bodies 27 to 29 each build one registered type, so a number must stay paired with the
      // class written beside it.
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, AiRepository::class, null, DefinitionLambda(2), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, AuthRepository::class, null, DefinitionLambda(7), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, ProgressDataStore::class, null, DefinitionLambda(8), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, ProgressRepository::class, null, DefinitionLambda(9), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, NewsRepository::class, null, DefinitionLambda(10), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, StoryRepository::class, null, ProviderLambda(27), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, DictionaryRepository::class, null, ProviderLambda(28), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, OfflineDictionaryRepository::class, null, ProviderLambda(29), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, LessonRepository::class, null, DefinitionLambda(0), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, VocabularyRepository::class, null, DefinitionLambda(1), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, SentenceRepository::class, null, DefinitionLambda(3), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, SecureTelegramClient::class, null, DefinitionLambda(4), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, SecureSupportReportClient::class, null, DefinitionLambda(5), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, SecureProgressClient::class, null, DefinitionLambda(6), kind)))
      Unit
    }
    3 -> {
      val module = p0 as Module
      val rootScope = ScopeRegistry.rootScopeQualifier
      // Factory kind goes with FactoryInstanceFactory, so Koin calls the provider again on every
      // request. Each caller therefore gets its own view model instead of a shared one.
      val kind = Kind.Factory
      // new(::AuthViewModel) is Koin's constructor DSL. It resolves every constructor parameter
      // with get() from the requesting scope, so each parameter type needs a definition in the
      // loaded modules, or creation fails when the view model is requested.
      module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, AuthViewModel::class, null, { new(::AuthViewModel) }, kind)))
      module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, DictionaryViewModel::class, null, { new(::DictionaryViewModel) }, kind)))
      module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, NewsViewModel::class, null, { new(::NewsViewModel) }, kind)))
      module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, StoriesViewModel::class, null, { new(::StoriesViewModel) }, kind)))
      module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, ShadowingViewModel::class, null, { new(::ShadowingViewModel) }, kind)))
      module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, FluencyTestViewModel::class, null, { new(::FluencyTestViewModel) }, kind)))
      module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, McqTestViewModel::class, null, { new(::McqTestViewModel) }, kind)))
      module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, ListenTestViewModel::class, null, { new(::ListenTestViewModel) }, kind)))
      module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, WordTestViewModel::class, null, { new(::WordTestViewModel) }, kind)))
      module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, DictionaryDiagnosticsViewModel::class, null, { new(::DictionaryDiagnosticsViewModel) }, kind)))
      module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, QuizViewModel::class, null, { new(::QuizViewModel) }, kind)))
      // The last three view models use DefinitionLambda bodies 11 to 13 instead of the constructor
      // DSL, so their arguments come from those bodies rather than from automatic parameter
      // lookup.
      module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, ChatViewModel::class, null, DefinitionLambda(11), kind)))
      module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, SmartPathViewModel::class, null, DefinitionLambda(12), kind)))
      module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, MainViewModel::class, null, DefinitionLambda(13), kind)))
      Unit
    }
    4 -> {
      // This formats one byte as two lowercase hex digits. Java's Formatter treats a negative Byte
      // as unsigned, so -1 gives ff and 10 gives 0a.
      val it = p0 as Byte
      "%02x".format(it)
    }
    5 -> {
      // This gives the same output as index 4 for every Byte.
      val it = p0 as Byte
      "%02x".format(it)
    }
    6 -> {
      // Empty draw block for the progress indicator
      p0 as DrawScope
      Unit
    }
    7 -> {
      val layer = p0 as GraphicsLayerScope
      layer.v(-1.0f)
      Unit
    }
    8 -> {
      // This returns the whole matched text, which is group 0, and ignores any captured groups.
      val match = p0 as MatchResult
      match.value
    }
    9 -> {
      // scope.e() returns one Long that is split with the same layout as offset below. The high 32
      // bits become w, the low 32 bits become h, and each is read back as Float bits. Every later
      // position is a fraction of w or h plus a fixed gap, so the figure scales with these two
      // values.
      val scope = p0 as DrawScope
      val size = scope.e()
      val w = Float.fromBits((size shr 32).toInt())
      val h = Float.fromBits((size and 0xffffffffL).toInt())
      // These are three rows. With h = 200 they give upperY 76, mid 128 and lowerY 176.
      val upperY = 0.38f * h
      val mid = 0.64f * h
      val lowerY = h * 0.88f
      // These are the x positions. With w = 100 they are crown 48, lFoot 22, rFoot 72, lChord 9,
      // midL 35 and midR 52, and further down lbow 68 and hand 86.
      val crown = 0.48f * w
      val lFoot = 0.22f * w
      val rFoot = 0.72f * w
      val lChord = 0.09f * w
      val midL = 0.35f * w
      val midR = 0.52f * w
      val lbow = w * 0.68f
      // base feeds stroke and floor through v_2.c with 0.28 and 0.15. glow passes gold through
      // v_2.c with 0.6.
      val base = v_2.f
      val stroke = v_2.c(0.28f, base)
      val gold = c0_2.d(0xFFFFB800L)
      val hand = w * 0.86f
      val glow = v_2.c(0.6f, gold)
      // crownY sits 10 below its fraction and branchTop 10 above upperY. With h = 200 they are 34
      // and 66. crownY stays smaller than branchTop only while 0.12h + 10 < 0.38h - 10, that is
      // for h above about 77; for smaller heights the pair crosses.
      val crownY = 0.12f * h + 10.0f
      val branchTop = upperY - 10.0f
      // The first group is two calls from the shared point (crown, crownY), one to (lFoot,
      // branchTop) and one to (rFoot, branchTop). Both use glow and 2.0f.
      DrawScope.R(scope, glow, offset(crown, crownY), offset(lFoot, branchTop), 2.0f, 0, 0.0f, 496)
      DrawScope.R(scope, glow, offset(crown, crownY), offset(rFoot, branchTop), 2.0f, 0, 0.0f, 496)
      // With h = 200, rootY is 86 and leafY is 120. rootY stays smaller than leafY only while h is
      // above about 69.
      val rootY = upperY + 10.0f
      val leafY = mid - 8.0f
      // The second group fans out from (lFoot, rootY) to lChord, lFoot and midL at leafY, all with
      // stroke.
      DrawScope.R(scope, stroke, offset(lFoot, rootY), offset(lChord, leafY), 2.0f, 0, 0.0f, 496)
      DrawScope.R(scope, stroke, offset(lFoot, rootY), offset(lFoot, leafY), 2.0f, 0, 0.0f, 496)
      DrawScope.R(scope, stroke, offset(lFoot, rootY), offset(midL, leafY), 2.0f, 0, 0.0f, 496)
      // The third group mirrors the second from (rFoot, rootY), ending at midR, lbow and hand at
      // leafY.
      DrawScope.R(scope, stroke, offset(rFoot, rootY), offset(midR, leafY), 2.0f, 0, 0.0f, 496)
      DrawScope.R(scope, stroke, offset(rFoot, rootY), offset(lbow, leafY), 2.0f, 0, 0.0f, 496)
      DrawScope.R(scope, stroke, offset(rFoot, rootY), offset(hand, leafY), 2.0f, 0, 0.0f, 496)
      val floor = v_2.c(0.15f, base)
      // With h = 200, floorTop is 136 and floorBottom is 170. They keep this order only while h is
      // above about 58.
      val floorTop = mid + 8.0f
      val floorBottom = lowerY - 6.0f
      // The last group is six calls whose two offsets share an x, one each for lChord, lFoot,
      // midL, midR, lbow and hand. Each runs from floorTop to floorBottom and passes 1.5f where
      // the earlier groups pass 2.0f.
      DrawScope.R(scope, floor, offset(lChord, floorTop), offset(lChord, floorBottom), 1.5f, 0, 0.0f, 496)
      // The remaining five calls build v_2.c(0.15f, base) again, with the same arguments that
      // produced floor.
      DrawScope.R(scope, v_2.c(0.15f, base), offset(lFoot, floorTop), offset(lFoot, floorBottom), 1.5f, 0, 0.0f, 496)
      DrawScope.R(scope, v_2.c(0.15f, base), offset(midL, floorTop), offset(midL, floorBottom), 1.5f, 0, 0.0f, 496)
      DrawScope.R(scope, v_2.c(0.15f, base), offset(midR, floorTop), offset(midR, floorBottom), 1.5f, 0, 0.0f, 496)
      DrawScope.R(scope, v_2.c(0.15f, base), offset(lbow, floorTop), offset(lbow, floorBottom), 1.5f, 0, 0.0f, 496)
      DrawScope.R(scope, v_2.c(0.15f, base), offset(hand, floorTop), offset(hand, floorBottom), 1.5f, 0, 0.0f, 496)
      Unit
    }
    10 -> {
      val keyframes = p0 as h0_2
      // This sets a to 3200, then adds three entries whose second arguments run 0, 1400 and 3200.
      // The last of these equals the value assigned to a.
      keyframes.a = 3200
      // The first two entries get x_2.a assigned to b. The entry at 3200 has no assignment to b.
      keyframes.a(0.0f, 0).b = x_2.a
      keyframes.a(1.0f, 1400).b = x_2.a
      keyframes.a(1.0f, 3200)
      Unit
    }
    11 -> {
      val keyframes = p0 as h0_2
      // This sets a to 4000 and adds four entries at 0, 3300, 3400 and 3500. The first arguments
      // are all 1.0 except 0.08 at 3400, which sits 100 after and 100 before a 1.0 entry. No entry
      // reaches 4000.
      keyframes.a = 4000
      keyframes.a(1.0f, 0)
      keyframes.a(1.0f, 3300)
      keyframes.a(0.08f, 3400)
      keyframes.a(1.0f, 3500)
      Unit
    }
    12 -> {
      val it = p0 as PhonemeError
      it.sound
    }
    13 -> {
      // Only ASCII letters trigger the wrap. A match of abc followed by U+061F comes back as abc?
      // between the marks. A match of digits or non-Latin letters alone goes to the else branch
      // unchanged.
      val match = p0 as MatchResult
      // Latin text is wrapped in left-to-right isolate marks so it keeps its order inside right-to-left text
      if (match.value.any { it in 'a'..'z' || it in 'A'..'Z' }) {
        "\u200e\u2066" + match.value.replace('\u061f', '?') + "\u2069\u200e"
      } else {
        match.value
      }
    }
    14 -> {
      val builder = p0 as NavArgumentBuilder
      // The navigation blocks differ mainly in which g0_2 member is assigned to builder.a.c. It is
      // j here and in 15, 17 to 20, 22, 23, 25, 28 and the else branch, and b in 16, 21, 24 and
      // 26.
      builder.a.c = g0_2.j
      Unit
    }
    15 -> {
      val builder = p0 as NavArgumentBuilder
      builder.a.c = g0_2.j
      Unit
    }
    16 -> {
      val builder = p0 as NavArgumentBuilder
      builder.a.c = g0_2.b
      // Block 16 is the only navigation block that also calls a(0) on the builder after setting c.
      builder.a(0)
      Unit
    }
    17 -> {
      val builder = p0 as NavArgumentBuilder
      builder.a.c = g0_2.j
      Unit
    }
    18 -> {
      val builder = p0 as NavArgumentBuilder
      builder.a.c = g0_2.j
      Unit
    }
    19 -> {
      val builder = p0 as NavArgumentBuilder
      builder.a.c = g0_2.j
      Unit
    }
    20 -> {
      val builder = p0 as NavArgumentBuilder
      builder.a.c = g0_2.j
      Unit
    }
    21 -> {
      val builder = p0 as NavArgumentBuilder
      builder.a.c = g0_2.b
      Unit
    }
    22 -> {
      val builder = p0 as NavArgumentBuilder
      builder.a.c = g0_2.j
      Unit
    }
    23 -> {
      val builder = p0 as NavArgumentBuilder
      builder.a.c = g0_2.j
      Unit
    }
    24 -> {
      val builder = p0 as NavArgumentBuilder
      builder.a.c = g0_2.b
      Unit
    }
    25 -> {
      val builder = p0 as NavArgumentBuilder
      builder.a.c = g0_2.j
      Unit
    }
    26 -> {
      val builder = p0 as NavArgumentBuilder
      builder.a.c = g0_2.b
      Unit
    }
    27 -> {
      p0 as s_2<*>
      // p0 only has to pass the cast to s_2. The returned value is built from the fixed arguments
      // 160, 6, null and 2.
      p0_2.d(d_2.x(160, 6, null), 2)
    }
    28 -> {
      val builder = p0 as NavArgumentBuilder
      builder.a.c = g0_2.j
      Unit
    }
    29 -> {
      // databaseModule: the Room database, its DAOs and the offline dictionary, all singletons.
      val module = p0 as Module
      val rootScope = ScopeRegistry.rootScopeQualifier
      val kind = Kind.Singleton
      // This block uses ProviderLambda bodies 9 to 14, one per type. Each DAO is registered as its
      // own singleton beside the two databases, so each is provided once for the whole root scope.
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, AppDatabase::class, null, ProviderLambda(9), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, DictionaryDao::class, null, ProviderLambda(10), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, NewsDao::class, null, ProviderLambda(11), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, StoryDao::class, null, ProviderLambda(12), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, OfflineDictionaryDatabase::class, null, ProviderLambda(13), kind)))
      module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, OfflineDictionaryDao::class, null, ProviderLambda(14), kind)))
      Unit
    }
    else -> {
      // Any index outside 0 to 29, negative ones included, lands here and is handled like block
      // 14. A wrong index with a NavArgumentBuilder therefore raises no error, while any other
      // argument type throws ClassCastException.
      val builder = p0 as NavArgumentBuilder
      builder.a.c = g0_2.j
      Unit
    }
  }

  /** Packs two floats into one offset value, x in the high 32 bits and y in the low 32 bits. */
  private fun offset(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
