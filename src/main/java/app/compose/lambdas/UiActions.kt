/*
 * Bundles many unrelated no-argument actions into one callable type. action picks a branch, and
 * first, second and third are cast to whatever that branch expects, so callers must pass values in
 * the matching order. Branches cover finishing scroll-into-view requests, post-login navigation
 * and update install or retry. Others build lazy list and pager content, react to drawer and
 * tooltip state, open links and build traces. The rest clean certificate chains with OkHttp or
 * decrement a worker counter.
 */
package app.compose.lambdas

import android.content.Context
import async.TaskScope
import async.Tasks
import checks.Errors
import com.welmerel.app.ui.navigation.NavigationLambda
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.navigation.needsEmailVerification
import com.welmerel.app.updates.ApkUpdateManager
import com.welmerel.app.updates.UpdateManifest
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.MainViewModel
import core.Frames
import geometry.Bounds
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.concurrent.atomic.AtomicInteger
import keys.KeyIndexMap
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import lazylist.ItemContent
import lazylist.ItemProvider
import lazylist.ItemScope
import lazylist.ListState
import material.DrawerSheet
import material.HandleState
import material.Handles
import material.HintState
import material.SheetPosition
import material.SheetTask
import navhost.HostNavigator
import navhost.Navigator
import nodes.BoundsSource
import nodes.Coordinates
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import pager.PageContent
import platform.UriOpener
import runtime.ChangeList
import runtime.TraceSource
import scrolling.ScrollResponderNode
import state.ComposeSession
import state.DerivedValue
import state.MutableValue
import state.SessionHost
import sync.Permit
import sync.StateCounter
import tables.Anchor
import tables.SlotTable
import tables.TableCursor
import text.AnnotatedRange
import text.LinkTarget
import text.UrlLink
import textinput.LinkHandler
import tooltips.HideHintTask
import traces.Trace
import traces.TraceFrame
import units.PixelSize
import units.ScreenDensity
import work.Worker

/** Parameterless actions; [action] selects which one runs on the captured values. */
class UiActions(val action: Int, val first: Any?, val second: Any?, val third: Any?) : () -> Any? {

    /**
     * Selects action 9, storing session, change list and table as first, second and third.
     */
    constructor(
        session: ComposeSession,
        changeList: ChangeList,
        table: SlotTable,
        host: SessionHost
    ) : this(9, session, changeList, table)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        return when (action) {
            // Runs after a scroll-into-view animation. Queued requests are resumed from the end of
            // the queue while their bounds are absent or already in view, stopping at the first
            // one still outside, and then the remaining scroll is recomputed.
            0 -> {
                val node = first as ScrollIntoViewNode
                val animationState = second as ScrollAnimationState
                val spec = third as ScrollSpec
                val queue = node.requestQueue
                while (true) {
                    val requests = queue.requests
                    val size = requests.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // A request whose bounds are null counts as satisfied and is resumed.
                    val bounds = (requests.content[size - 1] as ViewRequest).bounds() as Bounds?
                    if (bounds != null && !node.isInView(bounds)) {
                        break
                    }
                    val pending = queue.requests
                    (pending.removeAt(pending.size - 1) as ViewRequest).continuation.resume(Unit)
                }
                // Tracking of the focused child stops once that child's bounds are in view.
                if (node.trackingFocusedChild) {
                    val bounds = node.focusedChildBounds() as Bounds?
                    if (bounds != null && node.isInView(bounds)) {
                        node.trackingFocusedChild = false
                    }
                }
                // After the queue is drained, the scroll amount is recomputed with a zero offset.
                animationState.value = node.scrollAmount(spec, 0L)
                Unit
            }
            // Routes after sign-in: a user needing email verification goes to the verification
            // screen. Anyone else first has the deleting-account flag cleared and then goes to the
            // levels screen.
            1 -> {
                val authVm = first as AuthViewModel
                val navController: Navigator = second as HostNavigator
                val mainVm = third as MainViewModel
                val currentUser = authVm.currentUser.value
                if (needsEmailVerification(currentUser)) {
                    navController.navigate(Screen.VerifyEmail.route, NavigationLambda(7))
                } else {
                    mainVm.clearDeletingAccountFlag()
                    navController.navigate(Screen.Levels.route, NavigationLambda(8))
                }
                Unit
            }
            2 -> {
                val context = first as Context
                val manifest = second as UpdateManifest
                val failedUrlState = third as MutableValue<Any?>
                // The remembered failure URL is cleared before the manifest's update is installed.
                failedUrlState.value = null
                val manager = ApkUpdateManager
                manager.installUpdate(context, manifest, true)
                Unit
            }
            3 -> {
                val onFailure = first as (Any?) -> Any?
                val onRetry = second as () -> Any?
                val updateState = third as MutableValue<Any?>
                // Only a Failed state with a fallback URL takes the failure path; any other state,
                // including null, calls the retry callback.
                val failed = updateState.value as? ApkUpdateManager.UpdateState.Failed
                if (failed?.fallbackUrl != null) {
                    onFailure(failed.fallbackUrl)
                } else {
                    onRetry()
                }
                Unit
            }
            4 -> {
                val contentState = first as DerivedValue<ItemContent>
                val listState = second as ListState
                val itemScope = third as ItemScope
                // A fresh provider is built from the current content and the list's nearest range,
                // with a key-to-index map made over that range.
                val content = contentState.value
                val range = listState.scrollPosition.nearestRange.value
                val keyIndexMap = KeyIndexMap(range, content)
                ItemProvider(listState, content, itemScope, keyIndexMap)
            }
            5 -> {
                val sheet = first as DrawerSheet
                val scope = second as TaskScope
                val target = third as DrawerSheet
                // The sheet task starts only when the drag state accepts the Expanded target; the
                // action returns true either way.
                if (sheet.dragState.confirmChange(SheetPosition.Expanded) as Boolean) {
                    Tasks.start(scope, block = SheetTask(target, null, 6))
                }
                true
            }
            6 -> {
                val handle = first as HandleState
                val density = second as ScreenDensity
                val boundsState = third as MutableValue<Bounds>
                // The handle offset packs x in the high 32 bits and y in the low 32 as float bits.
                // Each is converted to dp and repacked the same way before the bounds test.
                val position = Handles.offsetOf(handle)
                val x = density.toDp(Float.fromBits((position shr 32).toInt()))
                val y = density.toDp(Float.fromBits((position and 0xffffffffL).toInt()))
                val packed = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
                boundsState.value.contains(packed)
            }
            7 -> {
                val hint = first as HintState
                val scope = second as TaskScope
                val shownState = third as MutableValue<Boolean>
                // When the hint is visible, hiding starts in a coroutine and the shown flag drops
                // to false at once, without waiting for it.
                if (hint.isVisible()) {
                    Tasks.start(scope, block = HideHintTask(hint, null, 0))
                    shownState.value = false
                }
                Unit
            }
            8 -> {
                val contentState = first as MutableValue<*>
                val keyState = second as MutableValue<*>
                val pageCount = third as () -> Any?
                val content = contentState.value
                val key = keyState.value as ((Any?) -> Any?)?
                val count = (pageCount() as Number).toInt()
                PageContent(content, key, count)
            }
            9 -> {
                val session = first as ComposeSession
                val changeList = second as ChangeList
                val table = third as SlotTable
                // The saved fields are restored in the reverse of the order they were replaced:
                // deferStart first, then the table and counts, then the change list.
                val writer = session.changeWriter
                val previousList = writer.changeList
                try {
                    writer.changeList = changeList
                    val previousTable = session.insertTable
                    val previousGroupCounts = session.groupNodeCounts
                    val previousNodeCounts = session.nodeCounts
                    // Both count maps are set to null while the insert table is swapped.
                    session.groupNodeCounts = null
                    session.nodeCounts = null
                    try {
                        session.insertTable = table
                        val previousDefer = writer.deferStart
                        try {
                            writer.deferStart = false
                            // Always fails; the finally blocks put the saved state back.
                            throw NullPointerException()
                        } finally {
                            writer.deferStart = previousDefer
                        }
                    } finally {
                        session.insertTable = previousTable
                        session.groupNodeCounts = previousGroupCounts
                        session.nodeCounts = previousNodeCounts
                    }
                } finally {
                    writer.changeList = previousList
                }
            }
            10 -> {
                val responder = first as ScrollResponderNode
                // A null local rectangle yields null, so nothing is moved.
                val bounds = responder.localRect(second as Coordinates, third as BoundsSource)
                if (bounds != null) {
                    val node = responder.scrollNode
                    // An empty viewport means the parents have not been placed yet, and this is
                    // reported as an illegal state.
                    if (PixelSize.sameSize(node.viewportSize, ViewportDefaults.emptySize)) {
                        Errors.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both packed sign bits negates the offset.
                    val signBits = (0x80000000L shl 32) or 0x80000000L
                    // The offset from bringIntoViewOffset, taken against the container size, is
                    // negated before the bounds are moved by it.
                    bounds.translate(node.bringIntoViewOffset(bounds, node.containerSize(), 0L) xor signBits)
                } else {
                    null
                }
            }
            11 -> {
                first as LinkHandler
                val range = second as AnnotatedRange
                val opener = third as UriOpener
                // The range's item must be a LinkTarget; only UrlLink targets are opened.
                val annotation = range.item as LinkTarget
                if (annotation is UrlLink) {
                    try {
                        opener.open(annotation.url)
                    } catch (e: IllegalArgumentException) {
                        // A link the opener can't handle is ignored.
                    }
                }
                Unit
            }
            12 -> {
                val anchor = first as Anchor?
                val cursor = second as TableCursor
                val source = third as TraceSource
                if (anchor != null) {
                    // The cursor moves by the distance from its current position to the anchor, so
                    // frames are collected starting at that group.
                    cursor.advanceBy(cursor.indexOf(anchor) - cursor.current)
                }
                val frames = Frames.collect(cursor, null, cursor.current, null)
                val lastFrame = frames.lastOrNull() as TraceFrame?
                val offset = lastFrame?.groupOffset
                // When the last frame has a group offset and the source returns frames for it, the
                // first returned frame moves to the end, stamped with that offset. For example,
                // [A, B, C] with offset 5 becomes [B, C, A at 5].
                var extraFrames = source.framesFor(offset)
                if (offset != null && extraFrames.isNotEmpty()) {
                    val head = extraFrames.first() as TraceFrame
                    val rest = extraFrames.drop(1)
                    extraFrames = rest + listOf(TraceFrame(head.line, head.source, offset))
                }
                // Source frames come before the cursor frames in the result.
                Trace(extraFrames + frames, source.isTruncated())
            }
            13 -> {
                val pinner = first as CertificatePinner
                val peerCertificates = second as List<Certificate>
                val hostname = third as String
                val cleaner = pinner.certificateChainCleaner
                // Without a chain cleaner the peer certificates pass through unchanged. Every
                // element is then cast to X509Certificate.
                val cleaned = if (cleaner != null) cleaner.a(hostname, peerCertificates) else peerCertificates
                cleaned.map { it as X509Certificate }
            }
            14 -> {
                val pinner = first as CertificatePinner
                val handshake = second as Handshake
                val address = third as Address
                // Takes the pinner's cleaner and cleans the handshake's certificates against
                // address.h.d.
                val cleaner = pinner.certificateChainCleaner!!
                val certificates = handshake.a()
                cleaner.a(address.h.d, certificates)
            }
            else -> {
                val permit = first as Permit
                val worker = second as Worker
                val expectedId = third as Ref.IntRef
                // The permit is released first, then the worker's counter is decremented at most
                // once.
                permit.release()
                val counter: AtomicInteger = worker.state as StateCounter
                val id = expectedId.element
                var current: Int
                // Decrement only while bits 27..30 still hold the expected id.
                do {
                    current = counter.get()
                } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == id) current - 1 else current))
                Unit
            }
        }
    }
}
