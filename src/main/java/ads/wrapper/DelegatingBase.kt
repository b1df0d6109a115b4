/*
 * Holds one untyped target object and supplies default behaviour for several unrelated roles, each
 * of which casts that target, or this object itself, to the type it needs. The player navigation
 * methods cast this object to ExoPlayerImpl and use the target as a reusable Window2. The ad
 * request setters cast the target to AdRequestState, and the name-to-values methods treat it as a
 * map from names to string lists. Which of these roles work depends on the constructor that filled
 * the target, and a mismatched role fails at its cast. Subclasses supply the abstract hooks, such
 * as seekTo, write, onFirstAdded, onEmpty and createCopy, that these defaults call into.
 */
package ads.wrapper

import adlog.AdLog
import adstate.AdRequestState
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.a1_2
import cache.CacheDefaults
import cache.LruCache
import callbacks.ValueSink
import checks.Preconditions
import codec.CodecUtil
import collect.Collections2
import collect.ListUtils
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.hx
import delegates.PlayerDelegate
import events.Event
import id.ErrorListener
import layout.TrackGroup
import app.consent.Listenable
import listeners.Listener
import loader.Dispatchable
import loader.Handler2
import loader.Request2
import loader.RequestOptions
import loader.RequestSource
import logger.LogLevel
import measure.Measurable
import media.PlayerListener
import media.Timeline
import media.Window2
import messages.Message
import app.motion.ChangeEvent
import player.ExoPlayerImpl
import records.ChildEntry
import requests.AdRequest
import runtime.StateHelpers
import runtime.Tokens
import support.Loggable
import support.StateHolder
import app.dispatch.ActionRunnable
import tooling.ChildSourceInfo
import tooling.SourceInfo
import utils.Chars
import values.StringValues
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap

abstract class DelegatingBase :
  Listenable, Dispatchable, PlayerListener, Loggable {

  /**
   * Every open method casts this single field to its own expected type. The no-argument
   * constructor leaves it null, so methods that cast it fail until a subclass assigns it.
   */
  @JvmField
  var target: Any? = null

  constructor(target: Any?) {
    this.target = target
  }

  // Picks the delegate target for the given variant.
  constructor(variant: Int) {
    // Variants map to the methods that use them. 3 feeds addBoundedEvent, 6 the window queries, 7
    // getOrBuildList, 10 updateSet, 11 the ad request setters and 16 addChild. Any number not
    // listed, such as 0 or 1, falls through to an ActionRunnable built around this object.
    when (variant) {
      3 -> {
        val digits = Chars.DIGITS
        // Twenty is only the starting capacity of the deque; the limit of 20 events is enforced by
        // the size check in addBoundedEvent.
        target = ArrayDeque<Any?>(20)
      }
      6 -> target = Window2()
      7 -> {
        val empty = CacheDefaults.EMPTY
        target = LruCache<Any, Any>()
      }
      9 -> target = Any()
      // The set compares by identity, so two equal but distinct objects count as separate members
      // in updateSet.
      10 -> target = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
      11 -> {
        val adRequestState = AdRequestState()
        target = adRequestState
        // withExtras removes this exact string when extras set _emulatorLiveAds, so the two
        // literals must stay identical.
        adRequestState.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
      }
      12 -> target = StateHolder()
      15 -> target = StateHelpers.stateOf(false)
      16 -> target = ArrayList<Any?>()
      else -> target = ActionRunnable(this, 1)
    }
  }

  /**
   * Only isVisibleInOperation casts the target to this type.
   */
  constructor(operation: a1_2) {
    target = operation
  }

  /**
   * The target stays null here; a subclass must set it before calling any method that casts it.
   */
  constructor()

  /**
   * Forwarded unchanged to the target, which must be a PlayerDelegate; saveState and
   * onSaveInstance follow the same rule.
   */
  override fun restoreState(bundle: Bundle?) {
    (target as PlayerDelegate).restoreState(bundle)
  }

  abstract fun onChange(event: ChangeEvent)

  abstract fun onEmpty()

  abstract fun onError(listener: ErrorListener)

  abstract fun addListener(listener: Listener)

  abstract fun onStart()

  abstract fun release()

  abstract fun onStop()

  abstract fun write(level: LogLevel, msg: String)

  abstract fun onReset()

  /**
   * Every navigation method below ends in this hook. The third argument is true only when the
   * chosen window is the current one.
   */
  abstract fun seekTo(windowIndex: Int, positionMs: Long, isRepeatingCurrentItem: Boolean)

  abstract fun toChildSource(source: SourceInfo): ChildSourceInfo

  abstract fun handleMessage(message: Message): Boolean

  /**
   * This only runs the thread check. The navigation methods call it on every path where no seek
   * applies.
   */
  open fun stopPlayback() {
    (this as ExoPlayerImpl).verifyThread()
  }

  open fun isRendererEnabled(index: Int): Boolean {
    val exoPlayerImpl: ExoPlayerImpl = this as ExoPlayerImpl
    exoPlayerImpl.verifyThread()
    val rendererCapabilities = exoPlayerImpl.commands.flags
    return rendererCapabilities.bits[index]
  }

  /**
   * An empty timeline short-circuits to false before getWindow runs. Otherwise the target Window2
   * is filled in as the output object, which needs a variant 6 target; the seekable and dynamic
   * checks below work the same way.
   */
  open fun isCurrentWindowLive(): Boolean {
    val exoPlayerImpl: ExoPlayerImpl = this as ExoPlayerImpl
    val timeline: Timeline = exoPlayerImpl.currentTimeline()
    return !timeline.isEmpty() &&
      timeline.getWindow(exoPlayerImpl.currentWindowIndex(), target as Window2, 0L).live
  }

  open fun isCurrentWindowSeekable(): Boolean {
    val exoPlayerImpl: ExoPlayerImpl = this as ExoPlayerImpl
    val timeline: Timeline = exoPlayerImpl.currentTimeline()
    return !timeline.isEmpty() &&
      timeline.getWindow(exoPlayerImpl.currentWindowIndex(), target as Window2, 0L).isSeekable()
  }

  open fun isCurrentWindowDynamic(): Boolean {
    val exoPlayerImpl: ExoPlayerImpl = this as ExoPlayerImpl
    val timeline: Timeline = exoPlayerImpl.currentTimeline()
    return !timeline.isEmpty() &&
      timeline.getWindow(exoPlayerImpl.currentWindowIndex(), target as Window2, 0L).dynamic
  }

  /**
   * The result is true only when all three hold: playback state equals 3, playWhenReady is set,
   * and the suppression reason is 0.
   */
  open fun isPlaying(): Boolean {
    val exoPlayerImpl: ExoPlayerImpl = this as ExoPlayerImpl
    return exoPlayerImpl.playbackState() == 3 && exoPlayerImpl.playWhenReady() && exoPlayerImpl.suppressionReason() == 0
  }

  override fun saveState(bundle: Bundle?) {
    (target as PlayerDelegate).saveState(bundle)
  }

  open fun isVisibleInOperation(): Boolean {
    val operation: a1_2 = target as a1_2
    val view = operation.c.b0
    // The code stays 0 when there is no view. A fully transparent but VISIBLE view counts as 4,
    // the same code as INVISIBLE.
    var i = 0
    if (view != null) {
      i = if (view.alpha == 0f && view.visibility == View.VISIBLE) {
        4
      } else when (val visibility = view.visibility) {
        View.VISIBLE -> 2
        View.INVISIBLE -> 4
        View.GONE -> 3
        else -> throw IllegalArgumentException("Unknown visibility $visibility")
      }
    }
    // The result is true when the code equals the operation's a value, or when neither side is 2.
    // For example, code 4 with a of 3 gives true, code 2 with a of 4 gives false, and code 0 with
    // a of 2 gives false.
    return i == operation.a || i != 2 && operation.a != 2
  }

  open fun logIfEnabled(level: LogLevel, msg: String) {
    // The target is the threshold. A message is written only when the threshold orders at or
    // before level in LogLevel's ordering, so equal levels always pass.
    if ((target as LogLevel).compareTo(level) <= 0) {
      write(level, msg)
    }
  }

  open fun addBoundedEvent(event: Event) {
    val deque = target as ArrayDeque<Event>
    // Once 20 events are queued, each further event is dropped silently rather than evicting an
    // old one.
    if (deque.size >= 20) {
      return
    }
    deque.offer(event)
  }

  open fun notifyIfSyncToken(i: Int, token: Any?, child: ChildSourceInfo, extra: Any?) {
    // The check uses equals against Tokens.SYNC_TOKEN. Matching calls forward i and child to
    // addChild with no third argument.
    if (token != Tokens.SYNC_TOKEN) {
      return
    }
    addChild(i, child, null)
  }

  open fun seekToPrevious() {
    val exoPlayerImpl: ExoPlayerImpl = this as ExoPlayerImpl
    // With an empty timeline or while an ad plays, nothing happens beyond the thread check.
    if (exoPlayerImpl.currentTimeline().isEmpty() || exoPlayerImpl.isPlayingAd()) {
      stopPlayback()
    } else {
      val timeline: Timeline = exoPlayerImpl.currentTimeline()
      val targetIndex: Int = if (timeline.isEmpty()) {
        -1
      } else {
        val windowIndex: Int = exoPlayerImpl.currentWindowIndex()
        exoPlayerImpl.verifyThread()
        var repeatMode: Int = exoPlayerImpl.repeatMode
        // Repeat mode 1 is handed to the timeline as 0, and every other mode passes through
        // unchanged; each lookup below does the same.
        if (repeatMode == 1) {
          repeatMode = 0
        }
        exoPlayerImpl.verifyThread()
        timeline.previousWindowIndex(windowIndex, repeatMode, exoPlayerImpl.shuffleEnabled)
      }
      // A result of -1 means there is no previous window. If one exists, the index is recomputed
      // and the player seeks there, passing true when it equals the current window. If none
      // exists, a window that is both seekable and live is re-sought at the sentinel position;
      // otherwise nothing happens.
      if (targetIndex != -1) {
        val timeline3: Timeline = exoPlayerImpl.currentTimeline()
        val i: Int = if (timeline3.isEmpty()) {
          -1
        } else {
          val windowIndex2: Int = exoPlayerImpl.currentWindowIndex()
          exoPlayerImpl.verifyThread()
          var repeatMode2: Int = exoPlayerImpl.repeatMode
          if (repeatMode2 == 1) {
            repeatMode2 = 0
          }
          exoPlayerImpl.verifyThread()
          timeline3.previousWindowIndex(windowIndex2, repeatMode2, exoPlayerImpl.shuffleEnabled)
        }
        if (i == -1) {
          stopPlayback()
        } else if (i == exoPlayerImpl.currentWindowIndex()) {
          // -9223372036854775807 is a sentinel position. It is the same value that getDurationMs
          // returns for an empty timeline and that seekByOffset treats as an unknown duration.
          seekTo(exoPlayerImpl.currentWindowIndex(), -9223372036854775807L, true)
        } else {
          seekTo(i, -9223372036854775807L, false)
        }
      } else if (isCurrentWindowSeekable() && isCurrentWindowLive()) {
        seekTo(exoPlayerImpl.currentWindowIndex(), -9223372036854775807L, false)
      } else {
        stopPlayback()
      }
    }
  }

  open fun seekByOffset(index: Int, offsetMs: Long) {
    val exoPlayerImpl: ExoPlayerImpl = this as ExoPlayerImpl
    // The new position is the current position plus offsetMs, clamped to the duration unless the
    // duration is the sentinel, then floored at 0. For example, 5000 plus -8000 gives 0, and 9000
    // plus 3000 with a duration of 10000 gives 10000.
    val position: Long = exoPlayerImpl.currentPosition() + offsetMs
    val duration: Long = exoPlayerImpl.duration()
    var j = position
    if (duration != -9223372036854775807L) {
      j = Math.min(position, duration)
    }
    seekTo(exoPlayerImpl.currentWindowIndex(), Math.max(j, 0L), false)
  }

  open fun seekToNext() {
    val hasNext: Boolean
    val exoPlayerImpl: ExoPlayerImpl = this as ExoPlayerImpl
    if (exoPlayerImpl.currentTimeline()
        .isEmpty() || exoPlayerImpl.isPlayingAd()
    ) {
      stopPlayback()
    } else {
      val timeline: Timeline = exoPlayerImpl.currentTimeline()
      val targetIndex: Int = if (timeline.isEmpty()) {
        -1
      } else {
        val windowIndex: Int = exoPlayerImpl.currentWindowIndex()
        exoPlayerImpl.verifyThread()
        var repeatMode: Int = exoPlayerImpl.repeatMode
        if (repeatMode == 1) {
          repeatMode = 0
        }
        exoPlayerImpl.verifyThread()
        timeline.nextWindowIndex(windowIndex, repeatMode, exoPlayerImpl.shuffleEnabled)
      }
      if (targetIndex != -1) {
        hasNext = true
      } else {
        hasNext = false
      }
      // A seekable, non-dynamic window moves to the next window if there is one and otherwise does
      // nothing. Any other window moves on only when the position is at most
      // previousSeekThreshold. In every remaining case, including having no next window, the
      // current window restarts at 0.
      if (isCurrentWindowSeekable() && !isCurrentWindowDynamic()) {
        if (hasNext) {
          val timeline3: Timeline = exoPlayerImpl.currentTimeline()
          val i: Int = if (timeline3.isEmpty()) {
            -1
          } else {
            val windowIndex2: Int = exoPlayerImpl.currentWindowIndex()
            exoPlayerImpl.verifyThread()
            var repeatMode2: Int = exoPlayerImpl.repeatMode
            if (repeatMode2 == 1) {
              repeatMode2 = 0
            }
            exoPlayerImpl.verifyThread()
            timeline3.nextWindowIndex(windowIndex2, repeatMode2, exoPlayerImpl.shuffleEnabled)
          }
          if (i == -1) {
            stopPlayback()
          } else if (i == exoPlayerImpl.currentWindowIndex()) {
            seekTo(exoPlayerImpl.currentWindowIndex(), -9223372036854775807L, true)
          } else {
            seekTo(i, -9223372036854775807L, false)
          }
        } else {
          stopPlayback()
        }
      } else if (hasNext) {
        val position: Long = exoPlayerImpl.currentPosition()
        exoPlayerImpl.verifyThread()
        if (position <= exoPlayerImpl.previousSeekThreshold) {
          val timeline4: Timeline = exoPlayerImpl.currentTimeline()
          val i: Int = if (timeline4.isEmpty()) {
            -1
          } else {
            val windowIndex3: Int = exoPlayerImpl.currentWindowIndex()
            exoPlayerImpl.verifyThread()
            var repeatMode3: Int = exoPlayerImpl.repeatMode
            if (repeatMode3 == 1) {
              repeatMode3 = 0
            }
            exoPlayerImpl.verifyThread()
            timeline4.nextWindowIndex(windowIndex3, repeatMode3, exoPlayerImpl.shuffleEnabled)
          }
          if (i == -1) {
            stopPlayback()
          } else if (i == exoPlayerImpl.currentWindowIndex()) {
            seekTo(exoPlayerImpl.currentWindowIndex(), -9223372036854775807L, true)
          } else {
            seekTo(i, -9223372036854775807L, false)
          }
        } else {
          seekTo(exoPlayerImpl.currentWindowIndex(), 0L, false)
        }
      } else {
        seekTo(exoPlayerImpl.currentWindowIndex(), 0L, false)
      }
    }
  }

  open fun setContentUrl(contentUrl: String?) {
    // Null and then empty URLs are checked first. require then throws IllegalArgumentException
    // above 512 characters, so a 600-character URL reports "Provided length was 600". Only a URL
    // that passes all three checks is stored.
    Preconditions.checkNotNull(contentUrl, "Content URL must be non-null.")
    Preconditions.checkNotEmpty(contentUrl, "Content URL must be non-empty.")
    val length: Int = contentUrl!!.length
    val args = arrayOfNulls<Any>(2)
    args[0] = Integer.valueOf(512)
    args[1] = Integer.valueOf(contentUrl.length)
    require(length <= 512) {
      String.format(
        "Content URL must not exceed %d in length.  Provided length was %d.",
        *args
      )
    }
    (target as AdRequestState).contentUrl = contentUrl
  }

  open fun setNeighboringContentUrls(list: List<String?>?) {
    // A null list is logged and leaves earlier URLs in place. Otherwise the stored list is cleared
    // first, so each call replaces the previous URLs. Null or empty entries are logged and
    // skipped, so ["a", "", null] stores only "a".
    if (list == null) {
      AdLog.e("neighboring content URLs list should not be null")
      return
    }
    val neighboringContentUrls = (target as AdRequestState).neighboringContentUrls
    neighboringContentUrls.clear()
    for (str in list) {
      if (TextUtils.isEmpty(str)) {
        AdLog.e("neighboring content URL should not be null or empty")
      } else {
        neighboringContentUrls.add(str)
      }
    }
  }

  open fun toChildSourceInfo(o: Any?): ChildSourceInfo {
    // A SourceInfo is converted through the subclass's toChildSource, and a ChildSourceInfo is
    // returned as is. Anything else, including null, throws IllegalStateException.
    if (o is SourceInfo) {
      return toChildSource(o)
    }
    if (o is ChildSourceInfo) {
      return o
    }
    throw IllegalStateException("Unexpected child source info $o")
  }

  abstract fun onEvent(event: listeners.Event)

  override fun entries(): MutableSet<out MutableMap.MutableEntry<Any?, Any?>> {
    val set = (target as MutableMap<Any?, Any?>).entries
    // The returned set is a live read-only view of the target map's entries. It reflects later
    // changes to the map, but removing through it throws UnsupportedOperationException.
    val unmodifiableSet = Collections.unmodifiableSet(set)
    return unmodifiableSet
  }

  abstract fun getTag(): String

  open fun putParam(name: String?, value: String?) {
    // A value with a comma is only logged as an error and is still stored. Null or empty values
    // skip the check entirely.
    if (!TextUtils.isEmpty(value) && value!!.contains(",")) {
      val length: Int = value.length
      val sb = StringBuilder(length + 108)
      sb.append("Value $value")
      sb.append(" contains invalid character ',' (comma). The server will parse it as a list of comma-separated values.")
      AdLog.e(sb.toString())
    }
    (target as AdRequestState).customTargeting.putString(name, value)
  }

  abstract fun onFirstAdded()

  abstract fun getState(): Any?

  open fun updateSet(item: Any?, add: Boolean) {
    // The size is read before the change so that hooks fire only on transitions. onFirstAdded runs
    // on an add to an empty set, and onEmpty runs when a successful removal leaves the set empty.
    // Re-adding a present item, or removing an absent one, fires nothing.
    val set = target as MutableSet<Any?>
    val size = set.size
    if (add) {
      set.add(item)
      if (size == 0) {
        onFirstAdded()
      }
    } else {
      if (set.remove(item) && size == 1) {
        onEmpty()
      }
    }
  }

  abstract fun getOwner(): Any?

  open fun withExtras(bundle: Bundle?): DelegatingBase {
    // The bundle is stored under the AdMobAdapter class name, replacing any earlier bundle.
    // Bundle.getBoolean returns false for a missing key, so the test device stays unless the flag
    // is explicitly true. The caller gets createCopy's result, not this object.
    val adRequestState: AdRequestState = target as AdRequestState
    adRequestState.networkExtras.putBundle(AdMobAdapter::class.java.name, bundle)
    if (AdMobAdapter::class.java == AdMobAdapter::class.java &&
      bundle!!.getBoolean("_emulatorLiveAds")
    ) {
      adRequestState.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB")
    }
    return createCopy()
  }

  abstract fun createCopy(): DelegatingBase

  abstract fun indexOf(source: SourceInfo): Int

  /**
   * getOrCreateList calls this only when a name receives its first list; it is empty by default.
   */
  open fun onKeyAdded(name: String) {
  }

  abstract fun removeItemFromSource(item: Any?)

  open fun addValue(name: String, value: String) {
    // onValueAdded runs before the list is looked up. For a new name, it therefore sees the value
    // before onKeyAdded sees the name.
    onValueAdded(value)
    getOrCreateList(name).add(value)
  }

  open fun onValueAdded(value: String) {
  }

  open fun attachStringValues(stringValues: StringValues) {
    stringValues.forEach(ValueSink(this, 1))
  }

  open fun findMatchingChild(i: Int, child: ChildSourceInfo, o: Any?): Boolean {
    // The method searches a ChildSourceInfo tree for o and records matches through addChild. A
    // leaf without a range matches anything under i. A ranged leaf matches only an Int o in
    // [start, end), or exactly start when start equals end, so 2..5 matches 2, 3 and 4. A node
    // with children matches when any SourceInfo equals o or any nested child matches.
    val children = child.children()
    if (children == null) {
      if (!child.hasRange()) {
        addChild(i, child, null)
        return true
      }
      val start: Int = child.rangeStart()
      val end: Int = child.rangeEnd()
      if (o is Int) {
        val addChild: Boolean
        val num = o as Number
        if (start <= num.toInt() && num.toInt() < end || start == end && start == num.toInt()) {
          addChild = true
        } else {
          addChild = false
        }
        if (addChild) {
          addChild(child.groupKey(), child, null)
        }
        return addChild
      }
      // A ranged leaf never matches a non-Int o, including null.
      return false
    }
    val size = children.size
    for (i2 in 0 until size) {
      val element = children[i2]
      if (element is SourceInfo) {
        if (element == o) {
          addChild(child.groupKey(), child, element)
          return true
        }
      } else if (element is ChildSourceInfo) {
        if (findMatchingChild(i, element, o)) {
          // A match inside a nested child also records this parent, so one hit adds an entry at
          // each level on the way back up.
          addChild(child.groupKey(), child, element)
          return true
        }
      } else {
        throw IllegalStateException("Unexpected child source info $element")
      }
    }
    return false
  }

  open fun buildAdRequest(): AdRequest {
    // The target must be an ActionRunnable, as set by any constructor variant not otherwise
    // listed.
    return hx.a.b(target as ActionRunnable)
  }

  open fun addChild(i: Int, child: ChildSourceInfo, o: Any?) {
    // Each call appends one ChildEntry built from i, so repeated matches produce repeated entries.
    val childEntries = target as MutableList<ChildEntry>
    val ce = ChildEntry(i, null, null)
    childEntries.add(ce)
  }

  open fun debug(msg: String) {
    logIfEnabled(LogLevel.DEBUG, msg)
  }

  open fun getOrCreateList(name: String): MutableList<String?> {
    val stringStringValuesMap: MutableMap<String?, MutableList<String?>?> =
      target as MutableMap<String?, MutableList<String?>?>
    // A name mapped to null is treated as missing and gets a fresh list. onKeyAdded runs before
    // that list is stored in the map.
    var list = stringStringValuesMap[name]
    if (list == null) {
      list = mutableListOf()
      onKeyAdded(name)
      stringStringValuesMap[name] = list
    }
    return list
  }

  abstract fun createListener(listener: Listener): Function1<*, *>

  override fun onSaveInstance(bundle: Bundle?) {
    (target as PlayerDelegate).onSaveInstance(bundle)
  }

  open fun getFirstValue(name: String): String? {
    // The result is null when the name has no list. Otherwise it is ListUtils' first element of
    // that list, cast to String?.
    val values: List<String?>? = getValues(name)
    if (values != null) {
      return ListUtils.firstElement(values) as String?
    }
    return null
  }

  override fun addAll(name: String, values: Iterable<String?>) {
    // The list is created, and onKeyAdded fired, before any value is checked. Every value reaches
    // onValueAdded before any is appended, and a null value fails the String cast there.
    val list = getOrCreateList(name)
    for (value in values) {
      onValueAdded(value as String)
    }
    Collections2.addAllTo(values, list)
  }

  open fun getValues(name: String): List<String?>? {
    // Unlike getOrCreateList, this lookup never creates a list or calls onKeyAdded.
    return (target as Map<String, List<String>>)[name]
  }

  open fun getDurationMs(): Long {
    val exoPlayerImpl: ExoPlayerImpl = this as ExoPlayerImpl
    val timeline: Timeline = exoPlayerImpl.currentTimeline()
    // An empty timeline returns the sentinel without touching the target. Otherwise the current
    // window's microsecond duration is read into the target Window2 and passed to
    // CodecUtil.usToMs.
    if (timeline.isEmpty()) {
      return -9223372036854775807L
    }
    val duration: Long = timeline.getWindow(
      exoPlayerImpl.currentWindowIndex(),
      target as Window2,
      0L
    ).durationUs
    return CodecUtil.usToMs(duration)
  }

  // Measures the items at an index once and caches the results.
  open fun getOrBuildList(trackGroup: TrackGroup, i: Int, constraints: Long): MutableList<Any?> {
    // The cache key is the index i alone, so results measured under the first call's constraints
    // are returned for later calls with different constraints. A null cache value counts as a
    // miss.
    val cache: LruCache<Any, Any> = target as LruCache<Any, Any>
    val cached = cache.get(i)
    if (cached != null) {
      return cached as MutableList<Any?>
    }
    val measurables = trackGroup.measurablesAt(i)
    val size: Int = measurables.size
    val list: MutableList<Any?> = ArrayList<Any?>(size)
    for (i2 in 0 until size) {
      list.add((measurables[i2] as Measurable).measure(constraints))
    }
    cache.set(i, list)
    return list
  }

  override fun createRequest(options: RequestOptions): Request2 {
    // options is not consulted; each call builds a new Handler2 over the target, which must be a
    // RequestSource.
    return Handler2(target as RequestSource, 2)
  }
}
