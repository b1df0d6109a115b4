package com.welmerel.app.ui.screens

import android.content.Context
import android.graphics.Bitmap
import com.welmerel.app.data.models.UserReport
import com.welmerel.app.data.vocabulary.model.LocalWord
import com.welmerel.app.ui.components.DrawProgressBar
import com.welmerel.app.ui.theme.ColorKt
import com.welmerel.app.ui.theme.getArabicFontFamily
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.ListenPassage
import com.welmerel.app.viewmodel.ListenTestState
import com.welmerel.app.viewmodel.ListenTestViewModel
import com.welmerel.app.viewmodel.SmartSectionItem
import com.welmerel.shared.billing.ProBillingState
import com.welmerel.shared.content.LessonProgress
import com.welmerel.shared.data.dictionary.model.DictionaryEntry
import com.welmerel.shared.data.dictionary.offline.LinkedSentence
import com.welmerel.shared.data.grammar.SentenceAnalysis
import com.welmerel.shared.data.models.NewsVocabulary
import com.welmerel.shared.data.models.RssNewsItem
import com.welmerel.shared.tts.TtsHelper

// Composable content and callback bodies shared by several screens; [type] selects which one runs.
class ScreenContentLambda4(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Stores modifier in first and onRetry in second under type 24, which reverses the parameter
     * order. Case 24 reads them back in that swapped order, so the two must change together. The
     * Int argument is not kept.
     */
    constructor(onRetry: () -> Unit, modifier: a2.r_2, ignored: Int) : this(24, modifier, onRetry)
    /**
     * Takes type last, unlike the primary constructor; the third Int is dropped.
     */
    constructor(first: Any?, second: Any?, ignored: Int, type: Int) : this(type, first, second)

    /**
     * What arg1 and arg2 hold depends on type. Type 17 expects two Int indices. Every other type
     * expects the composer in arg1, and the branches that read arg2 cast it to Int. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val modifierCompanion = a2.o_2.a
        when (type) {
            0 -> AboutScreenKt.SocialLinkItem(first as SocialLink, second as () -> Unit, arg1 as k1.f0_2, k1.f_2.J(1))
            1 -> {
                val section = first as PronSectionCard
                val word = second as String
                val composer = arg1 as k1.f0_2
                val changed = arg2 as Int
                // The second test is false only when the low two bits of changed equal 2. For
                // example, changed = 2 or 6 gives false, and 0, 1 or 3 gives true. Every render
                // helper below uses the same test.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Only the first entry of section.colors is used. An empty colors collection
                    // throws here before any text is drawn.
                    val color = (section.colors[0] as h2.v_2).a
                    val fontSize = td.b_2.q(10)
                    val fontWeight = p3.s_2.D
                    h1.da_2.b(word, f0.d_2.D(modifierCompanion, 8f, 3f), color, fontSize, null, fontWeight,
                        GuideMeScreenKt.getGuideMeFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 14180400, 0, 261928)
                } else {
                    composer.V()
                }
            }
            2 -> PronunciationDiagnosticScreenKt.AttemptResultCard(first as AttemptResult, second as Function2<Any?, Any?, Any?>, arg1 as k1.f0_2, k1.f_2.J(1))
            3 -> CertificatesScreenKt.CertificateItemCard(first as CertificateItem, second as () -> Unit, arg1 as k1.f0_2, k1.f_2.J(1))
            4 -> CertificatesScreenKt.CertificateSvgImage(first as String, second as a2.r_2, arg1 as k1.f0_2, k1.f_2.J(49))
            5 -> DictionaryDiagnosticsScreenKt.DiagnosticsCard(first as String, second as u1.d_2, arg1 as k1.f0_2, k1.f_2.J(55))
            6 -> DictionaryDiagnosticsScreenKt.DictionaryDiagnosticsScreen(first as o8.l, second as DictionaryDiagnosticsViewModel, arg1 as k1.f0_2, k1.f_2.J(1))
            // Helper results are returned directly. Each helper returns Unit, the same value as
            // the fall-through return below.
            7 -> return renderLinkedSentence(first as LinkedSentence, second as TtsHelper, arg1 as k1.f0_2, arg2 as Int)
            8 -> return renderDictionaryEntry(first as TtsHelper, second as DictionaryEntry, arg1 as k1.f0_2, arg2 as Int)
            9 -> DictionaryScreenKt.SmartSection(first as SmartSectionItem, second as () -> Unit, arg1 as k1.f0_2, k1.f_2.J(1))
            10 -> return renderVocabularyWord(first as LocalWord, second as String, arg1 as k1.f0_2, arg2 as Int)
            11 -> return renderSentenceAnalysis(first as SentenceAnalysis, second as k1.z0_2<String>, arg1 as k1.f0_2, arg2 as Int)
            12 -> return renderGrammarSearch(first as k1.z0_2<String>, second as Context, arg1 as k1.f0_2, arg2 as Int)
            13 -> {
                val progress = first as MasteryCourseProgress
                val modifier = second as a2.r_2
                GuideMeScreenKt.MasteryProgressCard(progress, modifier, arg1 as k1.f0_2, k1.f_2.J(1))
            }
            14 -> return renderConversationAction(first as (String) -> Unit, second as k1.z0_2<String>, arg1 as k1.f0_2, arg2 as Int)
            // Unlike the neighbouring cases, this one forwards arg2 unchanged instead of a fixed
            // value.
            15 -> InteractiveConversationScreenKt.AnalyzingProgress(
                first as k1.q2_2<Int>,
                second as k1.x0_2,
                arg1 as k1.f0_2,
                arg2 as Int,
            )
            16 -> return renderInvoicePreview(first as Bitmap, second as k1.z0_2<String>, arg1 as k1.f0_2, arg2 as Int)
            17 -> {
                val helper = first as TtsHelper
                val state = second as k1.z0_2<Any?>
                val startIndex = arg1 as Int
                val endIndex = arg2 as Int
                // state is set to null before playSegment runs, so it is already null even if
                // playSegment throws.
                state.value = null
                helper.playSegment(startIndex, endIndex)
            }
            18 -> return renderLessonLoading(first as String, second as LessonProgress?, arg1 as k1.f0_2, arg2 as Int)
            19 -> return renderListenPassageScore(first as Int?, second as ListenPassage, arg1 as k1.f0_2, arg2 as Int)
            20 -> {
                val state = first as ListenTestState
                val model = second as ListenTestViewModel
                ListenTestScreenKt.ListenQuestionPanel(state, model, arg1 as k1.f0_2, k1.f_2.J(1))
            }
            21 -> return renderListenQuestionCounter(first as ListenTestState, second as ListenPassage, arg1 as k1.f0_2, arg2 as Int)
            22 -> return renderAuthAction(first as k1.z0_2<String>, second as AuthViewModel, arg1 as k1.f0_2, arg2 as Int)
            23 -> {
                val navController = first as o8.l
                val modifier = second as a2.r_2
                MySubscriptionScreenKt.BillingProvider(navController, modifier, arg1 as k1.f0_2, k1.f_2.J(49))
            }
            24 -> {
                // Read in the order written by the constructor that takes onRetry and modifier:
                // the modifier sits in first and the callback in second.
                val onRetry = second as () -> Unit
                val modifier = first as a2.r_2
                val composer = arg1 as k1.f0_2
                MySubscriptionScreenKt.SubscriptionError(onRetry, modifier, composer, k1.f_2.J(7))
            }
            25 -> return renderNewsItem(arg1, arg2)
            26 -> return renderVocabularyExample(arg1, arg2)
            27 -> {
                val state = first as ProBillingState
                val onClose = second as () -> Unit
                ProSubscriptionSheetKt.BillingStateContent(state, onClose, arg1 as k1.f0_2, k1.f_2.J(1))
            }
            28 -> return renderReportHeader(arg1, arg2)
            else -> {
                // Every type outside 0..28, negatives included, reaches this branch. An unknown
                // type is therefore treated as a report item, and it fails only if first is not a
                // UserReport.
                val report = first as UserReport
                val onClick = second as () -> Unit
                ReportsHistoryScreenKt.ReportItem(report, onClick, arg1 as k1.f0_2, k1.f_2.J(1))
            }
        }
        return Unit
    }

    private fun renderNewsItem(arg1: Any?, arg2: Any?): Any? {
        val newsItem = first as RssNewsItem
        val onAction = second as (() -> Unit)?
        val composer = arg1 as k1.f0_2
        val changed = arg2 as Int
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            // padding (16) also sets the image box corner size and the gap after the box, so
            // changing it moves all three.
            val padding = 16f
            val modifierCompanion = a2.o_2.a
            val rowModifier = f0.d_2.C(modifierCompanion, padding)
            val centerVertically = a2.b_2.F
            val startArrangement = f0.j_2.a
            val rowPolicy = f0.e2_2.a(startArrangement, centerVertically, composer, 48)
            // Long.hashCode folds the 64-bit value into an Int as the high half xor the low half.
            // For example, 0x1_0000_0002 gives 1 xor 2 = 3. The same fold runs before every layout
            // in this file.
            val rowHash = java.lang.Long.hashCode(composer.T)
            val rowLocals = composer.l()
            val rowMaterialized = a2.a_2.c(rowModifier, composer)
            val nodeFactory = a3.h_2.b
            // Each f0() in this method is matched later. The box and the header row close through
            // the m1_2.A and m1_2.v calls that take true. The column and this row close through
            // the two p(true) calls at the end. Keep opens and closes equal in number when
            // editing.
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = a3.h_2.f
            k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
            val setLocals = a3.h_2.e
            k1.f_2.H(rowLocals, composer, setLocals)
            val setHash = a3.h_2.g
            k1.f_2.H(rowHash, composer, setHash)
            val applyHash = a3.h_2.h
            k1.f_2.D(composer, applyHash)
            val setModifier = a3.h_2.d
            k1.f_2.H(rowMaterialized, composer, setModifier)
            val imageBoxModifier = z.n_2.g(
                e2.h_2.c(f0.j2_2.n(modifierCompanion, 90f), n0.e_2.b(padding)),
                h2.v_2.c(0.05f, h2.v_2.f),
                h2.c0_2.b,
            )
            val topStart = a2.b_2.a
            val boxPolicy = f0.r_2.d(topStart, false)
            val boxHash = java.lang.Long.hashCode(composer.T)
            val boxLocals = composer.l()
            val boxMaterialized = a2.a_2.c(imageBoxModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(boxPolicy, composer, setMeasurePolicy)
            k1.f_2.H(boxLocals, composer, setLocals)
            // Passes the same hash, setHash and applyHash that the row above hands to separate H
            // and D calls.
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(boxHash, composer, setHash, composer, applyHash)
            k1.f_2.H(boxMaterialized, composer, setModifier)
            val imageUrl = newsItem.imageUrl
            val boxScope = f0.v_2.b
            // Without an imageUrl, a 32-sized placeholder icon is centred in the box instead. The
            // badge below is drawn in both cases.
            if (imageUrl != null) {
                // Each branch opens a group under its own key, and both share the p(false) after
                // the if. The count stays balanced whichever branch runs.
                composer.b0(798306376)
                oa.t_2.b(newsItem.imageUrl, f0.j2_2.d(modifierCompanion, 1.0f), y2.h_2.a, composer, 1573296, 4024)
                composer.p(false)
            } else {
                composer.b0(798597807)
                h1.g3_2.b(lf.g_2.r(), null, f0.j2_2.n(boxScope.e(modifierCompanion, a2.b_2.e), 32f),
                    h2.v_2.c(0.3f, ColorKt.getAccentColor()), composer, 48, 0)
                composer.p(false)
            }
            val badgeAligned = boxScope.e(modifierCompanion, topStart)
            val smallGap = 4f
            val badgeModifier = f0.d_2.C(badgeAligned, smallGap)
            val badgeColor = ColorKt.getAccentColor()
            val badgeShape = n0.e_2.b(6f)
            h1.q8.a(badgeModifier, badgeShape, badgeColor, 0L, 0.0f, 0.0f, null,
                `ComposableSingletons$NewsLearningScreenKt`.getImageBadge(), composer, 12582912, 120)
            com.google.android.gms.internal.firebase_auth_api.m1_2.A(modifierCompanion, padding, composer, composer, true)
            // A layout weight must be positive.
            if (!(1.0f > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero")
            }
            // The weight is capped at Float.MAX_VALUE; with 1.0f it stays 1.0f.
            val columnWeight = f0.l1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
            val columnHash = java.lang.Long.hashCode(composer.T)
            val columnLocals = composer.l()
            val columnMaterialized = a2.a_2.c(columnWeight, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
            k1.f_2.H(columnLocals, composer, setLocals)
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnHash, composer, setHash, composer, applyHash)
            k1.f_2.H(columnMaterialized, composer, setModifier)
            val headerPolicy = f0.e2_2.a(startArrangement, centerVertically, composer, 48)
            val headerHash = java.lang.Long.hashCode(composer.T)
            val headerLocals = composer.l()
            val headerMaterialized = a2.a_2.c(modifierCompanion, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(headerPolicy, composer, setMeasurePolicy)
            k1.f_2.H(headerLocals, composer, setLocals)
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(headerHash, composer, setHash, composer, applyHash)
            k1.f_2.H(headerMaterialized, composer, setModifier)
            val sourceColor = h2.v_2.c(0.1f, ColorKt.getAccentColor())
            // headerGap (8) is the source badge corner size and also the spacer size around the
            // date and below the header, so one edit changes all of them.
            val headerGap = 8f
            h1.q8.a(null, n0.e_2.b(headerGap), sourceColor, 0L, 0.0f, 0.0f, null,
                u1.e_2.e(712158700, NewsSourceContentLambda(newsItem, 0), composer), composer, 12582912, 121)
            f0.d_2.h(f0.j2_2.r(modifierCompanion, headerGap), composer)
            val pubDate = newsItem.pubDate
            // A null pubDate still draws a Text with an empty string, so the header row keeps the
            // same children.
            h1.da_2.b(if (pubDate != null) yq.k.X0(16, pubDate) else "", null, ColorKt.getSecondaryTextColor(),
                td.b_2.q(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                262122)
            // With no onAction there is no spacer and no button, so the date is the last item in
            // the header row.
            if (onAction != null) {
                composer.b0(2086280201)
                val spacerWeight = 1.0f
                if (!(1.0f > 0.0)) {
                    g0.a_2.a("invalid weight; must be greater than zero")
                }
                f0.d_2.h(f0.l1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else spacerWeight, true), composer)
                h1.u_2.h(onAction, f0.j2_2.n(modifierCompanion, 24f), false, null, null,
                    `ComposableSingletons$NewsLearningScreenKt`.getItemActionIcon(), composer, 1572912, 60)
            } else {
                // This empty group, opened under a different key, keeps the pairing with the
                // p(false) below.
                composer.b0(2062395259)
            }
            composer.p(false)
            com.google.android.gms.internal.firebase_auth_api.m1_2.v(composer, true, modifierCompanion, headerGap, composer)
            h1.da_2.b(newsItem.title, null, ColorKt.getPrimaryTextColor(), td.b_2.q(16), null, p3.s_2.E, null, 0L,
                null, null, td.b_2.q(22), 2, false, 2, 0, null, null, composer, 1597440, 25008, 239530)
            val description = newsItem.description
            // A null description, or one for which yq.k.w0 returns true, skips both the gap and
            // the text.
            if (description != null && !yq.k.w0(description)) {
                composer.b0(-682759459)
                f0.d_2.h(f0.j2_2.h(modifierCompanion, smallGap), composer)
                h1.da_2.b(description, null, ColorKt.getSecondaryTextColor(), td.b_2.q(12), null, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241642)
            } else {
                composer.b0(-707692201)
            }
            composer.p(false)
            // These close the column and then the outer row. The column was opened inside the row,
            // so it must close first.
            composer.p(true)
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderVocabularyExample(arg1: Any?, arg2: Any?): Any? {
        val onClick = first as (NewsVocabulary) -> Unit
        val vocabulary = second as NewsVocabulary
        val composer = arg1 as k1.f0_2
        val changed = arg2 as Int
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val modifierCompanion = a2.o_2.a
            val background = z.n_2.g(f0.j2_2.f(modifierCompanion, 1.0f), h2.v_2.c(0.03f, h2.v_2.f), n0.e_2.b(8f))
            // A new VocabularyClickLambda is built only when onClick or vocabulary changed, or
            // when the stored slot is identical to k1.k.a. Otherwise the stored instance is
            // reused, so the click handler stays the same object across passes.
            val invalid = composer.f(onClick) or composer.h(vocabulary)
            var remembered: Any? = composer.P()
            if (invalid || remembered === k1.k.a) {
                remembered = VocabularyClickLambda(onClick, vocabulary, 0)
                composer.m0(remembered)
            }
            val columnModifier = f0.d_2.C(z.n_2.n(background, false, null, remembered as () -> Unit, 15), 12f)
            val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
            val hash = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val materialized = a2.a_2.c(columnModifier, composer)
            val nodeFactory = a3.h_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(columnPolicy, composer, a3.h_2.f)
            k1.f_2.H(locals, composer, a3.h_2.e)
            k1.f_2.H(hash, composer, a3.h_2.g)
            k1.f_2.D(composer, a3.h_2.h)
            k1.f_2.H(materialized, composer, a3.h_2.d)
            val exampleText = a0.m_2.j("Ex: ", vocabulary.example)
            val textColor = ColorKt.getSecondaryTextColor()
            val fontSize = td.b_2.q(14)
            h1.da_2.b(exampleText, f0.j2_2.f(modifierCompanion, 1.0f), textColor, fontSize, p3.o_2(1), null, null, 0L,
                null, w3.k(1), 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261064)
            if (!yq.k.w0(vocabulary.exampleTranslation)) {
                composer.b0(724586588)
                f0.d_2.h(f0.j2_2.h(modifierCompanion, 4f), composer)
                // The translation is given x3.m_2.Rtl, while the example above keeps the
                // surrounding direction.
                k1.f_2.a(b3.s1_2.n.a(x3.m_2.Rtl),
                    u1.e_2.e(813111992, VocabularyTranslationLambda(vocabulary, 0), composer), composer, 56)
            } else {
                composer.b0(668719845)
            }
            composer.p(false)
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderReportHeader(arg1: Any?, arg2: Any?): Any? {
        // report may be null, but reportId is always cast as non-null.
        val report = first as UserReport?
        val reportId = second as String
        val composer = arg1 as k1.f0_2
        val changed = arg2 as Int
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val centerVertically = a2.b_2.F
            val rowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48)
            val rowHash = java.lang.Long.hashCode(composer.T)
            val rowLocals = composer.l()
            val modifierCompanion = a2.o_2.a
            val rowMaterialized = a2.a_2.c(modifierCompanion, composer)
            val nodeFactory = a3.h_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = a3.h_2.f
            k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
            val setLocals = a3.h_2.e
            k1.f_2.H(rowLocals, composer, setLocals)
            val setHash = a3.h_2.g
            k1.f_2.H(rowHash, composer, setHash)
            val applyHash = a3.h_2.h
            k1.f_2.D(composer, applyHash)
            val setModifier = a3.h_2.d
            k1.f_2.H(rowMaterialized, composer, setModifier)
            val dotModifier = f0.j2_2.n(modifierCompanion, 8f)
            val status = report?.status
            // Status strings are matched exactly and case-sensitively. "In Progress", any unlisted
            // value and a null report all get the accent colour.
            val statusColor = if (status == "Solved") {
                ColorKt.getSuccessColor()
            } else if (status == "Pending") {
                h2.c0_2.d(4294951175L)
            } else {
                ColorKt.getAccentColor()
            }
            val dotShape = n0.e_2.a
            h1.q8.a(dotModifier, dotShape, statusColor, 0L, 0.0f, 0.0f, null,
                `ComposableSingletons$ReportDetailScreenKt`.getStatusDotContent(), composer, 12582918, 120)
            f0.d_2.h(f0.j2_2.r(modifierCompanion, 12f), composer)
            val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
            val columnHash = java.lang.Long.hashCode(composer.T)
            val columnLocals = composer.l()
            val columnMaterialized = a2.a_2.c(modifierCompanion, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
            k1.f_2.H(columnLocals, composer, setLocals)
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnHash, composer, setHash, composer, applyHash)
            k1.f_2.H(columnMaterialized, composer, setModifier)
            h1.da_2.b("\u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629 \u0645\u0639 \u0627\u0644\u062f\u0639\u0645",
                null, ColorKt.getPrimaryTextColor(), td.b_2.q(16), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 1597446, 0, 262058)
            // A null report or an unlisted status shows the fallback label built from reportId.
            val statusLabel = when (report?.status) {
                "Pending" -> "\u0642\u064a\u062f \u0627\u0644\u0645\u0631\u0627\u062c\u0639\u0629"
                "In Progress" -> "\u062c\u0627\u0631\u064a \u0627\u0644\u0639\u0645\u0644"
                "Solved" -> "\u062a\u0645 \u0627\u0644\u062d\u0644 \u2705"
                else -> "\u0628\u0644\u0627\u063a #" + yq.k.X0(4, reportId)
            }
            h1.da_2.b(statusLabel, null, ColorKt.getSecondaryTextColor(), td.b_2.q(11), null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
            composer.p(true)
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderLinkedSentence(sentence: LinkedSentence, helper: TtsHelper, composer: k1.f0_2, changed: Int): Any? {
        val modifierCompanion = a2.o_2.a
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val rowModifier = f0.j2_2.f(modifierCompanion, 1.0f)
            val centerVertically = a2.b_2.F
            val rowPolicy = f0.e2_2.a(f0.j_2.g, centerVertically, composer, 54)
            val hash = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val materialized = a2.a_2.c(rowModifier, composer)
            val nodeFactory = a3.h_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(rowPolicy, composer, a3.h_2.f)
            k1.f_2.H(locals, composer, a3.h_2.e)
            k1.f_2.H(hash, composer, a3.h_2.g)
            k1.f_2.D(composer, a3.h_2.h)
            k1.f_2.H(materialized, composer, a3.h_2.d)
            val text = sentence.text
            val textColor = ColorKt.getPrimaryTextColor()
            val fontSize = td.b_2.q(15)
            val fontWeight = p3.s_2.B
            if (!(1.0f > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero")
            }
            h1.da_2.b(text, f0.l1_2(1.0f, false), textColor, fontSize, null, fontWeight, getArabicFontFamily(), 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261928)
            // Rebuilt whenever helper or sentence changes, so the speak button never holds an
            // earlier sentence.
            val invalid = composer.h(helper) or composer.h(sentence)
            var remembered: Any? = composer.P()
            if (invalid || remembered === k1.k.a) {
                remembered = ScreenActionLambda(8, helper, sentence)
                composer.m0(remembered)
            }
            val onSpeak = remembered as () -> Unit
            val buttonModifier = f0.j2_2.n(modifierCompanion, 32f)
            h1.u_2.h(onSpeak, buttonModifier, false, null, null,
                `ComposableSingletons$DictionaryScreenKt`.getSentenceSpeakIcon(), composer, 1572912, 60)
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderDictionaryEntry(helper: TtsHelper, entry: DictionaryEntry, composer: k1.f0_2, changed: Int): Any? {
        val modifierCompanion = a2.o_2.a
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val rowModifier = f0.j2_2.f(f0.d_2.C(modifierCompanion, 24f), 1.0f)
            val rowPolicy = f0.e2_2.a(f0.j_2.g, a2.b_2.F, composer, 54)
            val rowHash = java.lang.Long.hashCode(composer.T)
            val rowLocals = composer.l()
            val rowMaterialized = a2.a_2.c(rowModifier, composer)
            val nodeFactory = a3.h_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = a3.h_2.f
            k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
            val setLocals = a3.h_2.e
            k1.f_2.H(rowLocals, composer, setLocals)
            val setHash = a3.h_2.g
            k1.f_2.H(rowHash, composer, setHash)
            val applyHash = a3.h_2.h
            k1.f_2.D(composer, applyHash)
            val setModifier = a3.h_2.d
            k1.f_2.H(rowMaterialized, composer, setModifier)
            val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
            val columnHash = java.lang.Long.hashCode(composer.T)
            val columnLocals = composer.l()
            val columnMaterialized = a2.a_2.c(modifierCompanion, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
            k1.f_2.H(columnLocals, composer, setLocals)
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnHash, composer, setHash, composer, applyHash)
            k1.f_2.H(columnMaterialized, composer, setModifier)
            val word = entry.word
            val wordSize = td.b_2.q(32)
            val wordWeight = p3.s_2.F
            h1.da_2.b(word, null, h2.v_2.f, wordSize, null, wordWeight, getArabicFontFamily(), 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 1597824, 0, 261930)
            val pronunciation = entry.pronunciation
            // The pronunciation is drawn only when it is non-null and yq.k.w0 returns false for
            // it.
            if (pronunciation != null && !yq.k.w0(pronunciation)) {
                composer.b0(-1508116069)
                val pronunciationSize = td.b_2.q(18)
                h1.da_2.b(pronunciation, null, ColorKt.getAccentColor(), pronunciationSize, null, p3.s_2.B,
                    getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                    261930)
            } else {
                composer.b0(-1547898834)
            }
            composer.p(false)
            // Closes the column before the speak button is added, so the button sits beside the
            // column in the row rather than under the word.
            composer.p(true)
            val invalid = composer.h(helper) or composer.h(entry)
            var remembered: Any? = composer.P()
            if (invalid || remembered === k1.k.a) {
                remembered = ScreenActionLambda(9, helper, entry)
                composer.m0(remembered)
            }
            val onSpeak = remembered as () -> Unit
            val buttonModifier = z.n_2.g(f0.j2_2.n(modifierCompanion, 56f), h2.v_2.c(0.1f, ColorKt.getAccentColor()),
                n0.e_2.a)
            h1.u_2.h(onSpeak, buttonModifier, false, null, null,
                `ComposableSingletons$DictionaryScreenKt`.getEntrySpeakIcon(), composer, 1572864, 60)
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderVocabularyWord(localWord: LocalWord, filter: String, composer: k1.f0_2, changed: Int): Any? {
        val modifierCompanion = a2.o_2.a
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val word = localWord.word
            val white = h2.v_2.f
            val fontWeight = p3.s_2.D
            h1.da_2.b(word, null, white, td.b_2.q(17), null, fontWeight, getArabicFontFamily(), 0L, null, w3.k(3),
                0L, 0, false, 1, 0, null, null, composer, 1597824, 24576, 244522)
            // chipSpacing (6) is both the spacer height above the row and the corner size of the
            // chip below it.
            val chipSpacing = 6f
            f0.d_2.h(f0.j2_2.h(modifierCompanion, chipSpacing), composer)
            val centerVertically = a2.b_2.F
            val centerArrangement = f0.j_2.e
            val rowModifier = f0.j2_2.f(modifierCompanion, 1.0f)
            val rowPolicy = f0.e2_2.a(centerArrangement, centerVertically, composer, 54)
            val hash = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val materialized = a2.a_2.c(rowModifier, composer)
            val nodeFactory = a3.h_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(rowPolicy, composer, a3.h_2.f)
            k1.f_2.H(locals, composer, a3.h_2.e)
            k1.f_2.H(hash, composer, a3.h_2.g)
            k1.f_2.D(composer, a3.h_2.h)
            k1.f_2.H(materialized, composer, a3.h_2.d)
            val chipColor = h2.v_2.c(0.12f, ColorKt.getAccentColor())
            h1.q8.a(null, n0.e_2.b(chipSpacing), chipColor, 0L, 0.0f, 0.0f, null,
                u1.e_2.e(-55623300, BadgeContentLambda(localWord, 9), composer), composer, 12582912, 121)
            f0.d_2.h(f0.j2_2.r(modifierCompanion, 8f), composer)
            // Prefer the category matching the active filter, otherwise the first one.
            var category = if (filter != "All") {
                // When no category matches the filter, the first category is used. When categories
                // is empty, the result is "".
                localWord.categories.firstOrNull { yq.r_2.V(it, filter, true) }
                    ?: aq.p_2.n0(localWord.categories) as String? ?: ""
            } else {
                // Reached only when filter is exactly "All", case-sensitive; an empty categories
                // list still yields "".
                aq.p_2.n0(localWord.categories) as String? ?: ""
            }
            // Only the first character changes: "noun" becomes "Noun" and "" stays "".
            // Char.uppercase returns a String, so "ß" becomes "SS".
            category = category.replaceFirstChar { it.uppercase() }
            h1.da_2.b(category, null, ColorKt.getSecondaryTextColor(), td.b_2.q(12), null, null, getArabicFontFamily(),
                0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 245610)
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderSentenceAnalysis(analysis: SentenceAnalysis, state: k1.z0_2<String>, composer: k1.f0_2, changed: Int): Any? {
        val modifierCompanion = a2.o_2.a
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val cardModifier = f0.j2_2.f(modifierCompanion, 1.0f)
            val cardColor = h2.v_2.c(0.2f, h2.v_2.b)
            // Shared by the background and border shapes so their corners coincide.
            val cornerRadius = 24f
            val withBackground = z.n_2.g(cardModifier, cardColor, n0.e_2.b(cornerRadius))
            val border = z.n_2.a(1f, h2.v_2.c(0.05f, h2.v_2.f))
            val borderShape = n0.e_2.b(cornerRadius)
            val contentModifier = f0.d_2.C(z.n_2.j(withBackground, border.a, border.b, borderShape), 20f)
            val center = f0.j_2.e
            f0.d_2.b(contentModifier, center, center, null, 0, 0,
                u1.e_2.e(728639672, AnalysisContentLambda(analysis, state, 1), composer), composer, 1573296, 56)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderGrammarSearch(state: k1.z0_2<String>, context: Context, composer: k1.f0_2, changed: Int): Any? {
        val modifierCompanion = a2.o_2.a
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val text = state.value
            val fieldModifier = f0.j2_2.f(modifierCompanion, 1.0f)
            val black = h2.v_2.b
            val focusedContainer = h2.v_2.c(0.2f, black)
            val unfocusedContainer = h2.v_2.c(0.1f, black)
            val focusedBorder = h2.v_2.c(0.5f, ColorKt.getAccentColor())
            val white = h2.v_2.f
            val fieldColors = h1.u5_2.c(white, white, focusedContainer, unfocusedContainer, 0L, focusedBorder,
                h2.v_2.c(0.05f, white), 0L, 0L, composer, 2147477452)
            val shape = n0.e_2.b(16f)
            val keyboardOptions = o0.s0_2(0, 7, 119)
            // Rebuilt when state or context changes, so the handler never writes to a replaced
            // state or holds a replaced context.
            val invalid = composer.f(state) or composer.h(context)
            var remembered: Any? = composer.P()
            if (invalid || remembered === k1.k.a) {
                remembered = ValueChangeLambda(4, context, state)
                composer.m0(remembered)
            }
            val onValueChange = remembered as (String) -> Unit
            h1.a6_2.a(text, onValueChange, fieldModifier, false, null, null,
                `ComposableSingletons$GrammarAnalyzerScreenKt`.getInputLabel(), null, null, null, false, null,
                keyboardOptions, null, false, 0, 0, shape, fieldColors, composer, 12583296, 196608, 2064248)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderConversationAction(callback: (String) -> Unit, state: k1.z0_2<String>, composer: k1.f0_2, changed: Int): Any? {
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            // Only callback is checked. A new state instance alone does not rebuild the lambda, so
            // the lambda keeps the state it captured when it was built.
            val invalid = composer.f(callback)
            var remembered: Any? = composer.P()
            if (invalid || remembered === k1.k.a) {
                remembered = ConversationActionLambda(0, state, callback)
                composer.m0(remembered)
            }
            val onClick = remembered as () -> Unit
            h1.u_2.q(onClick, null, false, null, null, null,
                `ComposableSingletons$InteractiveConversationScreenKt`.getActionButtonContent(), composer, 805306368,
                510)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderInvoicePreview(bitmap: Bitmap, state: k1.z0_2<String>, composer: k1.f0_2, changed: Int): Any? {
        val modifierCompanion = a2.o_2.a
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val boxModifier = z.n_2.g(f0.j2_2.d(modifierCompanion, 1.0f), h2.c0_2.d(4279179050L), h2.c0_2.b)
            val topStart = a2.b_2.a
            val boxPolicy = f0.r_2.d(topStart, false)
            val hash = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val materialized = a2.a_2.c(boxModifier, composer)
            val nodeFactory = a3.h_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(boxPolicy, composer, a3.h_2.f)
            k1.f_2.H(locals, composer, a3.h_2.e)
            k1.f_2.H(hash, composer, a3.h_2.g)
            k1.f_2.D(composer, a3.h_2.h)
            k1.f_2.H(materialized, composer, a3.h_2.d)
            z.n_2.d(h2.f_2(bitmap),
                "\u0645\u0639\u0627\u064a\u0646\u0629 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629",
                f0.d_2.C(f0.j2_2.d(modifierCompanion, 1.0f), 12f), y2.h_2.b, composer, 25008, 232)
            var remembered: Any? = composer.P()
            // Built once with no inputs checked, so the close action stays bound to the first
            // state passed here for as long as the slot is kept.
            if (remembered === k1.k.a) {
                remembered = DismissActionLambda(state, 3)
                composer.m0(remembered)
            }
            val onClose = remembered as () -> Unit
            // Aligned to the box's top start, the same corner the box itself uses for its content,
            // with 8 added around it.
            val closeModifier = f0.d_2.C(f0.v_2.b.e(modifierCompanion, topStart), 8f)
            h1.u_2.h(onClose, closeModifier, false, null, null,
                `ComposableSingletons$InvoiceDetailScreenKt`.getCloseIcon(), composer, 1572870, 60)
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderLessonLoading(title: String, progress: LessonProgress?, composer: k1.f0_2, changed: Int): Any? {
        val modifierCompanion = a2.o_2.a
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val columnPolicy = f0.y_2.a(f0.j_2.j(10f), a2.b_2.H, composer, 6)
            val hash = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val materialized = a2.a_2.c(modifierCompanion, composer)
            val nodeFactory = a3.h_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(columnPolicy, composer, a3.h_2.f)
            k1.f_2.H(locals, composer, a3.h_2.e)
            k1.f_2.H(hash, composer, a3.h_2.g)
            k1.f_2.D(composer, a3.h_2.h)
            k1.f_2.H(materialized, composer, a3.h_2.d)
            // The title is skipped when yq.k.w0 returns true for it.
            if (!yq.k.w0(title)) {
                composer.b0(853914608)
                h1.da_2.b(title, null, h2.c0_2.d(4291219422L), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2,
                    0, null, (composer.j(h1.pb_2.a) as h1.ob_2).k, composer, 384, 24960, 110586)
            } else {
                composer.b0(825810349)
            }
            composer.p(false)
            // A null progress, or a totalBytes of 0 or less, takes the other branch, so no
            // percentage is shown without a known total.
            if (progress != null && progress.totalBytes > 0L) {
                composer.b0(854295319)
                // For example, fraction 0.437 gives (43.7).toInt() = 43, truncated rather than
                // rounded. A NaN fraction gives 0. The result is then passed with bounds 0 and
                // 100.
                val percent = rq.a_2.p((progress.fraction * 100).toInt(), 0, 100)
                DrawProgressBar(percent, 0L, null, composer, 0, 6)
                h1.da_2.b(a0.m_2.e(percent,
                    "\u064a\u062a\u0645 \u062a\u062d\u0645\u064a\u0644 \u0645\u062d\u062a\u0648\u0649 \u0627\u0644\u062f\u0631\u0633 (",
                    "%) \u2014 \u0633\u064a\u064f\u0641\u062a\u062d \u062a\u0644\u0642\u0627\u0626\u064a\u0627\u064b \u0641\u0648\u0631 \u0627\u0644\u062c\u0627\u0647\u0632\u064a\u0629"),
                    null, ColorKt.getSecondaryTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, (composer.j(h1.pb_2.a) as h1.ob_2).o, composer, 0, 0, 131066)
                composer.p(false)
            } else {
                composer.b0(854704798)
                h1.n6_2.d(f0.j2_2.f(modifierCompanion, 1.0f), ColorKt.getAccentColor(), 0L, 0, 0.0f, composer, 6, 28)
                h1.da_2.b("\u064a\u062a\u0645 \u062a\u062d\u0645\u064a\u0644 \u0645\u062d\u062a\u0648\u0649 \u0627\u0644\u062f\u0631\u0633 \u2014 \u0633\u064a\u064f\u0641\u062a\u062d \u062a\u0644\u0642\u0627\u0626\u064a\u0627\u064b \u0641\u0648\u0631 \u0627\u0644\u062c\u0627\u0647\u0632\u064a\u0629",
                    null, ColorKt.getSecondaryTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, (composer.j(h1.pb_2.a) as h1.ob_2).o, composer, 6, 0, 131066)
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderListenPassageScore(score: Int?, passage: ListenPassage, composer: k1.f0_2, changed: Int): Any? {
        val modifierCompanion = a2.o_2.a
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val rowModifier = f0.d_2.D(modifierCompanion, 18f, 16f)
            val centerVertically = a2.b_2.F
            val rowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48)
            val rowHash = java.lang.Long.hashCode(composer.T)
            val rowLocals = composer.l()
            val rowMaterialized = a2.a_2.c(rowModifier, composer)
            val nodeFactory = a3.h_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = a3.h_2.f
            k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
            val setLocals = a3.h_2.e
            k1.f_2.H(rowLocals, composer, setLocals)
            val setHash = a3.h_2.g
            k1.f_2.H(rowHash, composer, setHash)
            val applyHash = a3.h_2.h
            k1.f_2.D(composer, applyHash)
            val setModifier = a3.h_2.d
            k1.f_2.H(rowMaterialized, composer, setModifier)
            val iconBoxModifier = z.n_2.g(f0.j2_2.n(modifierCompanion, 52f), h2.v_2.c(0.12f, ColorKt.getAccentColor()),
                n0.e_2.a)
            val boxPolicy = f0.r_2.d(a2.b_2.e, false)
            val boxHash = java.lang.Long.hashCode(composer.T)
            val boxLocals = composer.l()
            val boxMaterialized = a2.a_2.c(iconBoxModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(boxPolicy, composer, setMeasurePolicy)
            k1.f_2.H(boxLocals, composer, setLocals)
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(boxHash, composer, setHash, composer, applyHash)
            k1.f_2.H(boxMaterialized, composer, setModifier)
            val icon = ob.g_2.t()
            val iconTint = ColorKt.getAccentColor()
            h1.g3_2.b(icon, null, f0.j2_2.n(modifierCompanion, 26f), iconTint, composer, 432, 0)
            // Closes the icon box before the spacer, so the spacer and the text column are
            // children of the row.
            composer.p(true)
            f0.d_2.h(f0.j2_2.r(modifierCompanion, 14f), composer)
            if (!(1.0f > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero")
            }
            val columnWeight = f0.l1_2(1.0f, true)
            val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
            val columnHash = java.lang.Long.hashCode(composer.T)
            val columnLocals = composer.l()
            val columnMaterialized = a2.a_2.c(columnWeight, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
            k1.f_2.H(columnLocals, composer, setLocals)
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnHash, composer, setHash, composer, applyHash)
            k1.f_2.H(columnMaterialized, composer, setModifier)
            // The passage content is given x3.m_2.Ltr regardless of the surrounding direction.
            k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr), u1.e_2.e(496536456, PassageContentLambda(passage, 0), composer),
                composer, 56)
            f0.d_2.h(f0.j2_2.h(modifierCompanion, 4f), composer)
            h1.da_2.b(f0.c_2.f(passage.questions.size,
                " \u0623\u0633\u0626\u0644\u0629 \u0641\u0647\u0645 \u2014 \u0627\u0633\u062a\u0645\u0639 \u062b\u0645 \u0623\u062c\u0628"),
                null, ColorKt.getSecondaryTextColor(), td.b_2.q(12), null, null,
                GuideMeScreenKt.getGuideMeFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                12607488, 0, 261994)
            // Closes the text column before the optional badge, so the badge becomes the row's
            // last child.
            composer.p(true)
            // A null score shows no badge, and the row then ends with the text column.
            if (score != null) {
                composer.b0(568314423)
                // The threshold is inclusive: 80 picks the success colour and 79 the accent.
                val badgeColor = h2.v_2.c(0.12f, if (score >= 80) ColorKt.getSuccessColor() else ColorKt.getAccentColor())
                h1.q8.a(null, n0.e_2.b(10f), badgeColor, 0L, 0.0f, 0.0f, null,
                    u1.e_2.e(-645499000, BadgeContentLambda(score, 15), composer), composer, 12582912, 121)
            } else {
                composer.b0(558904528)
            }
            composer.p(false)
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderListenQuestionCounter(state: ListenTestState, passage: ListenPassage, composer: k1.f0_2, changed: Int): Any? {
        val modifierCompanion = a2.o_2.a
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            // currentIndex is zero-based. For example, index 0 of a 5-question passage passes 1
            // and 5.
            val counter = a0.m_2.d(state.currentIndex + 1, "\u0627\u0644\u0633\u0624\u0627\u0644 ",
                passage.questions.size, " \u0645\u0646 ")
            val textColor = ColorKt.getAccentColor()
            val fontSize = td.b_2.q(12)
            val fontWeight = p3.s_2.D
            h1.da_2.b(counter, f0.d_2.D(modifierCompanion, 12f, 6f), textColor, fontSize, null, fontWeight,
                GuideMeScreenKt.getGuideMeFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                14180400, 0, 261928)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderAuthAction(state: k1.z0_2<String>, model: AuthViewModel, composer: k1.f0_2, changed: Int): Any? {
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val buttonColors = h1.a0_2.a(ColorKt.getAccentColor(), 0L, 0L, 0L, composer, 14)
            val shape = n0.e_2.b(12f)
            val horizontalPadding = 16f
            val verticalPadding = 8f
            val contentPadding = f0.z1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            // Rebuilt when state or model changes, so the submit action always uses the current
            // pair.
            val invalid = composer.f(state) or composer.h(model)
            var remembered: Any? = composer.P()
            if (invalid || remembered === k1.k.a) {
                remembered = AuthActionLambda(model, state, 1)
                composer.m0(remembered)
            }
            val onClick = remembered as () -> Unit
            h1.u_2.b(onClick, null, false, shape, buttonColors, null, null, contentPadding,
                `ComposableSingletons$LoginScreenKt`.getSubmitButtonContent(), composer, 817889280, 358)
        } else {
            composer.V()
        }
        return Unit
    }
}
