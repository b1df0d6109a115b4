/*
 * Implements one three-argument function whose behaviour is picked by kind. Kind 0 renders an
 * ItemState list filled by a builder block, and kind 1 picks a pager snap bound from fling
 * velocity and drag position. Kind 2 builds a pointer-input Modifier backed by a remembered
 * coroutine scope and job state, and kind 3 sets a resolved TypefaceSpan on a Spannable range. Any
 * other kind, including 4 from the secondary constructor, returns a Modifier fed by an animated
 * offset. arg and ctx carry per-kind inputs fixed at construction, p1 to p3 carry per-call ones,
 * and the composable kinds keep values across runs through rememberedValue, with
 * ComposerEmpty.value marking a slot not yet stored.
 */
package app.ui.lambdas

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.motion.AnimationState
import ads.bridge.TypefaceCache
import callbacks.DispatchLambda
import com.welmerel.app.ui.screens.ComposeLambda
import app.coroutines.support.CoroutineScope
import font.FontLoader
import font.FontWeight
import font.TypefaceResult
import geometry.Offset
import app.compose.lambdas.Orientation
import app.ui.compose2.RectMapper
import app.ui.render.HandlerAction
import keys.RememberKey
import layout.TextLayoutState
import modifier.Modifier
import modifier.ModifierCompanion
import motion.Colors
import pager.DimenKeys
import pager.PagerState
import pointer.PointerHelper
import app.coroutines2.Composer
import app.coroutines2.ComposerEmpty
import app.coroutines2.ComposerKt
import app.coroutines2.MutableState
import app.coroutines2.ObservableState
import app.coroutines2.SuspendTask
import snap.SnapDefaults
import snapping.SliderMath
import spans.SpanContext
import style.TypefaceSpan
import app.parse.SpanStyle
import unit.LayoutDirection

/** Lambda objects consolidated into a single configurable invoke object. */
class PipelineInvoker(
    val kind: Int,
    val arg: Any?,
    val ctx: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Passes kind 4, which no branch names, so objects built this way always take the else branch.
     */
    constructor(ctx: () -> Any?, arg: Function1<Any?, Any?>) : this(4, arg, ctx)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val block = arg as Function1<ItemState, Unit>
            val c = ctx as Animator
            val composer = p2 as Composer
            val changed = p3 as Int
            // When shouldExecute returns false for these changed flags, skipToGroupEnd keeps the
            // previous output instead of rebuilding it.
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                var remembered = composer.rememberedValue()
                // The ItemState is created only on the first run and then reused, so the same
                // object survives recomposition.
                if (remembered === ComposerEmpty.value) {
                    remembered = ItemState()
                    composer.updateRememberedValue(remembered)
                }
                val state = remembered as ItemState
                // Emptied before block runs, so afterwards the list holds only what this run added
                // rather than accumulating items across runs.
                state.items.clear()
                block.invoke(state)
                state.Render(c, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val b = arg as PagerState
            val m = ctx as LayoutDirection
            val velocity = p1 as Float
            var lowerBound = p2 as Float
            val upperBound = p3 as Float
            var isForward = SliderMath.isForward(b, velocity)
            // Horizontal pages in a right-to-left layout run the other way
            if (b.layoutInfo().orientation != Orientation.Vertical && m != LayoutDirection.Ltr) {
                isForward = !isForward
            }
            val pageSize = b.layoutInfo().pageSize
            // maxScroll is the drag in pages: a drag delta of 160 over a page size of 100 gives
            // 1.6, and a zero page size yields 0 instead of an infinite or NaN quotient.
            val maxScroll = if (pageSize == 0) 0.0f else SliderMath.dragDelta(b) / pageSize
            val maxScrollOffset =
                maxScroll - maxScroll.toInt()
            val density = b.density
            // 0: no fling, 1: fling with positive velocity, 2: fling with negative velocity
            var direction = 0
            // A speed equal to or above the minimum fling velocity in pixels counts as a fling;
            // anything slower leaves direction 0 and snaps by position.
            if (!(Math.abs(velocity) < density.toPx(SnapDefaults.minFlingVelocity))) {
                direction = if (velocity > 0.0f) 1 else 2
            }
            if (direction == 0) {
                // Past half a page, e.g. fraction 0.6, the result follows isForward; otherwise a
                // drag of at least min(positional threshold, half a page) as a page fraction picks
                // !isForward, e.g. 56 px over 400 px gives 0.14, so maxScroll 0.3 qualifies.
                val useUpper = if (Math.abs(maxScrollOffset) > 0.5f) {
                    isForward
                } else if (Math.abs(maxScroll) >= Math.abs(
                        Math.min(
                            b.density.toPx(
                                DimenKeys.positionalThreshold
                            ), b.pageSizeWithSpacing() / 2.0f
                        ) / b.pageSizeWithSpacing()
                    )
                ) {
                    !isForward
                } else {
                    // Short drags return the bound nearer zero, ties going to upperBound:
                    // lowerBound -30 and upperBound 70 return -30.
                    !(Math.abs(lowerBound) < Math.abs(upperBound))
                }
                if (useUpper) {
                    lowerBound = upperBound
                }
            } else if (direction != 1) {
                // A negative fling (direction 2) returns lowerBound as passed.
                if (direction != 2) {
                    lowerBound = 0.0f
                }
            } else {
                // A positive fling returns upperBound.
                lowerBound = upperBound
            }
            lowerBound
        }
        2 -> {
            val f = arg as ComposeLambda
            val key = ctx as RememberKey
            val composer = p2 as Composer
            // This group is closed by end(false) below before the Modifier is returned.
            composer.startReplaceGroup(-102778667)
            val empty = ComposerEmpty.value
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope === empty) {
                rememberedScope = ComposerKt.createCoroutineScope(composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val scope = rememberedScope as CoroutineScope
            var rememberedJob = composer.rememberedValue()
            if (rememberedJob === empty) {
                rememberedJob = ComposerKt.mutableStateOf(null)
                composer.updateRememberedValue(rememberedJob)
            }
            val jobState = rememberedJob as MutableState<*>
            val currentF = ComposerKt.rememberUpdatedState(f, composer)
            val keyChanged = composer.changed(key)
            var disposeAction = composer.rememberedValue()
            // A new dispose action is stored whenever key changes, so the disposable effect gets
            // one built with the current key and jobState.
            if (keyChanged || disposeAction === empty) {
                disposeAction = DispatchLambda(25, jobState, key)
                composer.updateRememberedValue(disposeAction)
            }
            ComposerKt.disposableEffect(key, disposeAction as Function1<Any?, Any?>, composer)
            // Kotlin's or does not short-circuit, so all three changed checks run on every call;
            // the handler is rebuilt if scope, key or currentF changed.
            val invalid = composer.changedInstance(scope) or composer.changed(key) or composer.changed(currentF)
            var handler = composer.rememberedValue()
            if (invalid || handler === empty) {
                handler = HandlerAction(
                    scope,
                    jobState,
                    key,
                    currentF
                )
                composer.updateRememberedValue(handler)
            }
            val result = PointerHelper.pointerInput(ModifierCompanion.INSTANCE, key, handler as PointerInputEventHandler)
            composer.end(false)
            result
        }
        3 -> {
            val txt = arg as Spannable
            val c = ctx as SpanContext
            val style = p1 as SpanStyle
            val start = p2 as Int
            val end = p3 as Int
            // Missing style parts fall back to FontWeight.Default, slant 0 and synthesis 65535
            // before the loader resolves the family.
            val fam = style.fontFamily
            val weight = style.fontWeight ?: FontWeight.Default
            val slant = style.fontStyle?.value ?: 0
            val w = style.fontSynthesis?.value ?: 65535
            val layoutState = c.state as TextLayoutState
            val loader = (layoutState.fontLoader as FontLoader).resolve(fam, weight, slant, w)
            // A TypefaceResult yields its Typeface directly; any other result is wrapped in a
            // TypefaceCache chained to the previous layoutState.typefaceCache, stored back as the
            // new head, and read through its value.
            val tfResult = if (loader !is TypefaceResult) {
                val cache = TypefaceCache(loader, layoutState.typefaceCache)
                layoutState.typefaceCache = cache
                cache.value as Typeface
            } else {
                loader.value as Typeface
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE leaves text later inserted at start or end outside the
            // span.
            txt.setSpan(TypefaceSpan(tfResult, 1), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            Unit
        }
        else -> {
            val offset = ctx as () -> Any?
            val mod = arg as Function1<Any?, Any?>
            val composer = p2 as Composer
            composer.startReplaceGroup(759876635)
            val empty = ComposerEmpty.value
            var rememberedOffset = composer.rememberedValue()
            if (rememberedOffset === empty) {
                // Wrapped once; later runs reuse this derived state even if ctx holds a different
                // lambda.
                rememberedOffset = ComposerKt.derivedStateOf(offset)
                composer.updateRememberedValue(rememberedOffset)
            }
            val offsetState = rememberedOffset as ObservableState<*>
            var rememberedAnim = composer.rememberedValue()
            if (rememberedAnim === empty) {
                // The animation is seeded once from the current offset's packed value; later
                // offset changes are not read here.
                val packed = (offsetState.value as Offset).value
                rememberedAnim = AnimationState(
                    Offset(packed),
                    Colors.spec,
                    Offset(Colors.offsetThreshold),
                    8,
                )
                composer.updateRememberedValue(rememberedAnim)
            }
            val anim = rememberedAnim as AnimationState<*, *>
            val animChanged = composer.changedInstance(anim)
            var task = composer.rememberedValue()
            if (animChanged || task === empty) {
                // The task holding offsetState and anim is rebuilt only when the anim instance
                // changes.
                task = SuspendTask(offsetState, anim, null, 13)
                composer.updateRememberedValue(task)
            }
            // Keyed on Unit, a constant, so the effect key never changes between runs.
            ComposerKt.launchedEffect(Unit, composer, task as (Any?, Any?) -> Any?)
            val animatedOffset = anim.internalState
            val stateChanged = composer.changed(animatedOffset)
            var keyHolder = composer.rememberedValue()
            // Replaced whenever anim.internalState changes, so mod gets a provider bound to the
            // current state.
            if (stateChanged || keyHolder === empty) {
                keyHolder = RectMapper(5, animatedOffset)
                composer.updateRememberedValue(keyHolder)
            }
            val result = mod.invoke(keyHolder as () -> Any?) as Modifier
            composer.end(false)
            result
        }
    }
}
