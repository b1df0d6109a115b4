/*
 * Renders one of three composable bodies through a single Function3. The `kind` field, fixed by
 * the secondary constructor used, decides how the untyped invoke arguments and the stored
 * `content`, `callback`, `onAction`, `compact` and `online` fields are cast. Kind 0 draws a Pro
 * hero card inside a constraints-aware box, driven by two State objects; kind 1 lays out a saved
 * word's expanded details under a divider; every other kind lays out a quiz question, an options
 * card, an explanation and an answer field. Each layout node is built in the same order: start a
 * reusable node, create or reuse it, apply the measure policy, locals, hash and modifier, emit the
 * children, then end the group. Drawing lambdas are kept in the composer's remembered slots and
 * rebuilt when the state they are keyed on changes.
 */
package com.welmerel.app.ui.screens

import anim.AnimatedVisibilityScope
import animation.AnimatedState
import badgeicons.BadgeIcons
import brushes.BrushFactory
import checks.Preconditions
import clip.Clipping
import com.google.android.gms.internal.firebase_auth_api.m1_2
import com.welmerel.app.R
import com.welmerel.app.data.models.SavedWord
import com.welmerel.app.data.models.WordDetails
import com.welmerel.app.data.repository.QuizQuestionAi
import com.welmerel.app.ui.components.LoadingButtonContent
import com.welmerel.app.ui.components.MixedScriptText
import com.welmerel.app.ui.components.StatusChipContent
import com.welmerel.app.ui.theme.Accent
import com.welmerel.app.ui.theme.CardBackground
import com.welmerel.app.ui.theme.DisplayFontFamily
import com.welmerel.app.ui.theme.TextPrimary
import com.welmerel.app.ui.theme.TextSecondary
import com.welmerel.shared.billing.ProBillingState
import decor.Decorations
import decor.Stroke
import font.FontWeight
import foundation.Arrangements
import foundation.BoxScopeImpl
import foundation.BoxWithConstraintsScope
import foundation.Boxes
import foundation.ColumnPolicies
import foundation.LayoutWeight
import foundation.Layouts
import foundation.RowPolicies
import foundation.Sizes
import graphics.Brush
import com.welmerel.app.ui.theme.Color
import graphics.Graphics
import graphics.SolidColor
import graphics.SweepGradient
import helpers.ListHelpers
import helpers.SpHelpers
import heroicons.HeroIcons
import lambdas.ComposableLambdas
import lazy.LazyItemScope
import app.ui.compose2.ButtonStyle
import material.ColorTokens
import material.Components
import material.Icons
import material.Progress
import material.Surfaces
import material.TextFieldStyle
import material.TextFields
import material.Texts
import material.Typography
import material.TypographyLocals
import node.UiNodeSetters
import platform.Locals
import res.Resources
import runtime.ComposerImpl
import runtime.Composers
import runtime.MutableValue
import runtime.NodeUpdater
import runtime.State
import shape.Shapes
import style.TextAlign
import app.parse.TextStyle
import tokens.ColorSchemeKeys
import tokens.OutlinedButtonTokens
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer
import unit.Density
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Composable content bodies sharing one class: the Pro hero card, the expanded details of a
 * saved word and the answer section of a smart-path quiz item. [kind] selects the body.
 */
class ScreenSectionLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val content: Any?,
    @JvmField val callback: Any?,
    @JvmField val onAction: Any?,
    @JvmField val compact: Boolean,
    @JvmField val online: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    /** Pro hero card: (BoxWithConstraintsScope, Composer, changed) -> Unit. */
    constructor(content: ProBillingState.Active?, compact: Boolean, callback: AnimatedState, online: Boolean, onAction: AnimatedState) : this(
        kind = 0,
        content = content,
        callback = callback,
        onAction = onAction,
        compact = compact,
        online = online,
    )

    /** Saved word details: (AnimatedVisibilityScope, Composer, changed) -> Unit. */
    constructor(compact: Boolean, content: SavedWord, online: Boolean, callback: () -> Unit, onAction: (String) -> Unit) : this(
        kind = 1,
        content = content,
        callback = callback,
        onAction = onAction,
        compact = compact,
        online = online,
    )

    /** Quiz item: (LazyItemScope, Composer, changed) -> Unit. */
    constructor(content: QuizQuestionAi, compact: Boolean, online: Boolean, callback: MutableValue, onAction: (String) -> Unit) : this(
        kind = 2,
        content = content,
        callback = callback,
        onAction = onAction,
        compact = compact,
        online = online,
    )

    /**
     * Casts p1 to the scope, p2 to the composer and p3 to the changed bit mask, and returns Unit
     * in every branch. Arguments that don't match the shape documented on the constructor that set
     * `kind` fail with ClassCastException at these casts.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every size, padding and spacer modifier below is built on this one base modifier.
        val root = ModifierCompanion.INSTANCE
        return when (kind) {
            0 -> {
                val active = content as ProBillingState.Active?
                val sweepState = callback as State
                val pulseState = onAction as State
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                // The same corner alignment places the PRO watermark and, for active subscribers,
                // the check badge on the emblem.
                val badgeAlignment = Alignments.boxCorner
                // When bits 1–2 are zero, the caller has not reported whether the scope changed.
                // The composer then compares it itself and records 4 for changed or 2 for
                // unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // The body runs unless the masked bits equal 18, meaning the scope is known
                // unchanged and bit 0x10 is set. In that case the else branch calls skipToGroupEnd
                // instead.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The card width is taken from the scope's constraints and converted with the
                    // current density so the shine band below can be sized relative to it.
                    val widthDp = (composer.consume(Locals.density) as Density).pxToDp(scope.constraintWidth())
                    val parentModifier = scope.matchParent()
                    val white = Color.white
                    // An active subscription gets a fainter top glow (0.06 alpha) than the locked
                    // card (0.12 alpha).
                    val glowAlpha = if (active != null) 0.06f else 0.12f
                    val glowColor = Color.withAlpha(glowAlpha, white)
                    val transparent = Color.transparent
                    val backgroundColors = arrayOf(Color(glowColor), Color(transparent))
                    // The full-size backdrop is painted with a vertical gradient from the
                    // translucent white glow to transparent.
                    Boxes.box(
                        Decorations.backgroundBrush(
                            parentModifier,
                            BrushFactory.vertical(ListHelpers.listOf(backgroundColors), 0.0f, 0.0f, 14),
                            null,
                            6,
                        ),
                        composer,
                        0,
                    )
                    // The pattern canvas and the PRO watermark are drawn only when `active` is
                    // non-null. The else branch opens an empty replace group so both paths close
                    // with the same endGroup.
                    if (active != null) {
                        composer.startReplaceGroup(-255183218)
                        val patternModifier = scope.matchParent()
                        // On the first composition the slot holds the empty sentinel, so a new
                        // pattern drawer is stored. It has no keys, so later compositions keep
                        // reusing it.
                        var pattern = composer.rememberedValue()
                        if (pattern === Composers.empty) {
                            pattern = PatternDrawer(20)
                            composer.updateRememberedValue(pattern)
                        }
                        Decorations.canvas(48, patternModifier, composer, pattern as Function1<*, *>)
                        val proSize = SpHelpers.sp(92)
                        val proWeight = FontWeight.extraBold
                        val letterSpacing = SpHelpers.sp(3)
                        val family = DisplayFontFamily
                        // This style supplies the display family and the letter spacing. The 92
                        // size, the extra-bold weight and the 0.05-alpha colour are passed to the
                        // text call directly.
                        val proStyle = TextStyle(0L, 0L, null, family, letterSpacing, 0, 0, 0L, 16777055)
                        val proColor = Color.withAlpha(0.05f, white)
                        // The watermark is shifted from the corner by -6 horizontally and 24
                        // vertically.
                        Texts.text(
                            "PRO", Layouts.offset(scope.align(root, badgeAlignment), -6f, 24f), proColor, proSize, null,
                            proWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, proStyle, composer, 1597830, 0,
                            130984,
                        )
                    } else {
                        composer.startReplaceGroup(-285415162)
                    }
                    // Closes whichever replace group was opened above, so the group structure is
                    // the same with or without a subscription.
                    composer.endGroup(false)

                    // Clipped layer drawing the moving glow.
                    val clipped = Clipping.clip(scope.matchParent(), Shapes.rounded(26f))
                    val glowPolicy = Boxes.measurePolicy(Alignments.boxStart, false)
                    // Each node below first captures the compound key hash, the current locals and
                    // its materialized modifier, because the setters applied after the node starts
                    // need all three.
                    val glowHash = composer.compoundKeyHash.hashCode()
                    val glowLocals = composer.currentLocals()
                    val glowModifier = ModifierMaterializer.materialize(clipped, composer)
                    val factory = UiNodeSetters.constructor
                    composer.startReusableNode()
                    // While inserting (first composition, or new content at this slot), the
                    // factory creates a node. Otherwise the existing node is reused and only
                    // updated.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    // The order measure policy, locals, hash, modifier is repeated for every node
                    // built in this method.
                    NodeUpdater.update(glowPolicy, composer, setMeasurePolicy)
                    val setLocals = UiNodeSetters.setLocals
                    NodeUpdater.update(glowLocals, composer, setLocals)
                    val setHash = UiNodeSetters.setHash
                    NodeUpdater.update(glowHash, composer, setHash)
                    val setHashBlock = UiNodeSetters.setHashBlock
                    NodeUpdater.applyHashSetter(composer, setHashBlock)
                    val setModifier = UiNodeSetters.setModifier
                    NodeUpdater.update(glowModifier, composer, setModifier)
                    val boxScope = BoxScopeImpl.INSTANCE
                    val glowArea = boxScope.fillParent()
                    // The glow drawer is rebuilt when the sweep state object or the `active`
                    // instance changes, so a new subscription value reaches the glow at once.
                    val glowChanged = composer.changed(sweepState) or composer.changedInstance(active)
                    var glow = composer.rememberedValue()
                    if (glowChanged || glow === Composers.empty) {
                        glow = GlowDrawer(12, sweepState, active)
                        composer.updateRememberedValue(glow)
                    }
                    Decorations.canvas(0, glowArea, composer, glow as Function1<*, *>)
                    // endGroup(true) closes a node group opened by startReusableNode. The false
                    // variant closes replace groups.
                    composer.endGroup(true)

                    // Row: texts on one side, emblem on the other.
                    val rowBase = Sizes.fillWidth(root, 1.0f)
                    val cardPadding = 20f
                    // Horizontal padding is always 20; vertical padding drops from 22 to 15 in
                    // compact mode.
                    val rowModifier = Layouts.paddingSymmetric(rowBase, cardPadding, if (compact) 15f else 22f)
                    val rowAlignment = Alignments.rowVertical
                    val rowArrangement = Arrangements.rowStart
                    val rowPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 48)
                    val rowHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocals()
                    val rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(rowPolicy, composer, setMeasurePolicy)
                    NodeUpdater.update(rowLocals, composer, setLocals)
                    m1_2.p(rowHash, composer, setHash, composer, setHashBlock)
                    NodeUpdater.update(rowMaterialized, composer, setModifier)
                    if (!(1.0f > 0.0)) {
                        Preconditions.require("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill true lets the text column take all row width left
                    // over after the 12-wide spacer and the emblem that follow it.
                    val weightModifier = LayoutWeight(1.0f, true)
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnTop, Alignments.columnHorizontal, composer, 0)
                    val columnHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocals()
                    val columnMaterialized = ModifierMaterializer.materialize(weightModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(columnPolicy, composer, setMeasurePolicy)
                    NodeUpdater.update(columnLocals, composer, setLocals)
                    m1_2.p(columnHash, composer, setHash, composer, setHashBlock)
                    NodeUpdater.update(columnMaterialized, composer, setModifier)
                    // With no subscription, the column shows a lock chip, a join title, an explore
                    // line and, outside compact mode, a start action. With a subscription, it
                    // shows a status chip, a shining welcome line, an expiry line and a hint.
                    if (active == null) {
                        composer.startReplaceGroup(427029557)
                        // The lock chip sits on 25% black, with corners rounded by the same 20
                        // used for the card padding.
                        val badgeColor = Color.withAlpha(0.25f, Color.black)
                        val badgeShape = Shapes.rounded(cardPadding)
                        Surfaces.surface(
                            null, badgeShape, badgeColor, 0L, 0.0f, 0.0f, null,
                            `ComposableSingletons$ProScreenKt`.heroLockContent, composer, 12583296, 121,
                        )
                        Layouts.spacer(Sizes.height(root, 10f), composer)
                        Texts.text(
                            Resources.string(R.string.pro_join_family, composer), null, white, SpHelpers.sp(24), null,
                            FontWeight.extraBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            1597824, 0, 262058,
                        )
                        Layouts.spacer(Sizes.height(root, 4f), composer)
                        Texts.text(
                            Resources.string(R.string.pro_hero_explore_cta, composer), null,
                            Color.withAlpha(0.92f, white), SpHelpers.sp(14), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 24960, 0, 262122,
                        )
                        Layouts.spacer(Sizes.height(root, 12f), composer)
                        // Compact cards drop the action. The empty replace group keeps the group
                        // structure identical in both cases.
                        if (!compact) {
                            composer.startReplaceGroup(428746306)
                            proHeroAction(R.string.pro_hero_start, 0L, composer, 0, 2)
                        } else {
                            composer.startReplaceGroup(393147456)
                        }
                        composer.endGroup(false)
                        // This second endGroup closes the replace group opened for the
                        // no-subscription path.
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(428995391)
                        val chipColor = Color.withAlpha(0.07f, white)
                        // The status chip's content lambda is remembered with the `online` flag,
                        // so the chip follows connectivity. It uses a 0.8-wide border and 7%
                        // white.
                        Surfaces.surface(
                            null, Shapes.rounded(cardPadding), chipColor, 0L, 0.0f, 0.0f,
                            Decorations.borderStroke(0.8f, Graphics.colorOfInt(1308087432)),
                            ComposableLambdas.remember(115223139, StatusChipContent(online, 19), composer), composer,
                            14156160, 57,
                        )
                        Layouts.spacer(Sizes.height(root, 10f), composer)
                        // Shine band sweeping across the welcome text.
                        val shineWidth = 0.45f * widthDp
                        // As the sweep value goes from 0 to 1, the centre moves from -shineWidth
                        // to widthDp + shineWidth, so the band starts and ends fully off the text.
                        // Example: widthDp 200 gives shineWidth 90; value 0 puts the centre at
                        // -90, value 1 at 380 - 90 = 290.
                        val shineCenter = (sweepState.value as Number).toFloat() * (2.0f * shineWidth + widthDp) + -shineWidth
                        // The five stops mirror each other around the middle one, so the band is
                        // symmetric about its centre.
                        val shineColors = arrayOf(
                            Color(Graphics.colorOfLong(4290007817L)),
                            Color(Graphics.colorOfLong(4294289163L)),
                            Color(Graphics.colorOfLong(4294964953L)),
                            Color(Graphics.colorOfLong(4294289163L)),
                            Color(Graphics.colorOfLong(4290007817L)),
                        )
                        val shineList = ListHelpers.listOf(shineColors)
                        val halfShine = shineWidth * 0.5f
                        // Each endpoint packs x into the high 32 bits and y (0) into the low 32
                        // bits of a Long, giving a horizontal gradient one shineWidth wide centred
                        // on shineCenter. With centre 290 and width 90, it spans 245 to 335.
                        val shineBrush = BrushFactory.linear(
                            ((shineCenter - halfShine).toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
                            ((shineCenter + halfShine).toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
                            shineList,
                        )
                        val welcome = Resources.string(R.string.pro_hero_welcome, composer)
                        val welcomeSize = SpHelpers.sp(24)
                        val welcomeWeight = FontWeight.extraBold
                        val welcomeFamily = DisplayFontFamily
                        // The gradient brush goes in the text style instead of a colour, so the
                        // shine is painted through the glyphs of the welcome text.
                        MixedScriptText(welcome, null, TextStyle(shineBrush, welcomeSize, welcomeWeight, welcomeFamily, 33554354), composer, 0, 2)
                        Layouts.spacer(Sizes.height(root, 4f), composer)
                        // The subtitle row reuses the outer row's arrangement and vertical
                        // alignment.
                        val subRowPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 48)
                        val subRowHash = composer.compoundKeyHash.hashCode()
                        val subRowLocals = composer.currentLocals()
                        val subRowMaterialized = ModifierMaterializer.materialize(root, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.update(subRowPolicy, composer, setMeasurePolicy)
                        NodeUpdater.update(subRowLocals, composer, setLocals)
                        m1_2.p(subRowHash, composer, setHash, composer, setHashBlock)
                        NodeUpdater.update(subRowMaterialized, composer, setModifier)
                        val subscriptionIcon = HeroIcons.subscriptionIcon()
                        val iconTint = Color.withAlpha(0.85f, Graphics.colorOfLong(4294431880L))
                        Icons.icon(subscriptionIcon, null, Sizes.size(root, 13f), iconTint, composer, 3504, 0)
                        Layouts.spacer(Sizes.width(root, 5f), composer)
                        val subtitleRes = R.string.pro_hero_active_sub
                        // `active` is non-null in this branch, so its details are read without a
                        // check.
                        val expiresAt = active.details.expiresAtMillis
                        // An expiry of zero or negative millis shows an em dash instead of a date.
                        val expiryText = if (expiresAt <= 0L) {
                            "\u2014"
                        } else {
                            // Any positive value is formatted as year/month/day with an Arabic
                            // locale, using a new formatter on each composition.
                            SimpleDateFormat("yyyy/MM/dd", Locale("ar")).format(Date(expiresAt))
                        }
                        // The expiry text fills the single argument slot of the subtitle string
                        // resource.
                        Texts.text(
                            Resources.stringWithArgs(subtitleRes, arrayOf<Any?>(expiryText), composer), null,
                            Color.withAlpha(0.78f, white), SpHelpers.sp(14), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 24960, 0, 262122,
                        )
                        // Closes the subtitle row node (icon, spacer, text).
                        composer.endGroup(true)
                        Layouts.spacer(Sizes.height(root, 12f), composer)
                        if (!compact) {
                            composer.startReplaceGroup(433039682)
                            proHeroAction(R.string.pro_hero_active_hint, Graphics.colorOfLong(4294431880L), composer, 48, 0)
                        } else {
                            composer.startReplaceGroup(393147456)
                        }
                        composer.endGroup(false)
                        composer.endGroup(false)
                    }
                    // Closes the weighted text column node; the emblem that follows becomes the
                    // row's next child.
                    composer.endGroup(true)

                    // Emblem: halo, disc with border, badge icon and optional check mark.
                    val gap = 12f
                    Layouts.spacer(Sizes.width(root, gap), composer)
                    val center = Alignments.boxCenter
                    val emblemPolicy = Boxes.measurePolicy(center, false)
                    val emblemHash = composer.compoundKeyHash.hashCode()
                    val emblemLocals = composer.currentLocals()
                    val emblemMaterialized = ModifierMaterializer.materialize(root, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(emblemPolicy, composer, setMeasurePolicy)
                    NodeUpdater.update(emblemLocals, composer, setLocals)
                    m1_2.p(emblemHash, composer, setHash, composer, setHashBlock)
                    NodeUpdater.update(emblemMaterialized, composer, setModifier)
                    // The halo and the ring share the 86 size, so the ring canvas covers the halo.
                    // The emblem box centres its children, so the 66 disc sits in the middle of
                    // both.
                    val haloSize = 86f
                    val haloModifier = Graphics.graphicsLayer(
                        Sizes.size(root, haloSize), pulseValue(pulseState),
                        (pulseState.value as Number).toFloat(), 0.0f, 0.0f, null, 524284,
                    )
                    // The halo colour depends on the subscription state, and the radial gradient
                    // fades it to transparent toward its edge.
                    val haloColor = if (active != null) Graphics.colorOfInt(1089983624) else Color.withAlpha(0.22f, white)
                    val haloBrush = BrushFactory.radial(ListHelpers.listOf(arrayOf(Color(haloColor), Color(transparent))), 0L, 0.0f, 14)
                    val circle = Shapes.circle
                    Boxes.box(Decorations.backgroundBrush(haloModifier, haloBrush, circle, 4), composer, 0)
                    val ringArea = Sizes.size(root, haloSize)
                    // The ring drawer is rebuilt when the sweep state object changes.
                    val ringChanged = composer.changed(sweepState)
                    var ring = composer.rememberedValue()
                    if (ringChanged || ring === Composers.empty) {
                        ring = StateDrawer(10, sweepState)
                        composer.updateRememberedValue(ring)
                    }
                    Decorations.canvas(6, ringArea, composer, ring as Function1<*, *>)
                    // The disc is a filled 66 circle: a tinted fill at 0.55 alpha for active
                    // subscribers, 14% white otherwise.
                    val discModifier = Decorations.backgroundColor(
                        Sizes.size(root, 66f),
                        if (active != null) Color.withAlpha(0.55f, Graphics.colorOfLong(4278849308L)) else Color.withAlpha(0.14f, white),
                        circle,
                    )
                    val borderWidth = 1.5f
                    val borderBrush: Brush
                    // Active discs get a sweep-gradient border of five mirrored stops. Others get
                    // a flat 35% white border built as a two-stop linear gradient of one colour.
                    if (active != null) {
                        val goldColors = arrayOf(
                            Color(Graphics.colorOfLong(4294961584L)),
                            Color(Graphics.colorOfLong(4288309776L)),
                            Color(Graphics.colorOfLong(4294289163L)),
                            Color(Graphics.colorOfLong(4288309776L)),
                            Color(Graphics.colorOfLong(4294961584L)),
                        )
                        val goldList = ListHelpers.listOf(goldColors)
                        borderBrush = SweepGradient(9205357640488583168L, goldList, null)
                    } else {
                        val plainColors = arrayOf(
                            Color(Color.withAlpha(0.35f, white)),
                            Color(Color.withAlpha(0.35f, white)),
                        )
                        borderBrush = BrushFactory.linearDefault(ListHelpers.listOf(plainColors), 0L, 0L, 14)
                    }
                    // The 1.5-wide border is applied on top of the disc fill, and both use the
                    // circle shape.
                    val discBordered = Decorations.borderBrush(discModifier, borderWidth, borderBrush, circle)
                    val discPolicy = Boxes.measurePolicy(center, false)
                    val discHash = composer.compoundKeyHash.hashCode()
                    val discLocals = composer.currentLocals()
                    val discMaterialized = ModifierMaterializer.materialize(discBordered, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(discPolicy, composer, setMeasurePolicy)
                    NodeUpdater.update(discLocals, composer, setLocals)
                    m1_2.p(discHash, composer, setHash, composer, setHashBlock)
                    NodeUpdater.update(discMaterialized, composer, setModifier)
                    // The active state draws the badge twice: first a tinted copy whose layer
                    // comes from a remembered drawer keyed on `pulseState`, then a gold copy whose
                    // layer takes the pulse value.
                    if (active != null) {
                        composer.startReplaceGroup(-1048443984)
                        val badgeShadow = BadgeIcons.badge()
                        val shadowTint = Graphics.colorOfLong(4287257099L)
                        val badgeSize = 34f
                        val shadowArea = Sizes.size(root, badgeSize)
                        // The shadow drawer is rebuilt when the pulse state object changes.
                        val shadowChanged = composer.changed(pulseState)
                        var shadow = composer.rememberedValue()
                        if (shadowChanged || shadow === Composers.empty) {
                            shadow = StateDrawer(11, pulseState)
                            composer.updateRememberedValue(shadow)
                        }
                        Icons.icon(badgeShadow, null, Graphics.graphicsLayerBlock(shadowArea, shadow as Function1<*, *>), shadowTint, composer, 3120, 0)
                        val badgeTop = BadgeIcons.badge()
                        val goldTint = Graphics.colorOfLong(4294961584L)
                        Icons.icon(
                            badgeTop, null,
                            Graphics.graphicsLayer(
                                Sizes.size(root, badgeSize), (pulseState.value as Number).toFloat(),
                                (pulseState.value as Number).toFloat(), 0.0f, 0.0f, null, 524284,
                            ),
                            goldTint, composer, 3120, 0,
                        )
                        composer.endGroup(false)
                    } else {
                        // Without a subscription, a single white badge is drawn with the same
                        // pulse-driven layer and 34 size.
                        composer.startReplaceGroup(-1047357930)
                        Icons.icon(
                            BadgeIcons.badge(), null,
                            Graphics.graphicsLayer(
                                Sizes.size(root, 34f), (pulseState.value as Number).toFloat(),
                                (pulseState.value as Number).toFloat(), 0.0f, 0.0f, null, 524284,
                            ),
                            white, composer, 3120, 0,
                        )
                        composer.endGroup(false)
                    }
                    // Closes the disc node that holds the badge icons.
                    composer.endGroup(true)
                    // The check badge is a 20 circle aligned to the emblem's corner, with a 2-wide
                    // white border and a 12 check icon inside.
                    if (active != null) {
                        composer.startReplaceGroup(1393666160)
                        val checkModifier = Decorations.borderColor(
                            Decorations.backgroundColor(
                                Sizes.size(boxScope.align(root, badgeAlignment), cardPadding),
                                Graphics.colorOfLong(4280468830L),
                                circle,
                            ),
                            2f, white, circle,
                        )
                        val checkPolicy = Boxes.measurePolicy(center, false)
                        val checkHash = composer.compoundKeyHash.hashCode()
                        val checkLocals = composer.currentLocals()
                        val checkMaterialized = ModifierMaterializer.materialize(checkModifier, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.update(checkPolicy, composer, setMeasurePolicy)
                        NodeUpdater.update(checkLocals, composer, setLocals)
                        m1_2.p(checkHash, composer, setHash, composer, setHashBlock)
                        NodeUpdater.update(checkMaterialized, composer, setModifier)
                        Icons.icon(Resources.checkIcon(), null, Sizes.size(root, gap), white, composer, 3504, 0)
                        composer.endGroup(true)
                    } else {
                        composer.startReplaceGroup(1348362512)
                    }
                    // Closes the check replace group, then the emblem box, then the outer row
                    // node, in the reverse of the order they were opened.
                    composer.endGroup(false)
                    composer.endGroup(true)
                    composer.endGroup(true)
                } else {
                    // When skipped, the previous output for this card stays in place and nothing
                    // in the body is read.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // This branch ignores p3 and has no skip check, so its body runs on every invocation.
            1 -> {
                val word = content as SavedWord
                // `callback` becomes the button's click action, and `onAction` is handed to every
                // example item.
                @Suppress("UNCHECKED_CAST")
                val onRetry = callback as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onExample = onAction as (String) -> Unit
                // The animated visibility scope is only cast, never used.
                p1 as AnimatedVisibilityScope
                val composer = p2 as ComposerImpl
                val spacing = 16f
                // 16 of top padding separates these details from the content above them.
                val topPadded = Layouts.paddingEdges(root, 0.0f, spacing, 0.0f, 0.0f, 13)
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnTop, Alignments.columnHorizontal, composer, 0)
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentLocals()
                val columnMaterialized = ModifierMaterializer.materialize(topPadded, composer)
                val factory = UiNodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                NodeUpdater.update(columnPolicy, composer, setMeasurePolicy)
                val setLocals = UiNodeSetters.setLocals
                NodeUpdater.update(columnLocals, composer, setLocals)
                val setHash = UiNodeSetters.setHash
                NodeUpdater.update(columnHash, composer, setHash)
                val setHashBlock = UiNodeSetters.setHashBlock
                NodeUpdater.applyHashSetter(composer, setHashBlock)
                val setModifier = UiNodeSetters.setModifier
                NodeUpdater.update(columnMaterialized, composer, setModifier)
                Components.divider(null, 0.0f, Color.withAlpha(0.2f, TextSecondary), composer, 0, 3)
                Layouts.spacer(Sizes.height(root, spacing), composer)
                // Outside compact mode, only a centred status box is shown instead of the details.
                if (!compact) {
                    composer.startReplaceGroup(-500247408)
                    val statusModifier = Sizes.fillWidth(root, 1.0f)
                    val statusPolicy = Boxes.measurePolicy(Alignments.boxCenter, false)
                    val statusHash = composer.compoundKeyHash.hashCode()
                    val statusLocals = composer.currentLocals()
                    val statusMaterialized = ModifierMaterializer.materialize(statusModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(statusPolicy, composer, setMeasurePolicy)
                    NodeUpdater.update(statusLocals, composer, setLocals)
                    m1_2.p(statusHash, composer, setHash, composer, setHashBlock)
                    NodeUpdater.update(statusMaterialized, composer, setModifier)
                    // When `online`, a 24-size circular progress indicator in Accent is shown;
                    // otherwise the fixed message in 12-size secondary text.
                    if (online) {
                        composer.startReplaceGroup(1789579332)
                        val accent = Accent
                        Progress.circular(Sizes.size(root, 24f), accent, 0.0f, 0L, 0, 0.0f, composer, 6, 60)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1789698372)
                        Texts.text(
                            "\u064a\u0631\u062c\u0649 \u0627\u0644\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u062a\u0635\u0627\u0644 \u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u0644\u062a\u0641\u0639\u064a\u0644 \u0647\u0630\u0647 \u0627\u0644\u0645\u064a\u0632\u0629",
                            null, TextSecondary, SpHelpers.sp(12), null, null, null, 0L, null, TextAlign(3), 0L, 0,
                            false, 0, 0, null, null, composer, 24582, 0, 261098,
                        )
                        composer.endGroup(false)
                    }
                    // Closes the status box node; the next line closes the non-compact replace
                    // group.
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-499518443)
                    // This path requires `word.details` to be non-null; each !! here throws
                    // NullPointerException otherwise.
                    val meaningDetails: WordDetails = word.details!!
                    // The meaning and usage sections use the same detailSection helper, separated
                    // by 12.
                    detailSection("\u0627\u0644\u0645\u0639\u0646\u0649:", meaningDetails.meaning, composer, 6)
                    Layouts.spacer(Sizes.height(root, 12f), composer)
                    val usageDetails: WordDetails = word.details!!
                    detailSection(
                        "\u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645:",
                        usageDetails.usage, composer, 6,
                    )
                    Layouts.spacer(Sizes.height(root, spacing), composer)
                    val accent = Accent
                    val bold = FontWeight.bold
                    Texts.text(
                        "\u0623\u0645\u062b\u0644\u0629 \u062a\u0648\u0636\u064a\u062d\u064a\u0629:", null, accent,
                        SpHelpers.sp(16), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1597446, 0, 262058,
                    )
                    composer.startReplaceGroup(-847382888)
                    val exampleDetails: WordDetails = word.details!!
                    // One example item is emitted per entry, in list order. An empty list leaves
                    // only the heading above.
                    for (sentence in exampleDetails.examples) {
                        exampleItem(sentence.text, sentence.translation, onExample, composer, 0)
                    }
                    m1_2.v(composer, false, root, spacing, composer)
                    val buttonModifier = Sizes.fillWidth(root, 1.0f)
                    // The button takes the outlined-button border width from the tokens but
                    // replaces its colour with a solid Accent brush.
                    val contentPadding = ButtonStyle.contentPadding
                    val buttonColors = ButtonStyle.colors(0L, Accent, composer, 13)
                    val baseBorder = Decorations.borderStroke(
                        OutlinedButtonTokens.outlineWidth,
                        ColorTokens.resolve(ColorSchemeKeys.outline, composer),
                    )
                    val accentBrush = SolidColor(Accent)
                    val baseWidth = baseBorder.width
                    val buttonBorder = Stroke(baseWidth, accentBrush)
                    // `enabled` is the inverse of `online`, while `online` is also passed to the
                    // button's loading content.
                    val enabled = !online
                    val clickChanged = composer.changed(onRetry)
                    var click = composer.rememberedValue()
                    // The click forwarder is rebuilt when the retry lambda instance changes;
                    // otherwise the remembered one is reused.
                    if (clickChanged || click === Composers.empty) {
                        click = ClickForwarder(20, onRetry)
                        composer.updateRememberedValue(click)
                    }
                    @Suppress("UNCHECKED_CAST")
                    Components.button(
                        click as () -> Unit, buttonModifier, enabled, null, buttonColors, buttonBorder, null,
                        ComposableLambdas.remember(849093320, LoadingButtonContent(online, 9), composer), composer,
                        805306416, 424,
                    )
                    composer.endGroup(false)
                }
                // Closes the top-padded column node opened for this branch.
                composer.endGroup(true)
                Unit
            }
            else -> {
                // Every `kind` other than 0 or 1 lands here; only the third constructor sets such
                // a value (2).
                val question = content as QuizQuestionAi
                val answerState = callback as MutableValue
                @Suppress("UNCHECKED_CAST")
                val onAnswerChange = onAction as (String) -> Unit
                p1 as LazyItemScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                // The body runs unless the masked bits equal 16. The lazy item scope itself is
                // never compared.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val prompt = question.question
                    val typography = TypographyLocals.local
                    // The title style is copied with one value overridden: 1 in compact mode, 3
                    // otherwise.
                    val promptStyle = TextStyle.copy(
                        (composer.consume(typography) as Typography).titleStyle, 0L, 0L, null, null, 0L, null, 0,
                        if (compact) 1 else 3, 0L, null, null, 16711679,
                    )
                    val primary = TextPrimary
                    val bold = FontWeight.bold
                    // The prompt's alignment also depends on `compact`: 1 when compact, 2
                    // otherwise.
                    val promptAlign = if (compact) 1 else 2
                    val promptModifier = Sizes.fillWidth(root, 1.0f)
                    // A fixed 32 line height is passed directly alongside the copied title style.
                    val lineHeight = SpHelpers.sp(32)
                    Texts.text(
                        prompt, promptModifier, primary, 0L, null, bold, null, 0L, null, TextAlign(promptAlign),
                        lineHeight, 0, false, 0, 0, null, promptStyle, composer, 1572912, 48, 127928,
                    )
                    val sectionGap = 24f
                    Layouts.spacer(Sizes.height(root, sectionGap), composer)
                    val cardColors = Components.cardColors(CardBackground, 0L, composer, 0, 14)
                    val cardShape = Shapes.rounded(16f)
                    // The options are rendered inside a full-width card with 16-rounded corners
                    // and CardBackground, and get the question through their remembered content
                    // lambda.
                    Components.card(
                        Sizes.fillWidth(root, 1.0f), cardShape, cardColors, null, null,
                        ComposableLambdas.remember(1249009101, OptionsContent(question, 1), composer), composer, 196614,
                        24,
                    )
                    Layouts.spacer(Sizes.height(root, sectionGap), composer)
                    val explanation = question.explanation
                    // A null explanation is shown as an empty string, so the text node and its
                    // spacing stay in place.
                    val explanationText = explanation ?: ""
                    val accent = Accent
                    // The explanation style and alignment switch on `online`, not `compact`: 1 and
                    // 1 when online, 3 and 5 otherwise.
                    val explanationStyle = TextStyle.copy(
                        (composer.consume(typography) as Typography).bodyStyle, 0L, 0L, null, null, 0L, null, 0,
                        if (online) 1 else 3, 0L, null, null, 16711679,
                    )
                    val explanationAlign = if (online) 1 else 5
                    Texts.text(
                        explanationText, Sizes.fillWidth(root, 1.0f), accent, 0L, null, bold, null, 0L, null,
                        TextAlign(explanationAlign), 0L, 0, false, 0, 0, null, explanationStyle, composer, 1572912, 0,
                        129976,
                    )
                    val fieldGap = 12f
                    Layouts.spacer(Sizes.height(root, fieldGap), composer)
                    val answer = answerState.value as String
                    val fieldBase = Sizes.fillWidth(root, 1.0f)
                    val fieldMinHeight = 120f
                    // The answer field is full width and at least 120 tall.
                    val fieldModifier = Sizes.heightAtLeast(fieldBase, fieldMinHeight, 0.0f, 2)
                    val fieldDefaults = TextFieldStyle.INSTANCE
                    val fieldColors = TextFieldStyle.colors(
                        TextPrimary, TextPrimary, 0L, 0L, 0L, Accent, Color.withAlpha(0.5f, TextSecondary), 0L, 0L,
                        composer, 2147477500,
                    )
                    val fieldShape = Shapes.rounded(fieldGap)
                    val inputStyle = (composer.consume(typography) as Typography).inputStyle
                    val typed = answerState.value as String
                    // Text direction switches as soon as the answer contains a Latin letter.
                    var direction = 3
                    // The scan stops at the first ASCII letter. For example, "123 x" sets 1 at
                    // 'x', while "123" keeps 3. Letters outside a–z and A–Z never change the
                    // value.
                    for (ch in typed) {
                        if (ch in 'a'..'z' || ch in 'A'..'Z') {
                            direction = 1
                            break
                        }
                    }
                    val fieldStyle = TextStyle.copy(inputStyle, 0L, 0L, null, null, 0L, null, 0, direction, 0L, null, null, 16711679)
                    // The change handler is rebuilt when the answer state object or the change
                    // callback changes.
                    val handlerChanged = composer.changed(answerState) or composer.changed(onAnswerChange)
                    var handler = composer.rememberedValue()
                    if (handlerChanged || handler === Composers.empty) {
                        handler = TextChangeHandler(3, answerState, onAnswerChange)
                        composer.updateRememberedValue(handler)
                    }
                    val onValueChange = handler as Function1<*, *>
                    // The field shows the current answer, forwards edits through the remembered
                    // handler, and uses the placeholder singleton and the direction-adjusted
                    // style.
                    TextFields.outlined(
                        answer, onValueChange, fieldModifier, false, fieldStyle, null,
                        `ComposableSingletons$SmartPathScreenKt`.answerPlaceholder, null, null, null, false, null, null,
                        null, false, 6, 3, fieldShape, fieldColors, composer, 12583296, 905969664, 1310552,
                    )
                    // A trailing spacer equal to the field's 120 minimum height leaves room below
                    // the field.
                    Layouts.spacer(Sizes.height(root, fieldMinHeight), composer)
                    // Returns early, so the skipToGroupEnd below runs only when the body was
                    // skipped.
                    return Unit
                }
                composer.skipToGroupEnd()
                Unit
            }
        }
    }
}
