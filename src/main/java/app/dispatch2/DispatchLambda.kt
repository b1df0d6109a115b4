/*
 * Implements a two-argument function whose behaviour is chosen by the integer kind fixed at
 * construction: kinds 0 through 28 each have their own branch, and any other value falls to the
 * final branch. Each branch casts target and both arguments to the types it expects, including
 * arguments it otherwise ignores, so a mismatched kind, target or argument fails with
 * ClassCastException at the first wrong cast. The branches copy headers, append bytes to a file,
 * compute retry delays, align and measure layout, place bottom-sheet anchors, check a flow
 * context, fan out change notifications and emit composable content. The class keeps no mutable
 * state of its own; every effect goes through target or the arguments.
 */
package app.dispatch2

import android.graphics.RectF
import app.dispatch2.o_2
import app.compose.lambdas.x2_2
import app.compose.lambdas.y2_2
import app.coroutines.support.h0_2
import app.coroutines.support.k1_2
import app.coroutines.support.x1_2
import bs.d0_2
import com.google.android.gms.internal.ads.va_2
import com.welmerel.app.ui.screens.PronunciationDiagnosticScreenKt
import com.welmerel.app.ui.theme.Typography_androidKt
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.data.dictionary.model.DictionaryEntry
import com.welmerel.shared.video.ScenePayload
import dr.u_2
import eo.s0_2
import callbacks.e2_2
import callbacks.j2_2
import callbacks.l1_2
import callbacks.t0_2
import callbacks.y_2
import fr.t_2
import ads.bridge.kk_2
import app.ui.compose2.da_2
import app.ui.compose2.l4_2
import app.ui.compose2.n1_2
import app.ui.compose2.n7_2
import app.ui.compose2.o7_2
import app.ui.compose2.ob_2
import app.ui.compose2.pb_2
import app.ui.compose2.q1_2
import app.ui.compose2.s1_2
import app.ui.compose2.t1_2
import h2.c0_2
import h2.v0_2
import h2.v_2
import app.ui.util.m0_2
import java.io.File
import java.io.FileOutputStream
import app.coroutines2.b2_2
import app.coroutines2.g2_2
import app.coroutines2.r1_2
import app.coroutines2.u1_2
import app.coroutines2.y1_2
import app.coroutines2.z0_2
import app.ui.render.a1_2
import app.ui.render.p1_2
import o8.w_2
import p3.s_2
import u.i0_2
import y1.z_2
import z0.p0_2

// Several two-argument lambda bodies merged into one class; [kind] selects the body and [target] is its captured value.
class DispatchLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Always builds kind 18 around the arrangement; columns is dropped, and kind 18 splits the
     * width into exactly two cells whatever it holds.
     */
    constructor(columns: i0.a_2, horizontalArrangement: f0.g_2) : this(horizontalArrangement, 18)

    /**
     * The middle Int is discarded, so this behaves exactly like the primary constructor with the
     * same target and kind.
     */
    constructor(target: Any?, ignored: Int, kind: Int) : this(target, kind)

    /**
     * The result type depends on the branch: Unit for most, true for kind 1, a Long for kind 7, an
     * Int count for kind 13, a Pair for kind 17, a Boolean for kind 24, and the wrapped values
     * built by kinds 9, 10, 11 and 18.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val appender = target as bo.f_2
                val key = p1 as String
                val values = p2 as List<*>
                // Both length and type headers are dropped entirely, whatever values they carry.
                if ("Content-Length" != key && "Content-Type" != key) {
                    // Keys in o_2.a are sent once per value, so a list of three values makes three
                    // appender calls with the same key.
                    if (o_2.a.contains(key)) {
                        for (value in values as List<String>) {
                            appender.invoke(key, value)
                        }
                    } else {
                        // Every other key is sent once with its values joined: ["a", "b"] becomes
                        // "a,b", or "a; b" when the key is Cookie.
                        val separator = if ("Cookie" == key) "; " else ","
                        appender.invoke(key, values.joinToString(separator))
                    }
                }
                Unit
            }
            1 -> {
                val state = target as y2_2
                val first = p1 as Float
                val second = p2 as Float
                // The launched x2_2 captures both floats; the branch does not wait for it and
                // returns true straight away.
                h0_2.C(state.Q0(), null, x2_2(state, first, second, null), 3)
                true
            }
            2 -> {
                val entry = target as DictionaryEntry
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                // S receives the low bit of changed and whether its low two bits differ from 2;
                // for changed = 2 the second argument is false. When S returns false only V runs
                // and nothing below is emitted.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val modifier = a2.o_2.a
                    val measurePolicy = y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(modifier, composer)
                    val factory = a3.h_2.b
                    // f0 opens the node and the composer's S field picks between k with the
                    // factory and p0; the five H/D calls that follow then apply the measure
                    // policy, local map, key hash and modifier in a fixed order.
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(compositeKeyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    // The word is placed first, filling the full width, with the f style and q
                    // colour read from the pb_2 and t1_2 locals.
                    val word = entry.word()
                    val typographyLocal = pb_2.a
                    val titleStyle = (composer.j(typographyLocal) as ob_2).f
                    val weight = s_2.E
                    val colorsLocal = t1_2.a
                    val titleColor = (composer.j(colorsLocal) as s1_2).q
                    da_2.b(word, j2_2.f(modifier, 1.0f), titleColor, 0L, null, weight, null, 0L, null, w3.k(1), 0L, 0, false, 0,
                        0, null, titleStyle, composer, 1572912, 0, 129976)
                    // Each branch calls b0 with its own key before its content, so the
                    // details-present and details-absent paths are told apart when the entry
                    // changes.
                    if (entry.details() != null) {
                        composer.b0(1702203732)
                        val details = entry.details()
                        // details() is read a second time here; an empty string stands in if that
                        // second read returns null.
                        val detailsText = details ?: ""
                        val detailsStyle = (composer.j(typographyLocal) as ob_2).k
                        val detailsColor = (composer.j(colorsLocal) as s1_2).a
                        da_2.b(detailsText, f0.d_2.G(j2_2.f(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7), detailsColor, 0L, null, null, null,
                            0L, null, w3.k(1), 0L, 0, false, 0, 0, null, detailsStyle, composer, 48, 0, 130040)
                    } else {
                        composer.b0(1695303473)
                    }
                    // p(false) closes the b0 group opened in either branch, and p(true) then
                    // closes the node opened by f0.
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            3 -> {
                val file = target as File
                val data = p1 as ByteArray
                val length = p2 as Int
                // copyOf(length) keeps only the first length bytes; a length larger than the array
                // pads with zero bytes, and a negative one throws.
                val bytes = data.copyOf(length)
                // The file is opened in append mode on each call and closed by use even if write
                // throws, so successive calls add to the end in call order.
                FileOutputStream(file, true).use { it.write(bytes) }
                Unit
            }
            4 -> {
                val result = target as w_2
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                // Same S/V guard as kind 2; the diagnostic content is emitted only when S returns
                // true.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    PronunciationDiagnosticScreenKt.PronunciationDiagnosticContent(result, composer, 0)
                } else {
                    composer.V()
                }
                Unit
            }
            5 -> {
                val table = target as ScenePayload.Table
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The row fills the full width, and 10.0f goes to the second parameter of
                    // f0.d_2.E.
                    val modifier = f0.d_2.E(j2_2.f(a2.o_2.a, 1.0f), 0.0f, 10.0f, 1)
                    val verticalAlignment = a2.b_2.F
                    val measurePolicy = e2_2.a(f0.j_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(modifier, composer)
                    val factory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(compositeKeyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    composer.b0(-1526001834)
                    // Emits one text per column name, each given l1_2(1.0f, true) as its modifier,
                    // with the same weight value, font family, colour and size 15.
                    for (cell in table.columns() as List<String>) {
                        if (!(1.0f > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero")
                        }
                        val layoutWeight = l1_2(1.0f, true)
                        val weight = s_2.C
                        val fontFamily = Typography_androidKt.appFontFamily()
                        da_2.b(cell, layoutWeight, v_2.f, td.b_2.q(15), null, weight, fontFamily, 0L, null, w3.k(3), 0L, 0, false,
                            0, 0, null, null, composer, 1597824, 0, 260904)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            6 -> {
                // Passes both arguments straight through and discards whatever handleEvent
                // returns.
                MainViewModel.handleEvent(target as MainViewModel, p1 as String, p2 as d0_2)
                Unit
            }
            7 -> {
                val delayBlock = target as com.welmerel.app.ui.screens.lessonvideo.b_2
                val context = p1 as s0_2
                val retry = p2 as Int
                // Stays null unless a response exists, it has headers and Retry-After parses as a
                // whole number.
                var retryAfterMillis: Long? = null
                val response = context.a
                if (response != null) {
                    val headers = response.a()
                    if (headers != null) {
                        val retryAfter = headers.get("Retry-After")
                        if (retryAfter != null) {
                            // Only a plain integer count of seconds is accepted; any other header
                            // form leaves the server hint out.
                            val seconds = retryAfter.toLongOrNull()
                            if (seconds != null) {
                                retryAfterMillis = seconds * 1000
                            }
                        }
                    }
                }
                // The larger of the computed delay and the server hint wins: a block result of
                // 2000 with Retry-After "5" gives 5000, and with no usable header the block result
                // is returned unchanged.
                Math.max((delayBlock.invoke(context, retry) as Number).toLong(), retryAfterMillis ?: 0L)
            }
            8 -> {
                val content = target as Function3<Any?, Any?, Any?, Any?>
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Calls content with t0_2.a and the fixed flag value 6, and only when S
                    // returns true.
                    content.invoke(t0_2.a, composer, 6)
                } else {
                    composer.V()
                }
                Unit
            }
            9 -> {
                val alignment = target as a2.g_2
                val size = p1 as x3.l
                val direction = p2 as x3.m_2
                // Reads the upper 32 bits of size.a as the extent to align within and puts the
                // result in the upper half with a zero lower half; an alignment result of 40 gives
                // 40 shl 32.
                val packed = (alignment.a(0, (size.a shr 32).toInt(), direction).toLong() shl 32) or (0L and 0xffffffffL)
                x3.j_2(packed)
            }
            10 -> {
                val alignment = target as a2.h_2
                val size = p1 as x3.l
                p2 as x3.m_2
                // The vertical counterpart of kind 9: the extent comes from the lower 32 bits of
                // size.a, the result goes to the lower half, and the direction is cast but unused.
                val packed = (0L shl 32) or (alignment.a(0, (size.a and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
                x3.j_2(packed)
            }
            11 -> {
                val alignment = target as a2.d_2
                val size = p1 as x3.l
                val direction = p2 as x3.m_2
                // Here the whole packed size is passed with a packed zero, so one call yields both
                // coordinates at once.
                val offset = alignment.a(0L, size.a, direction)
                x3.j_2(offset)
            }
            12 -> {
                val state = target as f1.j_2
                val value = p1 as Float
                p2 as Float
                // Only the first float reaches state.e.i; the second is cast and ignored.
                state.e.i(value)
                Unit
            }
            13 -> {
                val collector = target as t_2
                // count is the running value of a fold over context elements; each element either
                // adds one or poisons the total.
                var count = p1 as Int
                val element = p2 as eq.f_2
                val key = element.key
                // collector.b is looked up with the same key, so each element of the emitting
                // context is compared with its counterpart in the collecting one.
                val collectElement = collector.b.get(key)
                // The k1_2.a entry gets special handling: the two values may legitimately differ
                // as long as the emitting job descends from the collecting one.
                if (key === k1_2.a) {
                    val collectJob = collectElement as br.l1_2?
                    var emissionParent: br.l1_2? = null
                    var job = element as br.l1_2?
                    // Climb past scoped coroutines to the job that actually emits.
                    while (job != null) {
                        // The climb ends at the collecting job or at the first job that is not a
                        // gr.r_2; a missing parent handle ends it with null.
                        if (job === collectJob || job !is gr.r_2) {
                            emissionParent = job
                            break
                        }
                        val parentHandle = x1_2.b.get(job) as br.p_2?
                        if (parentHandle != null) {
                            job = parentHandle.parent
                            continue
                        }
                        job = null
                    }
                    // Any other stopping point means the emission came from another coroutine, and
                    // the branch throws the explanatory IllegalStateException.
                    if (emissionParent !== collectJob) {
                        val message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                            .toString()
                        throw IllegalStateException(message)
                    }
                    // The count is raised only when the collecting side has a value for this key;
                    // two nulls match without counting.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE marks a mismatch; later increments leave the total far below
                    // zero, so the mismatch stays detectable.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            14 -> {
                val state = target as z0_2
                val anchor = p1 as x3.k
                val bounds = p2 as x3.k
                val boundsLeft = bounds.a
                val boundsBottom = bounds.d
                val boundsRight = bounds.c
                val boundsTop = bounds.b
                val anchorRight = anchor.c
                val anchorTop = anchor.b
                val anchorBottom = anchor.d
                val anchorLeft = anchor.a
                val fractionX: Float
                // An anchor entirely left of the bounds gives 0, one entirely right gives 1, and
                // an overlap gives the midpoint of the overlap measured from boundsLeft.
                if (boundsLeft < anchorRight) {
                    if (boundsRight <= anchorLeft) {
                        fractionX = 1.0f
                    } else if (bounds.d() != 0) {
                        val max = Math.max(anchorLeft, boundsLeft)
                        // With boundsLeft 0, boundsRight 100 and an anchor spanning 20 to 60, the
                        // midpoint is (60 + 20) / 2 - 0 = 40, divided by bounds.d(); if that
                        // returns 100, fractionX is 0.4. The halving is integer division.
                        fractionX = ((Math.min(anchor.c, boundsRight) + max) / 2 - boundsLeft).toFloat() / bounds.d()
                    } else {
                        fractionX = 0.0f
                    }
                } else {
                    fractionX = 0.0f
                }
                var fractionY = 1.0f
                // Vertically, an anchor above the bounds gives 0 and one below keeps the initial
                // 1. The overlap case mirrors the horizontal one, divided by bounds.b().
                if (boundsTop < anchorBottom) {
                    if (boundsBottom > anchorTop) {
                        if (bounds.b() != 0) {
                            val max = Math.max(anchorTop, boundsTop)
                            fractionY = ((Math.min(anchorBottom, boundsBottom) + max) / 2 - boundsTop).toFloat() / bounds.b()
                        } else {
                            fractionY = 0.0f
                        }
                    }
                } else {
                    fractionY = 0.0f
                }
                // Both fractions are combined by c0_2.h, wrapped in v0_2 and stored in state; a
                // zero divisor yields 0 instead of dividing.
                val origin = c0_2.h(fractionX, fractionY)
                state.setValue(v0_2(origin))
                Unit
            }
            15 -> {
                val state = target as q1_2
                p1 as u2.u_2
                val offset = p2 as g2.b_2
                // The launched n1_2 captures the offset; the first argument is cast and ignored.
                h0_2.C(state.Q0(), null, n1_2(state, offset, null, 0), 3)
                Unit
            }
            16 -> {
                val content = target as l4_2
                val composer = p1 as k1.f0_2
                p2 as Int
                // Forwards to content.a with k1.f_2.J(1) and the composer; the Int argument is
                // dropped.
                content.a(k1.f_2.J(1), composer)
                Unit
            }
            17 -> {
                val sheetState = target as n7_2
                val size = p1 as x3.l
                // Every anchor is measured against maxHeight, taken from the constraints through
                // x3.a_2.g.
                val maxHeight = x3.a_2.g((p2 as x3.a_2).a)
                val positions = LinkedHashMap<o7_2, Float>()
                var selected = o7_2.Hidden
                positions.put(selected, maxHeight)
                // The halfway anchor exists only when the content's height, from the lower 32 bits
                // of size.a, exceeds half of maxHeight and sheetState.a is false.
                if ((size.a and 0xffffffffL).toInt() > maxHeight / 2 && !sheetState.a) {
                    positions.put(o7_2.PartiallyExpanded, maxHeight / 2.0f)
                }
                val height = (size.a and 0xffffffffL).toInt()
                if (height != 0) {
                    // With maxHeight 1000 and height 800, the anchors are Hidden at 1000,
                    // PartiallyExpanded at 500 and Expanded at 200; a taller content clamps
                    // Expanded at 0, and zero height omits it.
                    positions.put(o7_2.Expanded, Math.max(0.0f, maxHeight - height))
                }
                val anchors = m0_2(positions)
                // The current value picks the target: ordinal 0 keeps Hidden, ordinal 1 moves to
                // Expanded if present, and ordinal 2 prefers PartiallyExpanded, then Expanded.
                // Hidden is the fallback whenever the preferred anchor is missing.
                val ordinal = (sheetState.d.h.getValue() as o7_2).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        if (!positions.containsKey(o7_2.PartiallyExpanded)) {
                            if (positions.containsKey(o7_2.Expanded)) {
                                selected = o7_2.Expanded
                            }
                        } else {
                            selected = o7_2.PartiallyExpanded
                        }
                    } else {
                        if (positions.containsKey(o7_2.Expanded)) {
                            selected = o7_2.Expanded
                        }
                    }
                }
                Pair(anchors, selected)
            }
            18 -> {
                val arrangement = target as f0.g_2
                val density = p1 as x3.c_2
                val constraints = p2 as x3.a_2
                // An unbounded width is reported before any splitting is done, since halving
                // Int.MAX_VALUE would give meaningless cells.
                if (x3.a_2.h(constraints.a) == Int.MAX_VALUE) {
                    e0.a_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val gridWidth = x3.a_2.h(constraints.a)
                // available is the grid width minus the spacing, which density.V converts from
                // arrangement.a().
                val available = gridWidth - density.V(arrangement.a())
                val cellSize = available / 2
                val remainder = available % 2
                val sizes = ArrayList<Int>(2)
                for (column in 0 until 2) {
                    // Any remainder goes one pixel at a time to the leading cells: a width of 1001
                    // with 20 of spacing leaves 981, giving cells of 491 and 490.
                    sizes.add((if (column < remainder) 1 else 0) + cellSize)
                }
                val cellSizes = sizes.toIntArray()
                val positions = IntArray(cellSizes.size)
                // arrangement.c fills positions in place, always treating the layout as
                // left-to-right, and the sizes and positions are then returned wrapped in kk_2
                // with 28.
                arrangement.c(density, gridWidth, cellSizes, x3.m_2.Ltr, positions)
                kk_2(28, cellSizes, positions)
            }
            19 -> {
                val tracker = target as va_2
                p1 as Int
                // The three type checks are independent, so a value matching more than one type
                // receives each treatment in turn.
                if (p2 is k1.g_2) {
                    // The i0_2 collection on tracker.h is created on first use and kept for later
                    // calls.
                    var groups = tracker.h as i0_2?
                    if (groups == null) {
                        groups = i0_2()
                        tracker.h = groups
                    }
                    groups.j(p2)
                    (tracker.f as l1.e_2).b(p2)
                }
                if (p2 is b2_2) {
                    tracker.e(p2)
                }
                // Any r1_2 value gets its e() called directly; the Int argument plays no part in
                // any of the checks.
                if (p2 is r1_2) {
                    p2.e()
                }
                Unit
            }
            20 -> {
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    throw NullPointerException()
                }
                composer.V()
                Unit
            }
            21 -> {
                val owner = target as k1.v0_2
                val changes = p1 as Set<Any?>
                p2 as y1.f_2
                // Everything below runs while holding owner.a, including resuming the waiting
                // continuations.
                synchronized(owner.a) {
                    val entries = owner.b
                    // One action object is built per call and applied to every key of owner.b.
                    val action = f0.t1_2(20, changes, owner)
                    // Visit every occupied slot of the scatter map.
                    val keys = entries.b
                    val metadata = entries.a
                    // Each metadata long packs eight slot bytes, and the key for byte index in
                    // group sits at keys[group * 8 + index]; a size below 2 means there is nothing
                    // to visit.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // For every group before lastIndex this gives 8; on the last group
                                // the expression yields 7, and the scan stops after that group.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (index in 0 until count) {
                                    // A low byte below 128 marks an occupied slot; other values
                                    // are skipped.
                                    if ((slot and 0xffL) < 128L) {
                                        action.invoke(keys[(group shl 3) + index])
                                    }
                                    // Shifting by 8 brings the next slot's byte into the low
                                    // position for the next test.
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    // Resume every waiting continuation, then forget them.
                    val waiting = owner.d
                    val waitingKeys = waiting.b
                    val waitingMetadata = waiting.a
                    val waitingLastIndex = waitingMetadata.size - 2
                    if (waitingLastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = waitingMetadata[group]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((group - waitingLastIndex).inv() ushr 31)
                                for (index in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (waitingKeys[(group shl 3) + index] as u_2).d(Unit)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == waitingLastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    // Once every continuation has been resumed with Unit, owner.d.b() runs, so a
                    // continuation is resumed at most once per registration.
                    owner.d.b()
                }
                Unit
            }
            22 -> {
                val recomposer = target as y1_2
                val changes = p1 as Set<Any?>
                p2 as y1.f_2
                var continuation: Any? = null
                // The set of invalidated elements is updated under recomposer.c, but the
                // continuation is resumed only after the lock is released.
                synchronized(recomposer.c) {
                    // Changes are recorded only while the state is Idle or declared after it in
                    // u1_2; otherwise nothing is recorded and nothing is resumed.
                    if ((recomposer.u_3.getValue() as u1_2).compareTo(u1_2.Idle) >= 0) {
                        val invalidated = recomposer.h
                        // An l1.h_2 set is walked through its backing slot arrays, using the same
                        // layout as kind 21, instead of through its iterator.
                        if (changes is l1.h_2) {
                            val changed = changes.a
                            val keys = changed.b
                            val metadata = changed.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                while (true) {
                                    var slot = metadata[group]
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (index in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                val element = keys[(group shl 3) + index]
                                                // A z_2 element is recorded only when f(1) returns
                                                // true; any other element is always recorded.
                                                if (element !is z_2 || element.f(1)) {
                                                    invalidated.a(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            for (element in changes) {
                                if (element is z_2 && !element.f(1)) {
                                    continue
                                }
                                invalidated.a(element)
                            }
                        }
                        // y() is asked for a continuation only after the additions, and the result
                        // is resumed only when it is not null.
                        continuation = recomposer.y()
                    }
                }
                if (continuation != null) {
                    (continuation as br.m_2).resumeWith(Unit)
                }
                Unit
            }
            23 -> {
                val observer = target as g2_2
                val changes = p1 as Set<Any?>
                p2 as y1.f_2
                var continuation: u_2? = null
                synchronized(observer.a) {
                    val tracked = observer.d
                    // With no tracked set, aq.p_2.f0 compares changes with observer.b and decides
                    // whether to wake the observer.
                    if (tracked == null) {
                        if (aq.p_2.f0(changes, observer.b)) {
                            continuation = observer.f
                        }
                    } else {
                        val keys = tracked.b
                        val metadata = tracked.a
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var group = 0
                            outer@ while (true) {
                                var slot = metadata[group]
                                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                                    for (index in 0 until count) {
                                        // The first tracked key found in changes is enough; the
                                        // labelled break leaves both loops without checking the
                                        // rest.
                                        if ((slot and 0xffL) < 128L && changes.contains(keys[(group shl 3) + index])) {
                                            continuation = observer.f
                                            break@outer
                                        }
                                        slot = slot shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (group == lastIndex) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                }
                // The continuation is read inside the lock but resumed outside it, once at most
                // per call.
                continuation?.d(Unit)
                Unit
            }
            24 -> {
                val predicate = target as hk.a_2
                val first = p1 as RectF
                val second = p2 as RectF
                val firstRect = c0_2.M(first)
                val secondRect = c0_2.M(second)
                // A predicate.a value of 26 selects g on the two converted rectangles; any other
                // value checks secondRect.a against firstRect.b().
                val result: Boolean = when (predicate.a) {
                    26 -> firstRect.g(secondRect)
                    else -> secondRect.a(firstRect.b())
                }
                result
            }
            25 -> {
                val builder = target as no.y_2
                val key = p1 as String
                val values = p2 as List<*>
                // Hands the key and the whole value list to builder.i.p unchanged, without the
                // filtering or joining done in kind 0.
                builder.i.p(key, values)
                Unit
            }
            26 -> {
                val content = target as p0_2
                val composer = p1 as k1.f0_2
                p2 as Int
                // Forwards the content and the composer to o0.p0_2.j together with k1.f_2.J(1).
                o0.p0_2.j(content, composer, k1.f_2.J(1))
                Unit
            }
            27 -> {
                val handler = target as a1_2
                p1 as u2.u_2
                // Only the a field of the offset reaches handler.d; the first argument is cast and
                // ignored.
                handler.d((p2 as g2.b_2).a)
                Unit
            }
            28 -> {
                val content = target as p1_2
                val composer = p1 as k1.f0_2
                p2 as Int
                // Same shape as kind 16, but with a p1_2 target.
                content.a(k1.f_2.J(1), composer)
                Unit
            }
            else -> {
                val request = target as p8.m_2
                val composer = p1 as k1.f0_2
                p2 as Int
                // Catches every kind not matched above, so any unexpected kind ends here and fails
                // on the p8.m_2 cast unless target happens to be one.
                com.bumptech.glide.d_2.a(request, composer, k1.f_2.J(1))
                Unit
            }
        }
    }
}
