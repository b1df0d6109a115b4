/*
 * Runs one of many small behaviours behind a single (Any?) -> Any? object. invoke switches on tag,
 * casts capture1 and capture2 to the types that branch needs, and treats p1 as that branch's
 * argument. The branches cover cancellation cleanup for queues and handlers, routing drag deltas
 * along an axis, Compose drawing and placement, permission and install results, building a
 * request, registering callbacks, and SQLite reads that map rows to RssNewsItem or Story lists,
 * plus forwards to DAO helpers. The object keeps no state beyond its three final fields. Tags 0 to
 * 4 and 6 to 28 have their own branches, and every other tag runs the final placement branch.
 */
package app.compose.lambdas

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import callbacks.CallbackDisposer
import callbacks.CallbackEntry
import callbacks.ListenerEntry
import com.welmerel.app.ConfettiParticle
import com.welmerel.app.platform.ExoPlayerAudioPlayer
import com.welmerel.app.ui.components.EngineAudioPlaybackButtonDisposable
import com.welmerel.app.ui.components.NotificationPermissionGate
import com.welmerel.app.ui.screens.lessonvideo.LessonVideoPlayerDisposable
import com.welmerel.app.ui.screens.lessonvideo.isSettingsShown
import com.welmerel.app.ui.theme.AccentColor
import com.welmerel.app.updates.ApkInstaller
import com.welmerel.app.updates.ApkUpdateManager
import com.welmerel.app.updates.UpdateManifest
import com.welmerel.app.utils.LiveSpeechRecognizer
import com.welmerel.app.utils.audio.asr.StreamingTranscriber
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.data.dictionary.local.DictionaryDao_Impl
import com.welmerel.shared.data.dictionary.model.DictionaryEntry
import com.welmerel.shared.data.local.NewsDao_Impl
import com.welmerel.shared.data.local.StoryDao_Impl
import com.welmerel.shared.data.models.ProcessedNewsLesson
import com.welmerel.shared.data.models.RssNewsItem
import com.welmerel.shared.data.models.Story
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.tts.TtsHelper
import content.TextBody
import events.CallbackRegistry
import handlers.HandlerDispatcher
import http.RequestMethods
import io.RequestBuilder
import io.RequestUrls
import json.JsonPayload
import offsets.FixedOffsetNode
import offsets.LambdaOffsetNode
import range.RangeDelta
import range.RangeSinks
import slider.DeltaConsumer
import slider.DragReceiver
import tasks.QueuedTask
import tasks.TaskQueue
import vectors.TaskVector
import java.util.ArrayList
import kotlin.math.PI
import kotlin.math.sin

/**
 * One [Function1] that runs one of several captured lambdas; [tag] picks the lambda and
 * [capture1] / [capture2] hold the values it captured.
 */
class LambdaDispatcher(
    @JvmField val tag: Int,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?
) : (Any?) -> Any? {
    /**
     * Each branch throws a cast exception if its captures or p1 are not the expected types, and
     * the non-null casts also reject null. Side-effect branches return Unit. Branches 6, 8, 15,
     * 17, 23, 26 and 27 return the value their last expression builds: a helper's result, a mapped
     * list or a CallbackDisposer.
     */
    override fun invoke(p1: Any?): Any? {
        return when(tag) {
            0 -> {
                val tmp = capture1 as TaskQueue
                val d = capture2 as QueuedRequest
                // The cause may be null and is never read. The captured request d is removed from
                // the queue's entries on every completion, and entries must be a TaskVector or the
                // cast throws.
                val c = p1 as Throwable?
                (tmp.entries as TaskVector).remove(d)
                Unit
            }
            1 -> {
                val tmp = capture1 as DragReceiver
                val slotTable = capture2 as DragNode
                val c = (p1 as DragStep).offset
                // Reversing flips both components before one axis is picked. With offset (3, -5),
                // reverseDirection true and a Vertical orientation, the value sent on is 5; with
                // any other orientation it would be -3.
                var tmp4 = c * (if (slotTable.reverseDirection) -1f else 1f)
                val tmp6 = slotTable.orientation
                // The shared defaults are read here although their value is not used.
                val defaults = DragDefaults.Default
                // Every orientation other than Vertical uses the x component.
                val tmp7 = if (tmp6 == DragAxis.Vertical) tmp4.y else tmp4.x
                // kind 0 hands the signed delta straight to a DeltaConsumer. Any other kind treats
                // target as a RangeDelta, lets it scale the delta, and pushes the scaled value
                // into its sink through RangeSinks.
                when (tmp.kind) {
                    0 -> (tmp.target as DeltaConsumer).consume(tmp7)
                    else -> {
                        val range = tmp.target as RangeDelta
                        val tmp1 = range.sink
                        val tmp3 = range.scale(tmp7)
                        RangeSinks.push(tmp1, tmp3)
                    }
                }
                Unit
            }
            2 -> {
                val tmp = capture1 as DragDispatcher
                val anchoredDraggableState = capture2 as DragController
                val c = p1 as DragStep
                // The axis mask is applied before the sign. With offset (4, 7) and inverted true,
                // a Horizontal controller dispatches (-4, 0) and any other orientation dispatches
                // (0, -7).
                val sign2 = (if (c.inverted) -1f else 1f)
                val vector2 = c.offset
                // Keeps only the component along the controller's axis.
                tmp.dispatch(1, (if (anchoredDraggableState.orientation == DragAxis.Horizontal) vector2.copy(y = 0f) else vector2.copy(x = 0f)) * sign2)
                Unit
            }
            3 -> {
                val tmp = capture1 as DeltaAccumulator
                val onVelocityChange = capture2 as Function1<Float, Unit>
                // p1 must be a non-null Long, but its value is not used; only the accumulated
                // delta matters.
                val tmp0 = p1 as Long
                val pending = tmp.pendingDelta
                // The delta is cleared before the callback runs, so a delta added while
                // onVelocityChange executes stays pending for the next call instead of being
                // wiped. A call with nothing pending still invokes the callback with 0f.
                tmp.pendingDelta = 0f
                onVelocityChange.invoke(pending)
                Unit
            }
            4 -> {
                val particle = capture1 as ConfettiParticle
                val progress = capture2 as State<*>
                val drawScope = p1 as DrawScope
                with(drawScope) {
                    // progress must hold a Number. It drives the spin and, when read again below,
                    // the vertical position.
                    val f = (progress.value as Number).toFloat()
                    // rotate turns by degrees around the centre of the draw area, so rotationSpeed
                    // 360 at progress 0.5 turns the square by 180 degrees.
                    val currentRotation = particle.rotationSpeed * f
                    rotate(currentRotation) {
                        // The square's side is particle.size. Its left edge is xFraction times the
                        // canvas width, so 0.25 of 800 px gives 200 px. Its top is the raw
                        // progress value taken as pixels.
                        drawRect(
                            color = particle.color,
                            size = Size(particle.size, particle.size),
                            topLeft = Offset(particle.xFraction * size.width, (progress.value as Number).toFloat())
                        )
                    }
                }
                Unit
            }
            6 -> {
                // p1 is not read. The branch returns whatever EngineAudioPlaybackButtonDisposable
                // builds from the two states.
                val speakingVerseKey = capture1 as MutableState<*>
                val selectedVersePlaying = capture2 as MutableState<*>
                EngineAudioPlaybackButtonDisposable(speakingVerseKey, selectedVersePlaying)
            }
            7 -> {
                val onGranted = capture1 as () -> Unit
                val context = capture2 as Context
                val granted = p1 as Boolean
                // A grant only runs onGranted. A denial always shows a long Toast and may also
                // open the system notification settings.
                when {
                    granted -> onGranted()
                    else -> {
                        // Walks the wrapper chain to find the hosting activity.
                        var activity: Activity? = null
                        var current: Context = context
                        // Activity is itself a ContextWrapper, so the loop tests it before
                        // following baseContext. Reaching a context that is not a wrapper ends the
                        // walk with activity still null.
                        while (current is ContextWrapper) {
                            if (current is Activity) {
                                activity = current
                                break
                            }
                            current = current.baseContext
                        }
                        // After a denial, shouldShowRequestPermissionRationale returning false
                        // typically means Android will not show the request dialog again, so the
                        // user is sent to settings. If no activity was found, or a rationale may
                        // still be shown, only the denial message appears.
                        if (activity != null && !activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                            Toast.makeText(context, "لن تعمل الإشعارات بدون إذن النظام — فعّلها من الإعدادات ثم أعد المحاولة", Toast.LENGTH_LONG).show()
                            NotificationPermissionGate.openNotificationSettings(context)
                        } else {
                            Toast.makeText(context, "تم رفض إذن الإشعارات — لن تعمل الإشعارات بدون السماح بها", Toast.LENGTH_LONG).show()
                        }
                    }
                }
                Unit
            }
            8 -> {
                // capture1 holds the TtsHelper and capture2 the player, and the helper takes them
                // in the opposite order; p1 is ignored.
                val ttsHelper = capture1 as TtsHelper
                val exoPlayerAudioPlayer = capture2 as ExoPlayerAudioPlayer
                LessonVideoPlayerDisposable(exoPlayerAudioPlayer, ttsHelper)
            }
            9 -> {
                val viewModel = capture1 as MainViewModel
                val showSettingsState = capture2 as MutableState<Boolean>
                // The view model hears about the tap first. Then the flag is set to the negation
                // of what isSettingsShown reports for the same state.
                viewModel.onPlayerTapped()
                showSettingsState.value = (!isSettingsShown(showSettingsState))
                Unit
            }
            10 -> {
                val heights = capture1 as kotlin.collections.List<Float>
                val transition = capture2 as State<*>
                val drawScope = p1 as DrawScope
                with(drawScope) {
                    // Sizes come from dp at the current density. At density 1, three bars take 3 ×
                    // 10 + 2 × 8 = 46 px, so on a 200 px wide canvas the first bar starts at x =
                    // 77.
                    val barWidth = 10.dp.toPx()
                    val spacing = 8.dp.toPx()
                    val totalWidth = (barWidth * heights.size + (heights.size - 1) * spacing)
                    // With an empty list the width term becomes -spacing, but the loop below draws
                    // nothing, so no bar appears.
                    var x = (size.width - totalWidth) / 2
                    // The sine term is shifted into 0..1, so each bar's fraction of the canvas
                    // height runs from 0.25 up to 0.25 + 0.75 × height. index × 0.9 staggers
                    // neighbouring bars, and each unit of the transition value is one full cycle.
                    // For height 1 and index 0, a transition of 0.25 gives 1.0 and 0.75 gives
                    // 0.25.
                    heights.forEachIndexed { index, height ->
                        val pulse = height * 0.75f * (sin(index * 0.9f + (transition.value as Number).toFloat() * 2f * PI.toFloat()) * 0.5f + 0.5f) + 0.25f
                        val animatedHeight = pulse * size.height
                        // Bars at index 0, 3, 6 and so on use the full accent colour, and the rest
                        // use it at 55% alpha. Each bar is centred vertically and rounded with a
                        // radius of a third of its width.
                        val barColor = if (index % 3 == 0) AccentColor else AccentColor.copy(alpha = 0.55f)
                        val y = (size.height - animatedHeight) / 2
                        drawRoundRect(barColor, Offset(x, y), Size(barWidth, animatedHeight), CornerRadius(barWidth / 3.0f, barWidth / 3.0f))
                        // The cursor advances by one bar plus one gap, matching the width summed
                        // for centring.
                        x += barWidth + spacing
                    }
                }
            }
            11 -> {
                val draggingState = capture1 as MutableState<Boolean>
                val sliderValue = capture2 as MutableFloatState
                val it = p1 as Float
                // Each slider change marks dragging true and stores the new float. Nothing in this
                // branch sets dragging back to false.
                draggingState.value = true
                sliderValue.floatValue = it
                Unit
            }
            12 -> {
                val context = capture1 as Context?
                val manifest = capture2 as UpdateManifest
                val status = p1 as ApkInstaller.InstallStatus
                // PendingUserAction and Success need a non-null context, and a null one throws at
                // the !! before any install call. A status that matches none of the three cases
                // throws NoWhenBranchMatchedException.
                when {
                    status == ApkInstaller.InstallStatus.PendingUserAction -> {
                        context!!
                        // A null pending intent skips the launch. FLAG_ACTIVITY_NEW_TASK lets the
                        // intent start from a context that need not be an Activity, and any
                        // exception from startActivity is caught and dropped.
                        ApkUpdateManager.pendingInstallIntent()?.let { intent ->
                            try {
                                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            } catch (e: Exception) { }
                        }
                    }
                    status == ApkInstaller.InstallStatus.Success -> {
                        ApkUpdateManager.onInstallSucceeded(context!!)
                    }
                    // Failed is matched by type, so every Failed instance lands here.
                    // onInstallFailed runs first, then the shared state flow is set to a Failed
                    // state carrying the manifest and the status's userMessage.
                    status is ApkInstaller.InstallStatus.Failed -> {
                        ApkUpdateManager.onInstallFailed()
                        ApkUpdateManager.stateFlow().value = ApkUpdateManager.UpdateState.Failed(manifest, status.userMessage, null)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            13 -> {
                // Passes the captured recognizer, the captured transcriber and p1 as a nullable
                // String to LiveSpeechRecognizer.onTranscript; any of them may be null.
                val streamer = capture1 as LiveSpeechRecognizer?
                val partial = capture2 as StreamingTranscriber?
                val window = p1 as String?
                LiveSpeechRecognizer.onTranscript(streamer, partial, window)
                Unit
            }
            14 -> {
                // Passes the view model, the id and the Float p1, all nullable, to
                // updateMediaProgress in that order.
                val viewModel = capture1 as MainViewModel?
                val mediaId = capture2 as String?
                val positionMs = p1 as Float?
                MainViewModel.updateMediaProgress(viewModel, mediaId, positionMs)
                Unit
            }
            15 -> {
                // Unlike the other DAO forwards, the key comes first and the DAO second, and the
                // branch returns queryByKey's result instead of Unit.
                val key = capture1 as String?
                val dictionaryDao_Impl = capture2 as DictionaryDao_Impl?
                val connection2 = p1 as SQLiteConnection?
                DictionaryDao_Impl.queryByKey(key, dictionaryDao_Impl, connection2)
            }
            16 -> {
                // Runs insertEntry with the DAO, the captured entry and the connection passed as
                // p1.
                val dictionaryDao_Impl = capture1 as DictionaryDao_Impl?
                val _entry = capture2 as DictionaryEntry?
                val connection = p1 as SQLiteConnection?
                DictionaryDao_Impl.insertEntry(dictionaryDao_Impl, _entry, connection)
                Unit
            }
            17 -> {
                val source = capture1 as String
                val category = capture2 as String
                val connection2 = p1 as SQLiteConnection
                // Each filter matches a row when its column equals the value or when the value
                // itself is 'All'. So source 'All' with category 'Sports' returns Sports rows from
                // every source, newest pubDateTimestamp first.
                val _stmt2 = connection2.prepare("SELECT * FROM rss_news_items WHERE (sourceName = ? OR ? = 'All') AND (category = ? OR ? = 'All') ORDER BY pubDateTimestamp DESC")
                try {
                    // Each filter uses two placeholders, so source fills 1 and 2 and category
                    // fills 3 and 4, in the order they appear in the SQL.
                    var _argIndex2 = 1
                    _stmt2.bindText(_argIndex2, source)
                    val _argIndex3 = _argIndex2 + 1
                    _stmt2.bindText(_argIndex3, source)
                    val _argIndex4 = _argIndex3 + 1
                    _stmt2.bindText(_argIndex4, category)
                    val _argIndex5 = _argIndex4 + 1
                    _stmt2.bindText(_argIndex5, category)
                    // A missing column makes getColumnIndexOrThrow throw before any row is read.
                    val _columnIndexOfLink = getColumnIndexOrThrow(_stmt2, "link")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt2, "title")
                    val _columnIndexOfDescription = getColumnIndexOrThrow(_stmt2, "description")
                    val _columnIndexOfPubDate = getColumnIndexOrThrow(_stmt2, "pubDate")
                    val _columnIndexOfPubDateTimestamp = getColumnIndexOrThrow(_stmt2, "pubDateTimestamp")
                    val _columnIndexOfImageUrl = getColumnIndexOrThrow(_stmt2, "imageUrl")
                    val _columnIndexOfSourceName = getColumnIndexOrThrow(_stmt2, "sourceName")
                    val _columnIndexOfCategory = getColumnIndexOrThrow(_stmt2, "category")
                    val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt2, "timestamp")
                    val _columnIndexOfIsSaved = getColumnIndexOrThrow(_stmt2, "isSaved")
                    val _result = ArrayList<RssNewsItem>()
                    // Each step reads one row, and no rows leave the list empty. description,
                    // pubDate and imageUrl are checked for NULL, while the other text columns are
                    // read without a check.
                    while (_stmt2.step()) {
                        val _item: RssNewsItem
                        val _tmpLink: String
                        _tmpLink = _stmt2.getText(_columnIndexOfLink)
                        val _tmpTitle: String
                        _tmpTitle = _stmt2.getText(_columnIndexOfTitle)
                        val _tmpDescription: String?
                        if (_stmt2.isNull(_columnIndexOfDescription)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = _stmt2.getText(_columnIndexOfDescription)
                        }
                        val _tmpPubDate: String?
                        if (_stmt2.isNull(_columnIndexOfPubDate)) {
                            _tmpPubDate = null
                        } else {
                            _tmpPubDate = _stmt2.getText(_columnIndexOfPubDate)
                        }
                        val _tmpPubDateTimestamp: Long
                        _tmpPubDateTimestamp = _stmt2.getLong(_columnIndexOfPubDateTimestamp)
                        val _tmpImageUrl: String?
                        if (_stmt2.isNull(_columnIndexOfImageUrl)) {
                            _tmpImageUrl = null
                        } else {
                            _tmpImageUrl = _stmt2.getText(_columnIndexOfImageUrl)
                        }
                        val _tmpSourceName: String
                        _tmpSourceName = _stmt2.getText(_columnIndexOfSourceName)
                        val _tmpCategory: String
                        _tmpCategory = _stmt2.getText(_columnIndexOfCategory)
                        val _tmpTimestamp: Long
                        _tmpTimestamp = _stmt2.getLong(_columnIndexOfTimestamp)
                        val _tmpIsSaved: Boolean
                        val _tmp: Int
                        // isSaved is stored as an integer, and any non-zero value reads as true.
                        _tmp = _stmt2.getLong(_columnIndexOfIsSaved).toInt()
                        _tmpIsSaved = _tmp != 0
                        _item = RssNewsItem(_tmpLink, _tmpTitle, _tmpDescription, _tmpPubDate, _tmpPubDateTimestamp, _tmpImageUrl, _tmpSourceName, _tmpCategory, _tmpTimestamp, _tmpIsSaved)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // The statement is closed whether mapping succeeds or throws.
                    _stmt2.close()
                }
            }
            18 -> {
                // Branches 18 to 22 pass the captured DAO, the captured data and the connection in
                // p1 to a static write helper in that order, and return Unit.
                val dao = capture1 as NewsDao_Impl?
                val items = capture2 as kotlin.collections.ArrayList<*>?
                val connection = p1 as SQLiteConnection?
                NewsDao_Impl.insertNewsItems(dao, items, connection)
                Unit
            }
            19 -> {
                val dao = capture1 as NewsDao_Impl?
                val lessons = capture2 as kotlin.collections.List<*>?
                val connection = p1 as SQLiteConnection?
                NewsDao_Impl.insertList(dao, lessons, connection)
                Unit
            }
            20 -> {
                val dao = capture1 as NewsDao_Impl?
                val lesson = capture2 as ProcessedNewsLesson?
                val connection = p1 as SQLiteConnection?
                NewsDao_Impl.insertLesson(dao, lesson, connection)
                Unit
            }
            21 -> {
                val dao = capture1 as StoryDao_Impl?
                val stories = capture2 as kotlin.collections.ArrayList<*>?
                val connection = p1 as SQLiteConnection?
                StoryDao_Impl.insertStories(dao, stories, connection)
                Unit
            }
            22 -> {
                val dao = capture1 as StoryDao_Impl?
                val entity = capture2 as Story?
                val connection = p1 as SQLiteConnection?
                StoryDao_Impl.updateStory(dao, entity, connection)
                Unit
            }
            23 -> {
                // Runs the captured SQL. The captured strings bind as text to placeholders 1, 2, 3
                // and so on in list order, so args ("A1", "news") give the first placeholder A1
                // and the second news.
                val _sql = capture1 as String
                val args = capture2 as kotlin.collections.List<String>
                val connection = p1 as SQLiteConnection
                val _stmt2 = connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    for (_Array in args) {
                        _stmt2.bindText(_argIndex, _Array)
                        _argIndex++
                    }
                    // The query must return every Story column named below, or
                    // getColumnIndexOrThrow throws; the finally block still closes the statement.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt2, "id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt2, "title")
                    val _columnIndexOfContent = getColumnIndexOrThrow(_stmt2, "content")
                    val _columnIndexOfArabicTranslation = getColumnIndexOrThrow(_stmt2, "arabicTranslation")
                    val _columnIndexOfLevel = getColumnIndexOrThrow(_stmt2, "level")
                    val _columnIndexOfCategory = getColumnIndexOrThrow(_stmt2, "category")
                    val _columnIndexOfImageUrl = getColumnIndexOrThrow(_stmt2, "imageUrl")
                    val _columnIndexOfDurationMinutes = getColumnIndexOrThrow(_stmt2, "durationMinutes")
                    val _columnIndexOfWordCount = getColumnIndexOrThrow(_stmt2, "wordCount")
                    val _columnIndexOfDifficulty = getColumnIndexOrThrow(_stmt2, "difficulty")
                    val _columnIndexOfSource = getColumnIndexOrThrow(_stmt2, "source")
                    val _columnIndexOfSourceUrl = getColumnIndexOrThrow(_stmt2, "sourceUrl")
                    val _columnIndexOfSummary = getColumnIndexOrThrow(_stmt2, "summary")
                    val _columnIndexOfArabicSummary = getColumnIndexOrThrow(_stmt2, "arabicSummary")
                    val _columnIndexOfIsFavorite = getColumnIndexOrThrow(_stmt2, "isFavorite")
                    val _columnIndexOfIsSaved = getColumnIndexOrThrow(_stmt2, "isSaved")
                    val _columnIndexOfIsCompleted = getColumnIndexOrThrow(_stmt2, "isCompleted")
                    val _columnIndexOfProgress = getColumnIndexOrThrow(_stmt2, "progress")
                    val _columnIndexOfLastReadTimestamp = getColumnIndexOrThrow(_stmt2, "lastReadTimestamp")
                    val _columnIndexOfSeriesId = getColumnIndexOrThrow(_stmt2, "seriesId")
                    val _columnIndexOfChapterNumber = getColumnIndexOrThrow(_stmt2, "chapterNumber")
                    val _result = ArrayList<Story>()
                    while (_stmt2.step()) {
                        val _item: Story
                        val _tmpId: String
                        _tmpId = _stmt2.getText(_columnIndexOfId)
                        val _tmpTitle: String
                        _tmpTitle = _stmt2.getText(_columnIndexOfTitle)
                        val _tmpContent: String
                        _tmpContent = _stmt2.getText(_columnIndexOfContent)
                        // The nullable columns (arabicTranslation, imageUrl, sourceUrl, summary,
                        // arabicSummary, seriesId and chapterNumber) are checked for NULL, and the
                        // rest are read directly.
                        val _tmpArabicTranslation: String?
                        if (_stmt2.isNull(_columnIndexOfArabicTranslation)) {
                            _tmpArabicTranslation = null
                        } else {
                            _tmpArabicTranslation = _stmt2.getText(_columnIndexOfArabicTranslation)
                        }
                        val _tmpLevel: String
                        _tmpLevel = _stmt2.getText(_columnIndexOfLevel)
                        val _tmpCategory: String
                        _tmpCategory = _stmt2.getText(_columnIndexOfCategory)
                        val _tmpImageUrl: String?
                        if (_stmt2.isNull(_columnIndexOfImageUrl)) {
                            _tmpImageUrl = null
                        } else {
                            _tmpImageUrl = _stmt2.getText(_columnIndexOfImageUrl)
                        }
                        val _tmpDurationMinutes: Int
                        // Whole-number columns are read as Long and narrowed with toInt, which
                        // keeps only the low 32 bits of larger values.
                        _tmpDurationMinutes = _stmt2.getLong(_columnIndexOfDurationMinutes).toInt()
                        val _tmpWordCount: Int
                        _tmpWordCount = _stmt2.getLong(_columnIndexOfWordCount).toInt()
                        val _tmpDifficulty: String
                        _tmpDifficulty = _stmt2.getText(_columnIndexOfDifficulty)
                        val _tmpSource: String
                        _tmpSource = _stmt2.getText(_columnIndexOfSource)
                        val _tmpSourceUrl: String?
                        if (_stmt2.isNull(_columnIndexOfSourceUrl)) {
                            _tmpSourceUrl = null
                        } else {
                            _tmpSourceUrl = _stmt2.getText(_columnIndexOfSourceUrl)
                        }
                        val _tmpSummary: String?
                        if (_stmt2.isNull(_columnIndexOfSummary)) {
                            _tmpSummary = null
                        } else {
                            _tmpSummary = _stmt2.getText(_columnIndexOfSummary)
                        }
                        val _tmpArabicSummary: String?
                        if (_stmt2.isNull(_columnIndexOfArabicSummary)) {
                            _tmpArabicSummary = null
                        } else {
                            _tmpArabicSummary = _stmt2.getText(_columnIndexOfArabicSummary)
                        }
                        val _tmpIsFavorite: Boolean
                        val _tmp: Int
                        // isFavorite, isSaved and isCompleted read as true for any non-zero
                        // integer.
                        _tmp = _stmt2.getLong(_columnIndexOfIsFavorite).toInt()
                        _tmpIsFavorite = _tmp != 0
                        val _tmpIsSaved: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt2.getLong(_columnIndexOfIsSaved).toInt()
                        _tmpIsSaved = _tmp_1 != 0
                        val _tmpIsCompleted: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt2.getLong(_columnIndexOfIsCompleted).toInt()
                        _tmpIsCompleted = _tmp_2 != 0
                        val _tmpProgress: Float
                        _tmpProgress = _stmt2.getDouble(_columnIndexOfProgress).toFloat()
                        val _tmpLastReadTimestamp: Long
                        _tmpLastReadTimestamp = _stmt2.getLong(_columnIndexOfLastReadTimestamp)
                        val _tmpSeriesId: String?
                        if (_stmt2.isNull(_columnIndexOfSeriesId)) {
                            _tmpSeriesId = null
                        } else {
                            _tmpSeriesId = _stmt2.getText(_columnIndexOfSeriesId)
                        }
                        val _tmpChapterNumber: Int?
                        if (_stmt2.isNull(_columnIndexOfChapterNumber)) {
                            _tmpChapterNumber = null
                        } else {
                            _tmpChapterNumber = _stmt2.getLong(_columnIndexOfChapterNumber).toInt()
                        }
                        // Story receives the 21 values by position, so the argument order here
                        // must match its constructor.
                        _item = Story(_tmpId, _tmpTitle, _tmpContent, _tmpArabicTranslation, _tmpLevel, _tmpCategory, _tmpImageUrl, _tmpDurationMinutes, _tmpWordCount, _tmpDifficulty, _tmpSource, _tmpSourceUrl, _tmpSummary, _tmpArabicSummary, _tmpIsFavorite, _tmpIsSaved, _tmpIsCompleted, _tmpProgress, _tmpLastReadTimestamp, _tmpSeriesId, _tmpChapterNumber)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt2.close()
                }
            }
            24 -> {
                val path = capture1 as String?
                val payload = capture2 as JsonPayload
                val conn = p1 as RequestBuilder
                // The builder gets, in this order, its method, a URL made of the base URL plus
                // path, auth from PocketBaseClient, and a text body of the payload's string form
                // with the client's content type. setBodyType is then called with null.
                conn.setMethod(RequestMethods.Send)
                RequestUrls.setUrl(conn, PocketBaseClient.baseUrl() + path)
                PocketBaseClient.applyAuth(PocketBaseClient, conn)
                conn.body = TextBody(payload.toString(), PocketBaseClient.contentType())
                conn.setBodyType(null)
                Unit
            }
            25 -> {
                val dispatcher = capture1 as HandlerDispatcher
                val r = capture2 as QueuedTask
                // As in branch 0, the cause is ignored. The queued task is removed from the
                // handler, so it no longer runs if it is still pending.
                val cause = p1 as Throwable?
                dispatcher.handler.removeCallbacks(r)
                Unit
            }
            26 -> {
                val registry = capture1 as CallbackRegistry
                val callback = capture2 as CallbackEntry
                val scope = p1 as DisposableEffectScope?
                registry.register(callback)
                CallbackDisposer(0, registry, callback)
            }
            27 -> {
                val registry = capture1 as CallbackRegistry
                val listener = capture2 as ListenerEntry
                val scope = p1 as DisposableEffectScope?
                registry.register(listener)
                CallbackDisposer(1, registry, listener)
            }
            28 -> {
                val offsetNode = capture1 as FixedOffsetNode
                val p = capture2 as Placeable
                val placementScope = p1 as Placeable.PlacementScope
                // placeRelative mirrors the x position in right-to-left layouts, while place
                // always measures from the left. x and y are rounded to whole pixels, so 3 dp at
                // density 2.5 becomes 8 px.
                with(placementScope) {
                    when {
                        offsetNode.rtlAware -> {
                            p.placeRelative(offsetNode.x.roundToPx(), offsetNode.y.roundToPx())
                        }
                        else -> {
                            p.place(offsetNode.x.roundToPx(), offsetNode.y.roundToPx())
                        }
                    }
                }
                Unit
            }
            else -> {
                val offsetNode = capture1 as LambdaOffsetNode
                val p = capture2 as Placeable
                val placementScope = p1 as Placeable.PlacementScope
                // The offset lambda is called inside the placement scope, so it can use density,
                // and any state it reads is read during placement. Its result must be an IntOffset
                // already in pixels.
                val offset = offsetNode.offset.invoke(placementScope) as IntOffset
                with(placementScope) {
                    // The WithLayer calls place the child with a graphics layer, mirrored in
                    // right-to-left layouts only when rtlAware is set.
                    when {
                        offsetNode.rtlAware -> {
                            p.placeRelativeWithLayer(offset.x, offset.y)
                        }
                        else -> {
                            p.placeWithLayer(offset.x, offset.y)
                        }
                    }
                }
                Unit
            }
        }
    }
}
