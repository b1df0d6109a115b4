/*
 * Turns one integer index into one of many two-argument functions. Indices 0–14 are Koin
 * definitions: each builds a repository, client or view model from the resolving Scope, asking the
 * scope for the Android context and for other definitions. Some of those definitions are built by
 * other indices of this same class. Every other index casts its arguments to k1.f0_2 and Int and
 * tests the low two bits of the Int. If the test passes, it calls g3_2.b or da_2.b with fixed
 * labels, colors and sizes; if not, it calls p1.V(). Three of these branches build a vector once
 * and keep it in a static field of another class.
 */
package com.welmerel.app.di

import a2.o_2
import com.welmerel.app.R
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.dictionary.offline.OfflineDictionaryRepository
import com.welmerel.app.data.repository.AiRepository
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.data.repository.LessonRepository
import com.welmerel.app.data.repository.NewsRepository
import com.welmerel.app.data.repository.ProgressRepository
import com.welmerel.app.data.repository.SecureProgressClient
import com.welmerel.app.data.repository.SecureSupportReportClient
import com.welmerel.app.data.repository.SecureTelegramClient
import com.welmerel.app.data.repository.SentenceRepository
import com.welmerel.app.data.repository.VocabularyRepository
import com.welmerel.app.data.vocabulary.indexing.VocabularyIndexer
import com.welmerel.app.ui.components.ProBadgeIconColor
import com.welmerel.app.ui.components.ProBadgeTextColor
import com.welmerel.app.ui.theme.ColorKt
import com.welmerel.app.ui.theme.Typography_androidKt
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.SmartPathViewModel
import com.welmerel.shared.data.local.NewsDao
import callbacks.e2_2
import callbacks.j2_2
import callbacks.j_2
import app.ui.compose2.da_2
import app.ui.compose2.g3_2
import h2.c0_2
import h2.t0_2
import h2.v_2
import kotlin.Function2
import n2.a0_2
import n2.g_2
import n2.k
import n2.l
import n2.n_2
import n2.t_2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import p3.s_2

/**
 * Fixed when the instance is made and read on every call to pick a branch. Values 0–14 select Koin
 * definitions and 15–28 select the other branches. Any other value, such as 29 or -1, falls to the
 * else branch.
 */
class DefinitionDispatcher(@JvmField val definitionIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * What the arguments must be depends on definitionIndex: a Scope and a ParametersHolder for
     * 0–14, a k1.f0_2 and an Int for the rest. A call with the wrong types throws
     * ClassCastException at the first cast, before anything is built or passed on.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This value is read on every call, Koin branches included. In the branches below it is
        // only the first argument given to j2_2.n, j2_2.r, f0.d_2.C and f0.d_2.D.
        val baseModifier = o_2.a
        return when (definitionIndex) {
            0 -> {
                // Koin calls each definition with the Scope doing the resolving and the
                // ParametersHolder of that request, so these casts match the Koin definition
                // signature.
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // From the Koin Android extension; it throws if Koin was started without an
                // Android context, so every branch that calls it depends on that setup.
                val context = scope.androidContext()
                LessonRepository(context)
            }
            1 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                val context = scope.androidContext()
                // A null qualifier and null parameters ask for the default
                // OfflineDictionaryRepository definition. If none is declared, resolution fails
                // here and no VocabularyRepository is built.
                val offlineDictionary = scope.get<OfflineDictionaryRepository>(OfflineDictionaryRepository::class, null, null)
                VocabularyRepository(context, offlineDictionary)
            }
            2 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Indices 2, 4, 5 and 6 build their objects with no-argument constructors and read
                // nothing from the scope.
                AiRepository()
            }
            3 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                val context = scope.androidContext()
                SentenceRepository(context)
            }
            4 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                SecureTelegramClient()
            }
            5 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                SecureSupportReportClient()
            }
            6 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                SecureProgressClient()
            }
            7 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                val context = scope.androidContext()
                // AuthRepository needs the ProgressDataStore that index 8 builds. The lookup runs
                // before the constructor, so a failure to build the data store aborts this
                // definition too.
                val dataStore = scope.get<ProgressDataStore>(ProgressDataStore::class, null, null)
                AuthRepository(context, dataStore)
            }
            8 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                val context = scope.androidContext()
                // Needs only the context. It is the shared dependency that indices 7, 9, 12 and 13
                // all ask the scope for.
                ProgressDataStore(context)
            }
            9 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The data store is looked up before the context here. The constructor still
                // receives them in the order (context, dataStore).
                val dataStore = scope.get<ProgressDataStore>(ProgressDataStore::class, null, null)
                val context = scope.androidContext()
                ProgressRepository(context, dataStore)
            }
            10 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // No index in this class builds NewsDao, so it must come from another definition.
                // Index 10 also needs 2 and 7, and 7 needs 8, so resolving 10 also resolves 8
                // through AuthRepository.
                val newsDao = scope.get<NewsDao>(NewsDao::class, null, null)
                val aiRepository = scope.get<AiRepository>(AiRepository::class, null, null)
                val authRepository = scope.get<AuthRepository>(AuthRepository::class, null, null)
                NewsRepository(newsDao, aiRepository, authRepository)
            }
            11 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                val context = scope.androidContext()
                ChatViewModel(context)
            }
            12 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                val context = scope.androidContext()
                // SmartPathViewModel draws on indices 0, 2, 7, 9 and 8. Indices 7 and 9 also ask
                // for ProgressDataStore. Whether all three get the same instance depends on how
                // the definitions are registered, not on this code.
                val lessonRepository = scope.get<LessonRepository>(LessonRepository::class, null, null)
                val aiRepository = scope.get<AiRepository>(AiRepository::class, null, null)
                val authRepository = scope.get<AuthRepository>(AuthRepository::class, null, null)
                val progressRepository = scope.get<ProgressRepository>(ProgressRepository::class, null, null)
                val progressDataStore = scope.get<ProgressDataStore>(ProgressDataStore::class, null, null)
                SmartPathViewModel(context, lessonRepository, aiRepository, authRepository, progressRepository, progressDataStore)
            }
            13 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                val context = scope.androidContext()
                // MainViewModel resolves each of indices 0 through 9, in the order its constructor
                // takes them, and none of 10–14. Through index 1 it also pulls in
                // OfflineDictionaryRepository.
                val lessonRepository = scope.get<LessonRepository>(LessonRepository::class, null, null)
                val vocabularyRepository = scope.get<VocabularyRepository>(VocabularyRepository::class, null, null)
                val sentenceRepository = scope.get<SentenceRepository>(SentenceRepository::class, null, null)
                val progressDataStore = scope.get<ProgressDataStore>(ProgressDataStore::class, null, null)
                val progressRepository = scope.get<ProgressRepository>(ProgressRepository::class, null, null)
                val authRepository = scope.get<AuthRepository>(AuthRepository::class, null, null)
                val aiRepository = scope.get<AiRepository>(AiRepository::class, null, null)
                val secureTelegramClient = scope.get<SecureTelegramClient>(SecureTelegramClient::class, null, null)
                val secureSupportReportClient = scope.get<SecureSupportReportClient>(SecureSupportReportClient::class, null, null)
                val secureProgressClient = scope.get<SecureProgressClient>(SecureProgressClient::class, null, null)
                MainViewModel(context, lessonRepository, vocabularyRepository, sentenceRepository, progressDataStore, progressRepository, authRepository, aiRepository, secureTelegramClient, secureSupportReportClient, secureProgressClient)
            }
            14 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                val context = scope.androidContext()
                // Like indices 0, 3, 8 and 11, this definition needs only the context.
                VocabularyIndexer(context)
            }
            // From here on, every branch takes (k1.f0_2, Int) and returns Unit. The Int is read
            // only through its two lowest bits.
            15 -> {
                p1 as k1.f0_2
                p2 as Int
                // The first argument is bit 0 of p2, and the second is true unless the low two
                // bits are exactly 2. For example, p2=3 gives (1, true), p2=0 gives (0, true), and
                // p2=2 or p2=6 give (0, false). Every non-Koin branch uses this same test.
                if (p1.S(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    // Passes the mh.b_2.m() value with the literal "Close", a null modifier and
                    // 0L. Case 26 passes the same value with a j2_2.n 16f modifier and the
                    // TextSecondary color.
                    g3_2.b(mh.b_2.m(), "Close", null, 0L, p1, 48, 12)
                } else {
                    p1.V()
                }
                Unit
            }
            16 -> {
                p1 as k1.f0_2
                p2 as Int
                if (p1.S(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    val icon = ss.a_2.p()
                    // This is the only branch that passes a raw Long color literal through c0_2.d
                    // instead of reading a color from ColorKt.
                    val color = c0_2.d(4291548641L)
                    val iconModifier = j2_2.n(baseModifier, 16f)
                    // 3504 written in binary is 0b110110110000, the same value that cases 22 and
                    // 23 pass. Cases 17 and 26 pass 432, which is 0b110110000.
                    g3_2.b(icon, "لاحقاً", iconModifier, color, p1, 3504, 0)
                } else {
                    p1.V()
                }
                Unit
            }
            17 -> {
                p1 as k1.f0_2
                p2 as Int
                if (p1.S(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    // Icon vector is built once and cached in a static field
                    val icon = android.support.v4.media.session.a_2.f
                        ?: run {
                            // Runs only while the static field is still null, so the name and the
                            // points below are used once per process. Every later call that passes
                            // the test reuses the stored value.
                            val b = n2.e_2("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fill = t0_2(v_2.b)
                            // 32 is only the starting capacity. This list gets eight entries, the
                            // last being k.c.
                            val nodes = ArrayList<Any>(32)
                            nodes.add(n2.o_2(7.41f, 8.59f))
                            nodes.add(n_2(12.0f, 13.17f))
                            nodes.add(n2.v_2(4.59f, -4.58f))
                            nodes.add(n_2(18.0f, 10.0f))
                            nodes.add(n2.v_2(-6.0f, 6.0f))
                            nodes.add(n2.v_2(-6.0f, -6.0f))
                            nodes.add(n2.v_2(1.41f, -1.41f))
                            nodes.add(k.c)
                            // Each n2.e_2.a call in this class passes 0, a t0_2 fill wrapping
                            // v_2.b, and the constant 14336.
                            n2.e_2.a(b, nodes, 0, fill, 14336)
                            val imgVec = b.b()
                            // The field is written only after b.b() returns. If building throws,
                            // the field stays null and the next call tries again.
                            android.support.v4.media.session.a_2.f = imgVec
                            imgVec
                        }
                    // The color and modifier are read on every call; only the vector is cached.
                    val iconColor = ColorKt.getTextSecondary()
                    val iconModifier = j2_2.n(baseModifier, 20f)
                    g3_2.b(icon, "تصغير", iconModifier, iconColor, p1, 432, 0)
                } else {
                    p1.V()
                }
                Unit
            }
            18 -> {
                p1 as k1.f0_2
                p2 as Int
                if (p1.S(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    // The text comes from R.string.crop_photo_cancel through dt.a_2.J with p1.
                    // Cases 19 and 20 do the same with their own string resources.
                    g3_2.b(mh.b_2.m(), dt.a_2.J(R.string.crop_photo_cancel, p1), null, ColorKt.getTextPrimary(), p1, 0, 4)
                } else {
                    p1.V()
                }
                Unit
            }
            19 -> {
                p1 as k1.f0_2
                p2 as Int
                if (p1.S(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    // Icon vector is built once and cached in a static field
                    val icon = cf.a_2.j
                        ?: run {
                            // This vector is built in two parts. The first goes through a g_2 path
                            // object, whose list path1.a is handed over. The second goes through a
                            // plain node list. Each part gets its own t0_2 fill made from the same
                            // v_2.b.
                            val b = n2.e_2("Filled.RestartAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val black = v_2.b
                            val fill = t0_2(black)
                            val path1 = g_2(0)
                            path1.j(12.0f, 5.0f)
                            path1.m(2.0f)
                            path1.h(8.0f, 6.0f)
                            path1.i(4.0f, 4.0f)
                            path1.m(7.0f)
                            path1.e(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f)
                            path1.e(0.0f, 2.97f, -2.17f, 5.43f, -5.0f, 5.91f)
                            path1.n(2.02f)
                            path1.e(3.95f, -0.49f, 7.0f, -3.85f, 7.0f, -7.93f)
                            path1.d(20.0f, 8.58f, 16.42f, 5.0f, 12.0f, 5.0f)
                            path1.c()
                            // path1.a is passed after path1.c(), so everything added to path1 goes
                            // into this first n2.e_2.a call, before the second list is built.
                            n2.e_2.a(b, path1.a, 0, fill, 14336)
                            val secondFill = t0_2(black)
                            val path2 = ArrayList<Any>(32)
                            path2.add(n2.o_2(6.0f, 13.0f))
                            path2.add(t_2(0.0f, -1.65f, 0.67f, -3.15f, 1.76f, -4.24f))
                            path2.add(n_2(6.34f, 7.34f))
                            path2.add(l(4.9f, 8.79f, 4.0f, 10.79f, 4.0f, 13.0f))
                            path2.add(t_2(0.0f, 4.08f, 3.05f, 7.44f, 7.0f, 7.93f))
                            path2.add(a0_2(-2.02f))
                            path2.add(l(8.17f, 18.43f, 6.0f, 15.97f, 6.0f, 13.0f))
                            path2.add(k.c)
                            n2.e_2.a(b, path2, 0, secondFill, 14336)
                            val imgVec = b.b()
                            // cf.a_2.j is a different static field from those used by cases 17 and
                            // 20, so each of the three vectors is cached on its own.
                            cf.a_2.j = imgVec
                            imgVec
                        }
                    g3_2.b(icon, dt.a_2.J(R.string.crop_photo_reset, p1), null, ColorKt.getTextSecondary(), p1, 0, 4)
                } else {
                    p1.V()
                }
                Unit
            }
            20 -> {
                p1 as k1.f0_2
                p2 as Int
                if (p1.S(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    // Icon vector is built once and cached in a static field
                    val icon = com.bumptech.glide.f_2.l
                        ?: run {
                            val b = n2.e_2("Filled.RotateRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fill = t0_2(v_2.b)
                            val path = g_2(0)
                            path.j(15.55f, 5.55f)
                            path.h(11.0f, 1.0f)
                            path.n(3.07f)
                            path.d(7.06f, 4.56f, 4.0f, 7.92f, 4.0f, 12.0f)
                            path.l(3.05f, 7.44f, 7.0f, 7.93f)
                            path.n(-2.02f)
                            path.e(-2.84f, -0.48f, -5.0f, -2.94f, -5.0f, -5.91f)
                            path.l(2.16f, -5.43f, 5.0f, -5.91f)
                            path.h(11.0f, 10.0f)
                            path.i(4.55f, -4.45f)
                            path.c()
                            path.j(19.93f, 11.0f)
                            path.e(-0.17f, -1.39f, -0.72f, -2.73f, -1.62f, -3.89f)
                            path.i(-1.42f, 1.42f)
                            path.e(0.54f, 0.75f, 0.88f, 1.6f, 1.02f, 2.47f)
                            path.g(2.02f)
                            path.c()
                            path.j(13.0f, 17.9f)
                            path.n(2.02f)
                            path.e(1.39f, -0.17f, 2.74f, -0.71f, 3.9f, -1.61f)
                            path.i(-1.44f, -1.44f)
                            path.e(-0.75f, 0.54f, -1.59f, 0.89f, -2.46f, 1.03f)
                            // Unlike the other steps, this one is a call to b1.a_2.r that takes
                            // the path object and four numbers. It sits between two path.e calls
                            // before the last c().
                            b1.a_2.r(path, 16.89f, 15.48f, 1.42f, 1.41f)
                            path.e(0.9f, -1.16f, 1.45f, -2.5f, 1.62f, -3.89f)
                            path.g(-2.02f)
                            path.e(-0.14f, 0.87f, -0.48f, 1.72f, -1.02f, 2.48f)
                            path.c()
                            n2.e_2.a(b, path.a, 0, fill, 14336)
                            val imgVec = b.b()
                            // A static field of com.bumptech.glide.f_2 holds the cached value. In
                            // this class, only index 20 reads or writes it.
                            com.bumptech.glide.f_2.l = imgVec
                            imgVec
                        }
                    // The label resource and the accent color are resolved on every call, even
                    // once the vector is cached.
                    val rotateLabel = dt.a_2.J(R.string.crop_photo_rotate, p1)
                    val iconColor = ColorKt.getAccent()
                    g3_2.b(icon, rotateLabel, null, iconColor, p1, 0, 4)
                } else {
                    p1.V()
                }
                Unit
            }
            21 -> {
                p1 as k1.f0_2
                p2 as Int
                // When the test passes, this branch does nothing. Otherwise it calls p1.V(), like
                // the others.
                if (!p1.S(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    p1.V()
                }
                Unit
            }
            22 -> {
                p1 as k1.f0_2
                p2 as Int
                if (p1.S(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    // Row node holding the badge icon, a spacer and the "PRO" label
                    val badgeModifier = f0.d_2.D(baseModifier, 8.5f, 3f)
                    val vAlignment = a2.b_2.F
                    // Built from j_2.a, the alignment a2.b_2.F, p1 and 48 before the node below is
                    // opened.
                    val rowPolicy = e2_2.a(j_2.a, vAlignment, p1, 48)
                    // Read from p1.T before p1.f0() and then stored with a3.h_2.g, together with
                    // the other values below.
                    val keyHash = p1.T.hashCode()
                    val localsMap = p1.l()
                    val badgeFinalModifier = a2.a_2.c(badgeModifier, p1)
                    val nodeFactory = a3.h_2.b
                    // Pairs with p1.p(true) at the end of this branch. The icon, spacer and text
                    // calls all sit between the two.
                    p1.f0()
                    // Reads the S property of p1 (not the two-argument S call above) to choose
                    // between k(nodeFactory) and p0().
                    when {
                        p1.S -> p1.k(nodeFactory)
                        else -> p1.p0()
                    }
                    // The policy, the locals, the key hash and the modifier are each passed to
                    // k1.f_2.H with a different a3.h_2 field, with k1.f_2.D taking a3.h_2.h in
                    // between. All of this happens before any icon or text call.
                    k1.f_2.H(rowPolicy, p1, a3.h_2.f)
                    k1.f_2.H(localsMap, p1, a3.h_2.e)
                    k1.f_2.H(keyHash, p1, a3.h_2.g)
                    k1.f_2.D(p1, a3.h_2.h)
                    k1.f_2.H(badgeFinalModifier, p1, a3.h_2.d)
                    val icon = hu.g_2.K()
                    val itemColor = ProBadgeIconColor
                    val itemModifier = j2_2.n(baseModifier, 15f)
                    g3_2.b(icon, null, itemModifier, itemColor, p1, 0b110110110000, 0)
                    val spacerModifier = j2_2.r(baseModifier, 3.5f)
                    f0.d_2.h(spacerModifier, p1)
                    val textContent = "PRO"
                    val textColor = ProBadgeTextColor
                    // td.b_2.p is called with fractional values (10.5, 0.8, 7.5), while td.b_2.q
                    // is called with whole numbers (10, 12, 14) in the other branches.
                    val textSize = td.b_2.p(10.5)
                    val textStyle = s_2.F
                    val letterSpacing = td.b_2.p(0.8)
                    // The 21 arguments are positional: text first, p1 eighteenth, then three
                    // integers. Here the sixth slot holds textStyle and the eighth holds
                    // letterSpacing, and the last integer differs from the other da_2.b calls.
                    da_2.b(
                        textContent,
                        null,
                        textColor,
                        textSize,
                        null,
                        textStyle,
                        null,
                        letterSpacing,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        p1,
                        102261126,
                        0,
                        261802
                    )
                    // Closes what p1.f0() opened once all three child calls have run.
                    p1.p(true)
                } else {
                    p1.V()
                }
                Unit
            }
            23 -> {
                p1 as k1.f0_2
                p2 as Int
                if (p1.S(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    val icon = ef.e_2.t()
                    val iconColor = ColorKt.getAccent()
                    // Two steps make the modifier: f0.d_2.C with 24f, then j2_2.d with 1.0f
                    // applied inline.
                    val closeModifier = f0.d_2.C(baseModifier, 24f)
                    g3_2.b(icon, null, j2_2.d(closeModifier, 1.0f), iconColor, p1, 0b110110110000, 0)
                } else {
                    p1.V()
                }
                Unit
            }
            24 -> {
                p1 as k1.f0_2
                p2 as Int
                if (p1.S(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    // Passes an Arabic prompt string with only a color and a size filled; the
                    // other optional slots stay null or zero.
                    val fontSize = td.b_2.q(12)
                    val textColor = ColorKt.getTextSecondary()
                    val textContent = "اكتب سبب الحذف هنا..."
                    da_2.b(
                        textContent,
                        null,
                        textColor,
                        fontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        p1,
                        24582,
                        0,
                        262122
                    )
                } else {
                    p1.V()
                }
                Unit
            }
            25 -> {
                p1 as k1.f0_2
                p2 as Int
                if (p1.S(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    // Here the color slot is 0L, but the font family goes in the seventh slot and
                    // w3.k(5) in the tenth, which gives the last integer 260974.
                    val labelFontFamily = Typography_androidKt.getAppFontFamily()
                    val labelSize = td.b_2.q(14)
                    val labelContent = "ادخل المعنى"
                    da_2.b(
                        labelContent,
                        null,
                        0L,
                        labelSize,
                        null,
                        null,
                        labelFontFamily,
                        0L,
                        null,
                        w3.k(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        p1,
                        24582,
                        0,
                        260974
                    )
                } else {
                    p1.V()
                }
                Unit
            }
            26 -> {
                p1 as k1.f0_2
                p2 as Int
                if (p1.S(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    val closeIcon = mh.b_2.m()
                    val closeTint = ColorKt.getTextSecondary()
                    val closeLabel = "إغلاق التنبيه"
                    val closeSize = j2_2.n(baseModifier, 16f)
                    g3_2.b(closeIcon, closeLabel, closeSize, closeTint, p1, 432, 0)
                } else {
                    p1.V()
                }
                Unit
            }
            27 -> {
                p1 as k1.f0_2
                p2 as Int
                if (p1.S(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    val tooltipColor = ColorKt.getTextSecondary()
                    val tooltipFontSize = td.b_2.q(10)
                    val tooltipFontWeight = s_2.B
                    val tooltipFontFamily = Typography_androidKt.getAppFontFamily()
                    val tooltipModifier = f0.d_2.D(baseModifier, 8f, 3f)
                    val tooltipText = "التقييم تجريبي — قيد التطوير"
                    // Fills the same slots as the else branch (modifier, color, size, weight, font
                    // family) and passes the same trailing integers, 1597494, 0 and 261928.
                    da_2.b(
                        tooltipText,
                        tooltipModifier,
                        tooltipColor,
                        tooltipFontSize,
                        null,
                        tooltipFontWeight,
                        tooltipFontFamily,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        p1,
                        1597494,
                        0,
                        261928
                    )
                } else {
                    p1.V()
                }
                Unit
            }
            28 -> {
                p1 as k1.f0_2
                p2 as Int
                if (p1.S(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    val lightTextColor = ColorKt.getTextSecondary()
                    val lightFontSize = td.b_2.q(10)
                    val boldWeight = s_2.B
                    val tooltipModifier = f0.d_2.D(baseModifier, 8f, 3f)
                    val tooltipText = "التقييم تجريبي — قيد التطوير"
                    // Same text, color, size, weight and modifier as case 27. The only slot
                    // difference is the null font family, and the last integer is 262056, which is
                    // 128 higher than 27's 261928.
                    da_2.b(
                        tooltipText,
                        tooltipModifier,
                        lightTextColor,
                        lightFontSize,
                        null,
                        boldWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        p1,
                        1597494,
                        0,
                        262056
                    )
                } else {
                    p1.V()
                }
                Unit
            }
            else -> {
                // Reached for any index not handled above, so a mistyped index ends up calling
                // this text branch instead of throwing.
                p1 as k1.f0_2
                p2 as Int
                if (p1.S(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    val hintColor = ColorKt.getErrorColor()
                    val hintFontSize = td.b_2.p(7.5)
                    val hintFontFamily = Typography_androidKt.getAppFontFamily()
                    val mediumWeight = s_2.D
                    // f0.d_2.D is given 2f and 1f here. Cases 27 and 28 pass 8f and 3f, and case
                    // 22 passes 8.5f and 3f.
                    val hintModifier = f0.d_2.D(baseModifier, 2f, 1f)
                    val hintText = "لم تُنطق"
                    da_2.b(
                        hintText,
                        hintModifier,
                        hintColor,
                        hintFontSize,
                        null,
                        mediumWeight,
                        hintFontFamily,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        p1,
                        1597494,
                        0,
                        261928
                    )
                } else {
                    p1.V()
                }
                Unit
            }
        }
    }
}
