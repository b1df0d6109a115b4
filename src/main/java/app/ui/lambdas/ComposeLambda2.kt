/*
 * Runs one of many small composable, measuring or callback bodies, chosen by the integer kind,
 * against two values captured at construction. Both constructors store the kind and the two
 * captured values, and invoke casts those values and its own two arguments to whatever the chosen
 * branch expects. Most branches hand a composer in p1 to another composable. Others emit a small
 * layout directly, update a float accumulator, measure a layout or fill a text context menu. Kind
 * 10 creates a kind-11 instance, so those two branches run in sequence, and a mismatched kind and
 * argument pairing fails at the first cast.
 */
package app.ui.lambdas

import a2.o_2
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import androidx.room.i0_2
import app.compose.lambdas.i2_2
import app.coroutines.support.e0_2
import bs.d0_2
import com.google.android.gms.internal.ads.va_2
import com.welmerel.app.ui.components.EngineAudioPlaybackButtonKt
import com.welmerel.app.ui.components.GopPhonemeDisplayKt
import com.welmerel.app.ui.components.MarkdownTextKt
import com.welmerel.app.ui.components.ShadowingSentenceContent
import com.welmerel.app.ui.theme.ColorKt
import com.welmerel.app.ui.theme.TypographyKt
import com.welmerel.app.updates.ApkUpdateManager
import com.welmerel.app.updates.ui.UpdatesScreenKt
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.tts.TtsHelper
import callbacks.e2_2
import callbacks.j2_2
import callbacks.x_2
import app.ui.compose2.c4_2
import app.ui.compose2.da_2
import app.ui.compose2.g2_2
import app.ui.compose2.k2_2
import app.ui.compose2.p7_2
import app.ui.compose2.q5_2
import app.ui.compose2.s1_2
import h2.c0_2
import h2.v_2
import j0.a1_2
import j0.b0_2
import j0.g0_2
import java.io.File
import app.coroutines2.b2_2
import app.coroutines2.q2_2
import app.coroutines2.r1_2
import kotlin.jvm.internal.a0_2
import app.parse.m0_2
import p3.s_2
import y2.o0_2
import y2.o1_2
import z0.p0_2
import zp.f0_2

// Several small composable and callback bodies, selected by kind.
class ComposeLambda2 : pq.d_2 {
    /**
     * Kinds 0 through 26 each have their own branch, and any other value, including a negative
     * one, falls to the context menu branch at the end of invoke.
     */
    @JvmField
    val kind: Int

    /**
     * Neither this field nor second is checked when stored, so a wrong type only surfaces as a
     * ClassCastException once invoke reaches the matching branch.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Takes the captured values first and the kind last, and the flags argument is accepted but
     * never stored or read.
     */
    constructor(first: Any?, second: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The meaning of p1 and p2 depends on kind: a composer and a changed-flags int, a float, a
     * measure scope with constraints, a slot index with a value, or a menu builder with a Context.
     * Most branches return the shared unit value, but kinds 6, 10 and 16 return the result of the
     * call they make.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = o_2.a
        // Branches 15 and 23 compare the composer's stored value against this object to tell that
        // nothing has been remembered yet.
        val emptySlot = k1.k.a
        val unit = f0_2.a
        when (kind) {
            0 -> {
                val content = first as a0.g_2
                val data = second as a0.d_2
                val composer = p1 as k1.f0_2
                content.a(data, composer, k1.f_2.J(1))
                return unit
            }
            1 -> {
                val previous = first as a0_2
                val mapping = second as i2_2
                // The captured previous.a holds the last applied position, and only the offset
                // from it is passed through mapping.a. For example, with previous.a at 10 and
                // value 14, if mapping.a turns 4 into 2, previous.a becomes 12.
                val value = p1 as Float
                val start = previous.a
                previous.a = mapping.a(value - start) + start
                return unit
            }
            2 -> {
                val title = first as String
                val subtitle = second as String
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                // The low two bits of changed feed the second argument: changed 6 gives 6 and 3 =
                // 2, so false is passed. When S returns false the body is skipped and V is called
                // instead.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val padded = f0.d_2.D(modifier, 6, 2)
                    val alignment = a2.b_2.F
                    val measurePolicy = e2_2.a(f0.j_2.a, alignment, composer, 48)
                    val compositeKey = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val materialized = a2.a_2.c(padded, composer)
                    val nodeFactory = a3.h_2.b
                    // f0 here and p(true) after the two texts bracket everything emitted in
                    // between, so any new child must go between them.
                    composer.f0()
                    // This reads the S property, which is distinct from the two-argument S method
                    // called above, to choose between k with the node factory and p0.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    // Measure policy, locals, composite key and the materialized modifier are each
                    // handed to k1.f_2 with a different a3.h_2 target, after the node is opened
                    // and before any child is emitted.
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f)
                    k1.f_2.H(locals, composer, a3.h_2.e)
                    k1.f_2.H(compositeKey, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    // The title is drawn at size 11 with a fixed color value, then a spacer built
                    // from j2_2.r(modifier, 3), then the subtitle at size 9 using v_2.c(0.7f,
                    // v_2.f).
                    da_2.b(title, null, c0_2.d(4278249078L), td.b_2.q(11), null, s_2.D, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597824, 0, 262058)
                    f0.d_2.h(j2_2.r(modifier, 3), composer)
                    da_2.b(subtitle, null, v_2.c(0.7f, v_2.f), td.b_2.q(9), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24960, 0, 262122)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return unit
            }
            3 -> {
                val file = first as File
                val buttonModifier = second as a2.r_2
                val composer = p1 as k1.f0_2
                // Passes the file, the caller's modifier and a fixed label literal to the playback
                // button.
                EngineAudioPlaybackButtonKt.EngineAudioPlaybackButton(file, buttonModifier,
                    "\u0627\u0633\u062a\u0645\u0639 \u0625\u0644\u0649 \u0645\u0627 \u0642\u0644\u062a", composer,
                    k1.f_2.J(49))
                return unit
            }
            4 -> {
                val phonemes = first as List<*>
                val displayModifier = second as a2.r_2
                val composer = p1 as k1.f0_2
                GopPhonemeDisplayKt.GopPhonemeDisplay(phonemes, displayModifier, composer, k1.f_2.J(1))
                return unit
            }
            5 -> {
                val markdown = first as String
                val onClick = second as pq.a_2
                val composer = p1 as k1.f0_2
                MarkdownTextKt.MarkdownText(markdown, onClick, composer, k1.f_2.J(1))
                return unit
            }
            // Builds a new ShadowingSentenceContent on every call and returns whatever its invoke
            // returns rather than unit.
            6 -> return ShadowingSentenceContent(first as String, second as TtsHelper).invoke(p1, p2)
            7 -> {
                val failed = first as ApkUpdateManager.UpdateState.Failed
                val onRetry = second as pq.a_2
                val composer = p1 as k1.f0_2
                UpdatesScreenKt.UpdateFailedCard(failed, onRetry, composer, k1.f_2.J(1))
                return unit
            }
            8 -> {
                val downloading = first as ApkUpdateManager.UpdateState.Downloading
                val onCancel = second as pq.a_2
                val composer = p1 as k1.f0_2
                UpdatesScreenKt.UpdateDownloadingCard(downloading, onCancel, composer, k1.f_2.J(1))
                return unit
            }
            9 -> {
                val viewModel = first as MainViewModel
                val value = second as String
                // p1 and p2 are cast only to check their types, and their values are dropped. The
                // selection always uses the value captured at construction.
                p1 as String
                p2 as d0_2
                viewModel.onItemSelected(value)
                return unit
            }
            10 -> {
                val measurePolicy = first as o0_2
                val content = second as u1.d_2
                val scope = p1 as o1_2
                val constraints = p2 as x3.a_2
                // Wraps content in a kind-11 instance bound to a box scope built from this scope
                // and constraints.a. It hands that wrapper to scope.L0 with unit as its key and
                // returns the measure policy's result.
                val boxScope = x_2(scope, constraints.a)
                val inner = ComposeLambda2(11, content, boxScope)
                return measurePolicy.a(scope, scope.L0(unit, u1.d_2(inner, true, -431986394)), constraints.a)
            }
            11 -> {
                val content = first as u1.d_2
                val boxScope = second as x_2
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The inner content is always invoked with 0 as its changed flags.
                    content.invoke(boxScope, composer, 0)
                } else {
                    composer.V()
                }
                return unit
            }
            12 -> {
                val content = first as h1.f2_2
                val scope = second as com.google.firebase.messaging.z_2
                val composer = p1 as k1.f0_2
                content.a(scope, composer, k1.f_2.J(1))
                return unit
            }
            13 -> {
                val content = first as g2_2
                val scope = second as q5_2
                val composer = p1 as k1.f0_2
                content.a(scope, composer, k1.f_2.J(1))
                return unit
            }
            14 -> {
                val content = first as k2_2
                val scope = second as p7_2
                val composer = p1 as k1.f0_2
                content.a(scope, composer, k1.f_2.J(1))
                return unit
            }
            15 -> {
                val itemFactory = first as j0.a0_2
                val holder = second as j0.z_2
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val provider = itemFactory.b.invoke() as b0_2
                    // holder.c caches the item's last index. It is trusted only while it is below
                    // provider.a() and the key at that index still equals holder.a. For example,
                    // with holder.c at 5 and only 3 items, 5 >= 3 triggers a lookup by key.
                    var index = holder.c
                    val key = holder.a
                    if (index >= provider.a() || provider.d(index) != key) {
                        index = provider.c(key)
                        // A lookup that returns -1 leaves holder.c unchanged, so the stale index
                        // stays cached until the key is found again.
                        if (index != -1) {
                            holder.c = index
                        }
                    }
                    if (index != -1) {
                        // Each outcome opens with b0 under its own constant and closes with
                        // p(false), so both paths keep b0 and p calls paired. The not-found path
                        // emits nothing in between.
                        composer.b0(-1664741271)
                        j0.o_2.d(provider, itemFactory.a, index, holder.a, composer, 0)
                        composer.p(false)
                    } else {
                        composer.b0(-1664505826)
                        composer.p(false)
                    }
                    // The disposal callback built from the holder is recreated only when
                    // composer.h reports the holder changed or nothing is stored yet. It is then
                    // saved with m0 so later passes reuse it.
                    val invalid = composer.h(holder)
                    var onDispose = composer.P()
                    if (invalid || onDispose === emptySlot) {
                        onDispose = h0.m_2(holder, 12)
                        composer.m0(onDispose)
                    }
                    @Suppress("UNCHECKED_CAST")
                    k1.f_2.d(key, onDispose as Function1<Any?, Any?>, composer)
                } else {
                    composer.V()
                }
                return unit
            }
            16 -> {
                val itemFactory = first as j0.a0_2
                val measurePolicy = second as j0.f0_2
                val scope = p1 as o1_2
                val constraints = p2 as x3.a_2
                // Pairs the item factory with this measure scope in a g0_2 and returns the measure
                // policy's result for the given constraints.
                return measurePolicy.a(g0_2(itemFactory, scope), constraints.a)
            }
            17 -> {
                val content = first as u1.d_2
                val itemScope = second as a1_2
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    content.invoke(itemScope, composer, 0)
                } else {
                    composer.V()
                }
                return unit
            }
            18 -> {
                val previous = first as a0_2
                val state = second as h0.s_2
                val value = p1 as Float
                // Only the amount that state.b.a reports as consumed is added, so previous.a
                // follows consumed movement rather than the raw input. For example, with
                // previous.a at 10, value 16 and 4 consumed, previous.a becomes 14, and the next
                // delta is measured from 14.
                val delta = value - previous.a
                val consumed = state.b.a(delta)
                previous.a += consumed
                return unit
            }
            19 -> {
                val tracker = first as va_2
                val slots = second as n1.k
                val index = p1 as Int
                // Dispatches on the runtime type of p2. A g_2 goes to tracker.f, an e2_2 is
                // ignored, a b2_2 or r1_2 is first written into slots at index and then notified,
                // and any other type does nothing.
                if (p2 is k1.g_2) {
                    (tracker.f as l1.e_2).b(p2)
                } else if (p2 !is k1.e2_2) {
                    if (p2 is b2_2) {
                        k1.f_2.G(slots, index, p2)
                        tracker.e(p2)
                    } else if (p2 is r1_2) {
                        k1.f_2.G(slots, index, p2)
                        p2.e()
                    }
                }
                return unit
            }
            20 -> {
                val colorScheme = first as s1_2
                val content = second as u1.d_2
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Supplies appTypography fresh on each composition together with the captured
                    // color scheme and content, with 384 as the changed flags.
                    c4_2.b(colorScheme, null, TypographyKt.appTypography(), content, composer, 384)
                } else {
                    composer.V()
                }
                return unit
            }
            21 -> {
                val items = first as List<*>
                val collection = second as Collection<*>
                val composer = p1 as k1.f0_2
                com.bumptech.glide.d_2.d(items, collection, composer, k1.f_2.J(1))
                return unit
            }
            22 -> {
                val painter = first as x1.c_2
                val content = second as u1.d_2
                val composer = p1 as k1.f0_2
                com.bumptech.glide.e_2.d(painter, content, composer, k1.f_2.J(1))
                return unit
            }
            23 -> {
                val menuState = first as v0.d_2
                val session = second as r0.g_2
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The state wrapping a reference to menuState's data function is rebuilt only
                    // when composer.f reports a new menuState or the slot is empty. Its value is
                    // read again on every pass.
                    val invalid = composer.f(menuState)
                    var dataState = composer.P()
                    if (invalid || dataState === emptySlot) {
                        dataState = k1.f_2.s(i0_2(0, menuState, v0.d_2::class.java, "data",
                            "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                            3))
                        composer.m0(dataState)
                    }
                    t0.j_2.a(session, (dataState as q2_2).value as r0.c_2, composer, 0)
                } else {
                    composer.V()
                }
                return unit
            }
            24 -> {
                val session = first as r0.g_2
                val data = second as r0.c_2
                val composer = p1 as k1.f0_2
                t0.j_2.a(session, data, composer, k1.f_2.J(1))
                return unit
            }
            25 -> {
                val iconContent = first as t0.n_2
                val drawable = second as Drawable
                val composer = p1 as k1.f0_2
                iconContent.a(drawable, composer, k1.f_2.J(49))
                return unit
            }
            26 -> {
                val contentModifier = first as a2.r_2
                val content = second as u1.d_2
                val composer = p1 as k1.f0_2
                zp.e_2.a(contentModifier, content, composer, k1.f_2.J(49))
                return unit
            }
            else -> {
                // This branch handles every kind outside 0 to 26 and fills a text context menu
                // from the field state.
                val fieldState = first as p0_2
                val coroutineScope = second as e0_2
                val menuBuilder = p1 as q0.a_2
                val context = p2 as Context
                val editable = fieldState.j()
                val annotated = fieldState.m()
                var classification: TextClassification? = null
                val text: String? = annotated?.b
                val selection = fieldState.w
                // selection.a packs the start in its high 32 bits and the end in its low 32 bits,
                // and each half is mapped through the offset mapping. For example, (3 shl 32) or 7
                // yields offsets 3 and 7 before mapping.
                val transformedSelection: m0_2? = if (selection != null) {
                    val packed = selection.a
                    val offsetMapping = fieldState.b
                    val range = l3.e0_2.b(
                        offsetMapping.w((packed shr 32).toInt()),
                        offsetMapping.w((packed and 0xffffffffL).toInt())
                    )
                    m0_2(range)
                } else {
                    null
                }
                val classifier = fieldState.j
                // On every path below, the default items are added exactly once, so adding them
                // again elsewhere would duplicate them.
                val addDefaultItems = b0.h_2(24, fieldState, coroutineScope, context)
                // Classification items are considered only on API 28 or later, and only when text,
                // a mapped selection and a classifier are all present.
                if (Build.VERSION.SDK_INT >= 28 && text != null && transformedSelection != null && classifier != null) {
                    val range = transformedSelection.a
                    val clickHandler = classifier.h
                    val lock = classifier.e
                    // Reuse the cached classification only when it matches the current text and selection.
                    if (lock.tryLock()) {
                        // If tryLock fails, the cache is skipped and classification stays null, so
                        // the menu gets only the default items and the p0.b_2 entries.
                        val cached = classifier.g.value as z0.g0_2?
                        classification = if (cached != null && m0_2.b(range, cached.b) && text == cached.a) {
                            cached.c
                        } else {
                            null
                        }
                        lock.e(null)
                    }
                    if (classification == null) {
                        addDefaultItems.invoke(menuBuilder)
                    } else {
                        // When actions exist, action 0 is added first. When there are none, index
                        // -1 stands for the classification's own label or icon item, which is
                        // added only if it also has an intent or click listener.
                        if (!(classification.actions as Collection<*>).isEmpty()) {
                            menuBuilder.a.a(r0.h_2(clickHandler, classification, 0))
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label))
                            && (classification.intent != null || classification.onClickListener != null)
                        ) {
                            menuBuilder.a.a(r0.h_2(clickHandler, classification, -1))
                        }
                        // Default items sit between the first classification item and the
                        // remaining actions.
                        addDefaultItems.invoke(menuBuilder)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        // The loop visits every action but adds items only from index 1, since
                        // index 0 was already added before the defaults. With 3 actions, item 0
                        // precedes the defaults and items 1 and 2 follow them.
                        for (i in 0 until size) {
                            xb.a_2.q(actions[i])
                            if (i > 0) {
                                menuBuilder.a.a(r0.h_2(clickHandler, classification, i))
                            }
                        }
                    }
                    // Both paths end with p0.b_2.a, but the fallback path calls it only when text
                    // and a mapped selection both exist.
                    p0.b_2.a(menuBuilder, context, editable, text, transformedSelection.a)
                } else {
                    addDefaultItems.invoke(menuBuilder)
                    if (text != null && transformedSelection != null) {
                        p0.b_2.a(menuBuilder, context, editable, text, transformedSelection.a)
                    }
                }
                return unit
            }
        }
    }
}
