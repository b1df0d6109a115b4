/*
 * Gathers Compose helpers, centred on a tooltip arrangement: ContentLayout shows a popup while a
 * TooltipState is visible and wraps an anchor that opens it on long press or the long-click
 * accessibility action, and closes it on pointer exit, Escape or focus loss. The anchor and the
 * popup share the holder and one focus flag, which ActionRow writes on focus changes and
 * ShowDialog clears on a dismiss request. The other functions stand alone: lifecycle observation
 * tied to composition, text style and content colour provision, an abort-tolerant coroutine block,
 * modifier helpers, string lookup and clamped subtraction.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.ui.util

import androidx.annotation.StringRes
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

@Composable
fun ContentLayout(
    viewState: PopupPositionProvider,
    content: @Composable () -> Unit,
    holder: TooltipState,
    content2: @Composable () -> Unit,
) {
    // Tied to this composition, so a dismiss launched from the popup is cancelled if ContentLayout
    // leaves the tree.
    val scope = rememberCoroutineScope()
    // Starts false; ActionRow sets it from the anchor's focus state and ShowDialog resets it to
    // false when the popup asks to be dismissed.
    val flag = remember { mutableStateOf(false) }
    Box {
        // The popup is only composed while the holder reports visible, so hiding the tooltip
        // removes it entirely.
        if (holder.isVisible) {
            // Passing false gives a non-focusable popup, so focus can stay on the anchor while the
            // popup shows.
            ShowDialog(
                viewState = viewState,
                holder = holder,
                scope = scope,
                dismissible = false,
                content2 = flag,
                content = content
            )
        }
        // Always composed, whether or not the popup shows, so the anchor's gesture, key and focus
        // handlers keep running.
        ActionRow(
            holder = holder,
            anchorFocused = flag,
            content = content2,
        )
    }
    // Keyed on holder, so the previous holder's onDispose runs when a different TooltipState is
    // passed or this layout leaves composition.
    DisposableEffect(holder) {
        onDispose { holder.onDispose() }
    }
}

/**
 * Keyed only on owner, so onEvent and onDispose are captured when the effect starts; new lambdas
 * passed on recomposition with the same owner are not used.
 */
@Composable
fun LifecycleEffect(
    owner: LifecycleOwner,
    onEvent: (Lifecycle.Event) -> Unit,
    onDispose: () -> Unit
) {
    // This effect runs ONLY when 'owner' changes.
    // We use DisposableEffect to ensure we clean up the observer.
    DisposableEffect(owner) {

        // Define the observer
        val observer = LifecycleEventObserver { _, event ->
            onEvent(event)
        }

        // Add the observer to the owner's lifecycle
        owner.lifecycle
            .addObserver(observer)

        // onDispose is called when the composable leaves the tree
        this.onDispose {
            // The observer is removed before the caller's onDispose runs, so onEvent receives
            // nothing once cleanup has begun.
            owner.lifecycle
                .removeObserver(observer)
            onDispose()
        }
    }
}

/**
 * Only values set in style override the ambient ones; for example, a style that sets just a font
 * size keeps the ambient font family.
 */
@Composable
fun ProvideContentColor(
    color: Color,
    style: TextStyle,
    content: @Composable () -> Unit
) {
    // Get the current text style
    val currentStyle = LocalTextStyle.current

    // Merge the given style over the current one
    val colorStyle = currentStyle.merge(style)
    // Now, provide the color and this merged style to the content.
    // The 'content' composable will be able to get this 'colorStyle'
    // using 'LocalTextStyle.current'.
    CompositionLocalProvider(
        LocalContentColor provides color,
        LocalTextStyle provides colorStyle,
        content = content
    )
}


@Composable
fun ShowDialog(
    viewState: PopupPositionProvider,
    holder: TooltipState,
    scope: CoroutineScope,

    dismissible: Boolean,
    content2: MutableState<Boolean>,

    content: @Composable () -> Unit,
    ) {
    // Read during composition and used as the popup's accessibility pane title below.
    val description = stringResource(2131887367)
    Popup(
        popupPositionProvider = viewState,
        onDismissRequest = {
            if (holder.isVisible) {
                // Both steps run only while the holder is visible, so repeated dismiss requests
                // after hiding do nothing.
                scope.launch { holder.dismiss() }
                // Clears the shared focus flag held by ContentLayout.
                content2.value = false
            }
        },
        properties = PopupProperties(focusable = dismissible),
        content = {
            Box(modifier = Modifier.semantics { paneTitle = description }) {
                content()
            }
        }
    )
}
@Composable
fun ActionRow(
    holder: TooltipState,
    anchorFocused: MutableState<Boolean>,
    content: @Composable () -> Unit
) {
    // The semantics and key handlers below are not coroutines, so show() and dismiss() are
    // launched in this scope.
    val scope: CoroutineScope = rememberCoroutineScope()
    val label = stringResource(2131887368)
    Box(
        modifier = Modifier
            .pointerInput(holder) {
                // coroutineScope supplies the scope that launch needs inside the long-press
                // callback; show() then runs without holding up gesture detection.
                coroutineScope {
                    detectTapGestures(onLongPress = { launch { holder.show() } })
                }
            }
            .pointerInput(holder) {
                awaitPointerEventScope {
                    // Runs for as long as the modifier is attached and does not consume events, so
                    // the tap detector above still sees them; only Exit events dismiss.
                    while (true) {
                        val event = awaitPointerEvent()
                        if (event.type == PointerEventType.Exit) holder.dismiss()
                    }
                }
            }
            .then(AnchorSemanticsElement {
                // Returning true reports the accessibility action as handled.
                onLongClick(label = label) {
                    scope.launch { holder.show() }
                    true
                }
            })
            .onKeyEvent { event ->
                if (event.key == Key.Escape && holder.isVisible) {
                    scope.launch { holder.dismiss() }
                    true
                } else {
                    false
                }
            }
            .onFocusChanged { focusState ->
                anchorFocused.value = focusState.isFocused
                // Losing focus hides the tooltip at once, alongside the flag update above.
                if (!focusState.isFocused) holder.dismiss()
            }
    ) {
        content()
    }
}

/**
 * block runs first and synchronously, then body, in one scope that waits for body's child
 * coroutines; an AbortException from either, or from a child, ends the call normally, while any
 * other exception propagates.
 */
suspend fun runInTransaction(
    block: () -> Unit,
    body: suspend CoroutineScope.() -> Unit
) {
    try {
        coroutineScope {
            block()
            body()
        }
    } catch (_: AbortException) {
        // Aborting ends the run quietly.
    }
}

fun withNestedScrollDisabled(modifier: Modifier): Modifier {
    // The element gets an empty callback and is placed after the given modifier's own elements.
    return modifier.then(CallbackModifierElement { })
}

internal fun <T> Modifier.draggableAnchors(
    state: AnchoredDraggableState<T>,
    anchors: (IntSize, Constraints) -> Pair<MapDraggableAnchors<T>, T>,
): Modifier {
    // Always vertical; callers have no parameter to change it.
    val orientation = Orientation.Vertical
    return this.then(DraggableAnchorsElement(state, anchors, orientation))
}

/** The layout id from this measurable's parent data, if it has one. */
val Measurable.layoutId: Any?
    get() = (parentData as? LayoutIdParentData)?.layoutId

@Composable
fun getStringResource(@StringRes id: Int): String {
    // Reading the configuration makes this recompose when it changes
    LocalConfiguration.current
    val r = LocalContext.current.resources
    // Throws Resources.NotFoundException when id does not exist.
    return r.getString(id)

}

/**
 * Subtracts [b] from [a], coercing the result to be non-negative;
 * [Int.MAX_VALUE] is returned unchanged.
 */
internal fun subtractClamped(a: Int, b: Int): Int =
    if (a == Int.MAX_VALUE) a else (a - b).coerceAtLeast(0)
