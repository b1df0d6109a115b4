/*
 * Bundles many small callbacks into one Function1 class: kind picks a branch of invoke, first and
 * second hold the values that branch captured, and the invoke argument is the value supplied when
 * the callback runs. The branches place children, draw indicator, dial and handle graphics, set
 * sheet layer transforms and text link clips, set semantics, register accessibility listeners on
 * resume, build lazy-grid line constraints, track reads and changes for observer scopes, shut down
 * the recompose loop, style links and fill navigation options. Some branches create further
 * callbacks: kind 12 builds a kind 13 instance for its draw step, and each branch given an
 * EffectScope returns a DisposeAction. Most branches cast first, second and p to fixed types, so a
 * kind paired with mismatched values fails with ClassCastException.
 */
package callbacks

import adapters.ListenerAdapters
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import animation.AnimatedValue
import com.welmerel.app.utils.ActionLambda
import coroutines.TaskLaunchers
import coroutines.TaskScope
import destinations.DestinationHierarchy
import draw.DrawCacheScope
import drawscope.DrawOps
import effects.DisposeAction
import focus.FocusChange
import foundation.RegistryEntry
import foundation.RequestHolder
import foundation.RequestNode
import foundation.ValueHolder
import geometry.OffsetMath
import geometry.PackedSize
import graphics.ColorValue
import graphics.ImageData
import graphics.LayerScope
import graphics.ShapeOutline
import graphics.ShapeSource
import graphics.SolidBrush
import graphics.VectorPath
import graphs.StartDestination
import handlers.StyleLambda
import hashing.HashSlotSet
import interop.ContentEntry
import layout.ChildPlacer
import layout.MeasuredChild
import lazygrid.GridItemFactory
import lazygrid.ItemSpan
import lazygrid.SpanLayoutProvider
import lists.PlaceAction
import material.ClockDial
import material.ColorSource
import material.DialColors
import material.DialGeometry
import material.IndicatorNode
import material.InlineContentNode
import material.PanelState
import material.SheetNode
import material.SheetScale
import measure.LineMeasurer
import navigation.BackStackOwner
import navigation.Destination
import navigation.DestinationGraph
import navigation.NavOptionsScope
import navigation.PopUpOptions
import node.ContentPainter
import node.DrawCallback
import observers.ObservedScope
import platform.AccessibilityApi33
import platform.AccessibilityObserver
import platform.TransitionHolder
import requests.RequestResult
import runtime.ChangeRecorder
import runtime.EffectScope
import runtime.LoopState
import runtime.MutableObservedValue
import runtime.ObservedValue
import runtime.ObserverSet
import runtime.PendingEntry
import runtime.RecomposeLoop
import saveable.SaveableKey
import saveable.StateHolder
import screen.ScreenModel
import semantics.ActionEntry
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import tasks.FocusTask
import text.AnnotationRange
import text.LinkItem
import text.TextLayout
import text.TextStyleSpan
import textlinks.HandleState
import textlinks.LinkController
import textlinks.LinkNode
import textlinks.LinkStyleScope
import textlinks.PathShape
import textlinks.PlacementList
import tokens.DialTokens
import unit.ChildConstraints
import unit.PackedOffset
import kotlin.jvm.functions.Function1
import java.util.concurrent.CancellationException

/**
 * One instance is one callback; its three fields never change after construction, so each invoke
 * reruns the same branch with the same captured values.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Kinds 0 through 28 have their own branches; any other kind is not rejected but falls to the
     * final branch, which fills navigation options.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val node = first as OffsetPlacementNode
                val child = second as MeasuredChild
                val placer = p as ChildPlacer
                // rtlAware chooses placeRelative through the ChildPlacer helper; otherwise place
                // is used with a zero z argument. In both paths x and y go through roundToPx
                // first.
                if (node.rtlAware) {
                    ChildPlacer.placeRelative(placer, child, placer.roundToPx(node.x), placer.roundToPx(node.y))
                } else {
                    placer.place(child, placer.roundToPx(node.x), placer.roundToPx(node.y), 0.0f)
                }
                Unit
            }
            1 -> {
                val attacher = first as ViewAttacher
                val view = second as View
                // The scope is only type-checked. attach runs immediately, and the returned
                // DisposeAction of kind 2 carries the same attacher and view so disposal acts on
                // the same pair.
                p as EffectScope
                attacher.attach(view)
                DisposeAction(2, attacher, view)
            }
            2 -> {
                val path = first as VectorPath
                val indicator = second as IndicatorNode
                val painter = p as ContentPainter
                // Content is drawn first so that the path is painted over it.
                painter.drawContent()
                // colorAnimatable must be set before this draw runs, because the non-null
                // assertion throws otherwise; its current value is read on each draw.
                val animatable = indicator.colorAnimatable!!
                val color = (animatable.value as ColorValue).value
                DrawOps.drawPath(painter, path, SolidBrush(color), 0.0f, null, 60)
                Unit
            }
            3 -> {
                val sheet = first as SheetNode
                val progressAnimatable = second as AnimatedValue
                val layer = p as LayerScope
                val offset = sheet.state.offset.floatValue()
                // Layer size packs width in the high 32 bits and height in the low 32; only the
                // low half, the height, is read here.
                val layerHeight = Float.fromBits((layer.size and 0xffffffffL).toInt())
                // The transform is skipped when offset or height is NaN or height is zero, so the
                // division below never yields NaN or infinity from those inputs, and the layer
                // keeps its previous scale and origin.
                if (!offset.isNaN() && !layerHeight.isNaN() && layerHeight != 0.0f) {
                    val progress = (progressAnimatable.value as Number).toFloat()
                    layer.scaleX = SheetScale.scaleX(layer, progress)
                    layer.scaleY = SheetScale.scaleY(layer, progress)
                    // The pivot's y is (offset + height) / height as a fraction of layer height,
                    // with x at the middle; e.g. offset 200 and height 800 give 1.25, a point
                    // below the layer's bottom edge.
                    layer.transformOrigin = ShapeOutline.transformOrigin(0.5f, (offset + layerHeight) / layerHeight)
                }
                Unit
            }
            4 -> {
                val label = first as String
                val onClick = second as Function0<*>
                val receiver = p as SemanticsReceiver
                // Sets traversal index 1.0 and the label as content description, then binds the
                // click through an ActionLambda of kind 6 wrapping onClick; the ActionEntry gets a
                // null label.
                SemanticsSetters.setTraversalIndex(receiver, 1.0f)
                SemanticsSetters.setContentDescription(receiver, label)
                val action = ActionLambda(6, onClick)
                receiver.set(SemanticsKeys.ON_CLICK, ActionEntry(null, action))
                Unit
            }
            5 -> {
                val holder = first as TransitionHolder
                val previous = second as TransitionTarget
                val next = p as TransitionTarget
                // The previous and incoming targets are stored together as one TargetChange,
                // replacing whatever change the holder held before.
                val change = TargetChange(previous, next)
                holder.state.value = change
                Unit
            }
            6 -> {
                val dial = first as ClockDial
                val colors = second as DialColors
                val painter = p as ContentPainter
                // center(dial) returns a packed value with x in the high 32 bits and y in the low
                // 32; each half is converted to pixels on its own.
                val x = painter.toPx(Float.fromBits((DialGeometry.center(dial) shr 32).toInt()))
                val y = painter.toPx(Float.fromBits((DialGeometry.center(dial) and 0xffffffffL).toInt()))
                // Two floats packed into one long: x in the high bits, y in the low bits.
                val center = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                val halfSelector = painter.toPx(DialTokens.SELECTOR_SIZE) / 2.0f
                val dialRadius = dial.radius()
                val canvas = painter.canvas
                // Selector radius is half the token selector size scaled by dial radius over token
                // dial size; e.g. a 48 px selector on a dial whose radius is half the token size
                // gives 24 * 0.5 = 12.
                val selectorRadius = halfSelector * canvas.toPx(dialRadius) / canvas.toPx(DialTokens.DIAL_SIZE)
                val selectorColor = colors.selectorColor
                // Draw order: a BASE-colored circle under the content, then the content, then a
                // selector-colored circle at the same spot, then the track line, the center dot
                // and finally the overlay circle.
                DrawOps.drawCircle(painter, ColorValue.BASE, selectorRadius, center, 0.0f, null, 0, 56)
                painter.drawContent()
                DrawOps.drawCircle(painter, selectorColor, selectorRadius, center, 0.0f, null, 11, 56)
                val lineWidth = painter.toPx(DialTokens.TRACK_WIDTH)
                // angle is passed to cos and sin as radians; at angle 0, dx equals selectorRadius
                // and dy is 0.
                val dx = Math.cos((dial.angle.value as Number).toFloat().toDouble()).toFloat() * selectorRadius
                val dy = Math.sin((dial.angle.value as Number).toFloat().toDouble()).toFloat() * selectorRadius
                // The end point is the selector center shifted by (-dx, -dy), packed the same
                // high/low way; at angle 0 it lies selectorRadius to the left of the selector
                // center.
                val end = OffsetMath.plus(
                    center,
                    ((-dx).toRawBits().toLong() shl 32) or ((-dy).toRawBits().toLong() and 0xffffffffL)
                )
                DrawOps.drawLine(painter, selectorColor, com.bumptech.glide.e_2.m(canvas.size()), end, lineWidth, 0, 0.0f, 240)
                DrawOps.drawCircle(
                    painter, selectorColor, painter.toPx(DialTokens.CENTER_SIZE) / 2,
                    com.bumptech.glide.e_2.m(canvas.size()), 0.0f, null, 0, 120
                )
                DrawOps.drawCircle(painter, colors.overlayColor, selectorRadius, center, 0.0f, null, 4, 56)
                Unit
            }
            7 -> {
                val spanProvider = first as SpanLayoutProvider
                val measurer = second as LineMeasurer
                // p is the line index; the line configuration gives the index of its first item
                // and one span per item.
                val line = spanProvider.lineConfiguration(p as Int)
                var itemIndex = line.firstItemIndex
                val spans = line.spans
                val size = spans.size
                val list = ArrayList<Any?>(size)
                val count = spans.size
                // startSlot adds up spans so each item's constraints begin where the previous item
                // ended; e.g. spans 1, 2, 1 give start slots 0, 1 and 3.
                var startSlot = 0
                for (i in 0 until count) {
                    // Only the low 32 bits of packed survive the narrowing to Int.
                    val span = (spans[i] as ItemSpan).packed.toInt()
                    val key: Int = itemIndex
                    val constraints = measurer.childConstraints(startSlot, span)
                    // Each element pairs an item index with its constraints; a line with no spans
                    // yields an empty list.
                    list.add(Pair(key, ChildConstraints(constraints)))
                    itemIndex++
                    startSlot += span
                }
                list
            }
            8 -> {
                val measurer = first as LineMeasurer
                val factory = second as GridItemFactory
                val lineIndex = p as Int
                val spanProvider = measurer.spanProvider as SpanLayoutProvider
                val slotsPerLine = spanProvider.slotsPerLine
                val span = spanProvider.spanOf(lineIndex)
                // One item per line: the line index is passed as the item index, the item starts
                // at slot 0, spans spanOf(lineIndex) slots and uses the factory's spacing.
                factory.createItem(lineIndex, measurer.childConstraints(0, span), 0, span, factory.spacing)
            }
            9 -> {
                val observer = first as AccessibilityObserver
                val manager = second as AccessibilityManager
                // Only ON_RESUME does work; any other lifecycle event leaves the observer
                // untouched. Each state is read from the manager before its listener is added, so
                // the value is current even if no change event arrives.
                if ((p as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
                    val enabled = manager.isEnabled
                    observer.enabledState.value = enabled
                    manager.addAccessibilityStateChangeListener(observer)
                    val touchListener = observer.touchListener
                    if (touchListener != null) {
                        val touchExplorationEnabled = manager.isTouchExplorationEnabled
                        touchListener.enabledState.value = touchExplorationEnabled
                        manager.addTouchExplorationStateChangeListener(touchListener)
                    }
                    // Switch and voice access checks and the services listener run only on API 33
                    // and later, and only when servicesListener is present.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val servicesListener = observer.servicesListener
                        if (servicesListener != null) {
                            val switchAccessEnabled = AccessibilityObserver.isSwitchAccessEnabled(manager)
                            servicesListener.switchAccessState.value = switchAccessEnabled
                            val voiceAccessEnabled = AccessibilityObserver.isVoiceAccessEnabled(manager)
                            servicesListener.voiceAccessState.value = voiceAccessEnabled
                            // The services listener is registered through ListenerAdapters.wrap,
                            // not directly.
                            AccessibilityApi33.addServicesStateChangeListener(manager, ListenerAdapters.wrap(servicesListener))
                        }
                    }
                }
                Unit
            }
            10 -> {
                val scope = first as TaskScope
                val panel = second as PanelState
                val change = p as FocusChange
                // No focus work runs inline; the FocusTask with the change and panel is launched
                // in scope and the callback returns at once.
                TaskLaunchers.launch(scope, null, FocusTask(change, panel, null, 7), 3)
                Unit
            }
            11 -> {
                val scale = first as ObservedValue
                val sizeState = second as MutableObservedValue
                val size = p as PackedSize
                // The factor is read at call time, so each call scales by the current value; e.g.
                // size 100 x 50 and factor 2 give 200 x 100.
                val factor = (scale.value as Number).toFloat()
                val width = Float.fromBits((size.packed shr 32).toInt()) * factor
                val height = Float.fromBits((size.packed and 0xffffffffL).toInt()) * factor
                // sizeState is written only when width or height differs from the stored size,
                // which avoids a write when nothing changed; a NaN dimension never compares equal,
                // so it causes a write on each call.
                if (Float.fromBits(((sizeState.value as PackedSize).packed shr 32).toInt()) != width
                    || Float.fromBits(((sizeState.value as PackedSize).packed and 0xffffffffL).toInt()) != height
                ) {
                    val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    sizeState.value = PackedSize(packed)
                }
                Unit
            }
            12 -> {
                val shape = first as ShapeSource
                val colorSource = second as ColorSource
                val cacheScope = p as DrawCacheScope
                // The outline is built from the cache size and layout direction once per call
                // here; the draw step reuses it through a kind 13 instance, and this branch
                // returns whatever onDrawBehind returns.
                val outline = shape.createOutline(cacheScope.params.size(), cacheScope.params.layoutDirection, cacheScope)
                val drawOutline = DispatchLambda(13, outline, colorSource)
                cacheScope.onDrawBehind(DrawCallback(drawOutline, 14))
            }
            13 -> {
                val outline = first as ShapeOutline
                val colorSource = second as ColorSource
                // The color comes from colorSource at draw time, not when the outline was built.
                ShapeOutline.drawOutline(p as DrawOps, outline, colorSource.color())
                Unit
            }
            14 -> {
                val node = first as RequestNode
                val holder = second as RequestHolder
                // The RequestResult is only type-checked; its contents are not read.
                p as RequestResult
                val unit = Unit
                // Cancels any pending request and completes the holder's completion with Unit,
                // then clears both fields so a repeat call finds null and does nothing.
                val request = node.pendingRequest
                if (request != null) {
                    request.cancel()
                }
                node.pendingRequest = null
                val completion = holder.completion
                if (completion != null) {
                    completion.complete(unit)
                }
                holder.completion = null
                unit
            }
            15 -> {
                val entry = first as RegistryEntry
                val key = second
                p as EffectScope
                // The key is registered now; the returned DisposeAction of kind 3 carries the same
                // entry and key for disposal.
                entry.keys.register(key)
                DisposeAction(3, entry, key)
            }
            16 -> {
                val holder = first as StateHolder
                val key = second as SaveableKey
                val values = p as Map<*, *>
                // Builds an entry from the map p; no key is registered at this point.
                RegistryEntry(holder, values, key)
            }
            17 -> {
                val callback = first as Function2<Any?, Any?, *>
                val screen = second as ScreenModel
                // The holder's value and the screen's current UI state, read at call time, go to
                // the two-argument callback; its result is dropped.
                callback.invoke((p as ValueHolder).value, screen.uiState().current)
                Unit
            }
            18 -> {
                val state: ObservedValue = first as MutableObservedValue
                val children = second as ArrayList<*>
                val placer = p as ChildPlacer
                val placeAll = PlaceAction(0, children)
                // relativePlacement is on only while the kind 0 PlaceAction places the children
                // and is reset afterwards, so later placements on the same placer do not see it.
                placer.relativePlacement = true
                placeAll.invoke(placer)
                placer.relativePlacement = false
                state.value
                Unit
            }
            19 -> {
                val tracker = first as ObserverSet
                val scope = second as ObservedScope
                // p is queued with its scope in pending; nothing is handled at this point.
                tracker.pending.add(PendingEntry(scope, p))
                Unit
            }
            20 -> {
                val changed = first as Set<*>
                val tracker = second as ObserverSet
                // Only values in the changed set matter. scopeMap maps a value either to one
                // ObservedScope or to a HashSlotSet of scopes, and every scope found is added to
                // invalidated.
                if (changed.contains(p)) {
                    val scopeMap = tracker.scopeMap
                    val invalidated = tracker.invalidated
                    val found = scopeMap.get(p)
                    if (found != null) {
                        if (found is HashSlotSet) {
                            val elements = found.elements
                            val metadata = found.metadata
                            // The scan covers metadata words 0 through size - 2; with fewer than
                            // two words it does nothing.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // Each metadata byte below 0x80 marks an occupied slot in this group of eight.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                        // count is 8 for each word before lastIndex and 7 for the
                                        // word at lastIndex; e.g. with lastIndex 2, words 0 and 1
                                        // check eight bytes and word 2 checks seven.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((0xffL and slot) < 128L) {
                                                // The element index is word index times 8 plus byte
                                                // position; e.g. word 1, byte 3 is element 11.
                                                invalidated.add(elements[(i shl 3) + j] as ObservedScope)
                                            }
                                            slot = slot shr 8
                                        }
                                        // count is below 8 only on the last word, so breaking here
                                        // ends the scan.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            invalidated.add(found as ObservedScope)
                        }
                    }
                }
                Unit
            }
            21 -> {
                val recorder = first as ChangeRecorder
                val readSet = second as HashSlotSet?
                recorder.recordRead(p)
                // Each read goes to the recorder, and also into the read set when one is given; a
                // null set skips only that second step.
                if (readSet != null) {
                    readSet.add(p)
                }
                Unit
            }
            22 -> {
                val loop = first as RecomposeLoop
                val cause = second as Throwable?
                val error = p as Throwable?
                synchronized(loop.stateLock) {
                    // Under stateLock, the close cause is cause with error attached as suppressed,
                    // unless error is null or a CancellationException; with no cause, closeCause
                    // is null and error is dropped. Throwable.addSuppressed throws
                    // IllegalArgumentException when error is the same object as cause.
                    var closeCause = cause
                    if (closeCause != null) {
                        var suppressed = error
                        if (suppressed != null) {
                            if (suppressed is CancellationException) {
                                suppressed = null
                            }
                            if (suppressed != null) {
                                closeCause.addSuppressed(suppressed)
                            }
                        }
                    } else {
                        closeCause = null
                    }
                    loop.closeCause = closeCause
                    val stateFlow = loop.stateFlow
                    val shutDown = LoopState.ShutDown
                    // The switch to ShutDown happens inside the same lock as closeCause, so both
                    // change together.
                    stateFlow.update(null, shutDown)
                }
                Unit
            }
            23 -> {
                val handles = first as HandleState
                val image = second as ImageData
                val painter = p as ContentPainter
                painter.drawContent()
                // Both visibility flags are read on each draw; the image is drawn at offset zero
                // over the content only while either handle is visible.
                if ((handles.primaryVisible.value as Boolean) || (handles.secondaryVisible.value as Boolean)) {
                    DrawOps.drawImage(painter, image, 0L, 0L, 0.0f, null, 126)
                }
                Unit
            }
            24 -> {
                val measurables = first as List<*>
                val node = second as InlineContentNode
                val placer = p as ChildPlacer
                // collect pairs each child with an optional position supplier; a null result
                // places nothing.
                val placed = PlacementList.collect(measurables, node.positionProvider as Function0<*>)
                if (placed != null) {
                    val size = placed.size
                    for (i in 0 until size) {
                        val pair = placed[i] as Pair<*, *>
                        val child = pair.first as MeasuredChild
                        val position = pair.second as Function0<*>?
                        ChildPlacer.placeAt(placer, child, if (position != null) (position.invoke() as PackedOffset).packed else 0L)
                    }
                }
                Unit
            }
            25 -> {
                val state = first as MutableObservedValue
                val entry = second as ContentEntry
                p as EffectScope
                // Nothing happens now; the scope is only type-checked and the returned
                // DisposeAction of kind 4 carries state and entry.
                DisposeAction(4, state, entry)
            }
            26 -> {
                val range = first as AnnotationRange
                // Interaction flags are bits: 1 selects the focused style, 2 the hovered style and
                // 4 the pressed style.
                val flags = (second as LinkNode).interactionFlags
                val scope = p as LinkStyleScope
                val link = range.item as LinkItem
                val styles = link.styles()
                val baseStyle = if (styles != null) styles.style else null
                val focusedStyles = if ((flags.intValue() and 1) != 0) link.styles() else null
                var focusedStyle = if (focusedStyles != null) focusedStyles.focusedStyle else null
                // Styles stack as base, focused, hovered, pressed, each later one merged onto the
                // earlier; e.g. flags 5 give base merged with focused, merged with nothing for
                // hover, then merged with pressed.
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle)
                }
                val hoveredStyles = if ((flags.intValue() and 2) != 0) link.styles() else null
                var hoveredStyle = if (hoveredStyles != null) hoveredStyles.hoveredStyle else null
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle)
                }
                var pressedStyle: TextStyleSpan? = null
                if ((flags.intValue() and 4) != 0) {
                    val pressedStyles = link.styles()
                    if (pressedStyles != null) {
                        pressedStyle = pressedStyles.pressedStyle
                    }
                }
                // With no flags set and no base style, mergedStyle is null.
                val mergedStyle = if (hoveredStyle != null) hoveredStyle.merge(pressedStyle) else pressedStyle
                val styleRef = kotlin.jvm.internal.y_2()
                // The result is base chained with a StyleLambda of kind 15 carrying the range and
                // merged style.
                scope.result = scope.base.then(StyleLambda(15, styleRef, range, mergedStyle))
                Unit
            }
            27 -> {
                val controller = first as LinkController
                val range = second as AnnotationRange
                val layer = p as LayerScope
                val text = controller.text
                val layoutState = controller.layoutState
                val layout = layoutState.value as TextLayout?
                val input = if (layout != null) layout.input else null
                val layoutText = if (input != null) input.text else null
                var path: VectorPath? = null
                // The clip path is built only when the layout was made for the controller's
                // current text; a missing or stale layout leaves the path null.
                if (text == layoutText) {
                    val current = layoutState.value as TextLayout?
                    if (current != null) {
                        val paragraphs = current.paragraphs
                        val visibleRange = LinkController.clipRange(range, current)
                        if (visibleRange != null) {
                            val end = visibleRange.end
                            val start = visibleRange.start
                            val rangePath = current.pathForRange(start, end)
                            path = rangePath
                            val startBox = current.boundingBox(start)
                            // The range end is exclusive, so the last character sits at end - 1.
                            val last = end - 1
                            val endBox = current.boundingBox(last)
                            // When the first and last characters share a line, the shift is the
                            // smaller of their left edges; e.g. lefts 40 and 90 give 40. Across
                            // lines the horizontal shift is 0.
                            val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(last)) {
                                Math.min(endBox.left, startBox.left)
                            } else {
                                0.0f
                            }
                            val top = startBox.top
                            // Flipping both sign bits moves the path by (-left, -top).
                            rangePath.translate(
                                ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
                                    xor -0x7fffffff80000000L
                            )
                        }
                    }
                }
                var clipShape: PathShape? = null
                if (path != null) {
                    clipShape = PathShape(path)
                }
                // Without a path, the layer's shape and clip keep their previous values.
                if (clipShape != null) {
                    layer.shape = clipShape
                    layer.clip = true
                }
                Unit
            }
            28 -> {
                val fixedPlacements = first as List<*>?
                val deferredPlacements = second as List<*>?
                val placer = p as ChildPlacer
                // Fixed placements hold a packed offset directly and are placed first; either list
                // may be null and is then skipped.
                if (fixedPlacements != null) {
                    val size = fixedPlacements.size
                    for (i in 0 until size) {
                        val pair = fixedPlacements[i] as Pair<*, *>
                        ChildPlacer.placeAt(placer, pair.first as MeasuredChild, (pair.second as PackedOffset).packed)
                    }
                }
                if (deferredPlacements != null) {
                    val size = deferredPlacements.size
                    for (i in 0 until size) {
                        val pair = deferredPlacements[i] as Pair<*, *>
                        val child = pair.first as MeasuredChild
                        // Deferred placements hold a supplier invoked now; a null supplier places
                        // the child at offset 0.
                        val position = pair.second as Function0<*>?
                        ChildPlacer.placeAt(placer, child, if (position != null) (position.invoke() as PackedOffset).packed else 0L)
                    }
                }
                Unit
            }
            else -> {
                val destination = first as Destination
                val entryHolder = (second as BackStackOwner).entry
                val options = p as NavOptionsScope
                // Enter and exit animations are cleared for every destination; only a graph
                // destination goes on to set pop-up options.
                val anim = options.anim
                anim.enter = 0
                anim.exit = 0
                if (destination is DestinationGraph) {
                    val defaultId = Destination.defaultId
                    val iterator = DestinationHierarchy.of(destination).iterator()
                    // The walk over the destination's hierarchy stops as soon as an element equals
                    // the parent of the current destination, leaving the options unchanged.
                    do {
                        if (!iterator.hasNext()) {
                            // When no element matched, the options pop up to the start
                            // destination's node id with saveState true, and inclusive is taken
                            // from a fresh PopUpOptions.
                            val defaultStartId = DestinationGraph.defaultStartId
                            options.popUpToId = StartDestination.find(entryHolder.graph()).node.id
                            options.inclusive = false
                            val popUp = PopUpOptions()
                            popUp.saveState = true
                            options.inclusive = popUp.inclusive
                            options.saveState = popUp.saveState
                            break
                        }
                        val current = iterator.next() as Destination
                        val currentDestination = entryHolder.currentDestination()
                    } while (current != (if (currentDestination != null) currentDestination.parent else null))
                }
                Unit
            }
        }
    }

    // The extra leading argument is not stored.
    constructor(kind: Int, unused: Any?, first: Any?, second: Any?) : this(kind, first, second)
}
