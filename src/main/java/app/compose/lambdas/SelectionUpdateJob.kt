/*
 * Runs one of two suspend steps chosen by mode, and the constructor used fixes both the mode and
 * how the untyped slots are read. Mode 0 sets the scroll animation's start value from the node,
 * then animates with a per-frame callback and a finishing UiActions action 0. Mode 1 resolves a
 * span on the resolver's own context. It maps both ends back to source offsets and writes a new
 * selection only if the field still shows the same text and offset map.
 */
package app.compose.lambdas

import async.Task
import async.Tasks
import mapping.OffsetMap
import modifiers.ScopedTask
import selection.FieldSelection
import selection.SpanResolveTask
import selection.SpanResolver
import text.TextSpan
import text.TextSpans

/**
 * Suspend step with two modes: mode 0 animates a scroll into view, mode 1 resolves a text
 * span and hands it to the field selection when the text is still the same.
 */
class SelectionUpdateJob private constructor(
    val mode: Int,
    val primary: Any?,
    val secondary: Any?,
    val settings: Any?,
    val packed: Long,
    val linked: Any?,
    val resolver: Any?
) : suspend (Any?) -> Unit {

    /**
     * Mode 0 slots: primary is the animation state, secondary the node, settings the spec, packed
     * the offset, linked the job.
     */
    constructor(
        animationState: ScrollAnimationState,
        node: ScrollIntoViewNode,
        spec: ScrollSpec,
        offset: Long,
        job: Task,
    ) : this(0, animationState, node, spec, offset, job, null)

    /**
     * Mode 1 slots: primary is the text, secondary the previous span, settings the selection,
     * linked the offset map.
     */
    constructor(
        resolver: SpanResolver,
        text: String,
        span: Long,
        previous: TextSpan?,
        selection: FieldSelection,
        offsetMap: OffsetMap,
    ) : this(1, text, previous, selection, span, offsetMap, resolver)

    override suspend fun invoke(scope: Any?) {
        when (mode) {
            0 -> {
                val spec = settings as ScrollSpec
                val node = secondary as ScrollIntoViewNode
                val animationState = primary as ScrollAnimationState
                val scrollHandle = scope as ScrollHandle
                animationState.value = node.scrollAmount(spec, packed)
                val beforeFrame = FrameUpdate(node, animationState, linked as Task, scrollHandle)
                val afterFrame = UiActions(0, node, animationState, spec)
                animationState.animate(beforeFrame, afterFrame)
            }
            else -> {
                val offsetMap = linked as OffsetMap
                val text = primary as String
                val selection = settings as FieldSelection
                val spanResolver = resolver as SpanResolver
                // Empty text or a collapsed span skips resolution, so the selection is left
                // untouched.
                val resolved = if (text.length != 0 && !TextSpan.isCollapsed(packed)) {
                    val task = SpanResolveTask(packed, null, text, spanResolver)
                    Tasks.switchTo(spanResolver.context, ScopedTask(spanResolver, task, null))
                } else {
                    null
                }
                val span = resolved as TextSpan?
                if (span != null) {
                    val raw = span.packed
                    // The span packs its start in the high 32 bits and its end in the low 32; each
                    // end is mapped back separately and repacked in the same layout.
                    val mapped = TextSpans.pack(
                        offsetMap.toSource((raw shr 32).toInt()),
                        offsetMap.toSource((raw and 0xffffffffL).toInt())
                    )
                    // The write is skipped when the mapped span matches the previous one, or when
                    // the field's text or offset map changed while resolving.
                    if (!TextSpan.matches(secondary as TextSpan?, mapped) &&
                        selection.fieldValue().content.text == text &&
                        offsetMap === selection.offsetMap
                    ) {
                        selection.onValueChange(FieldSelection.withRange(selection.fieldValue().content, mapped))
                        selection.lastSpan = TextSpan(mapped)
                    }
                }
            }
        }
    }
}
