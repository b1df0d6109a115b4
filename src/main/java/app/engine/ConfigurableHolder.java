/*
 * Bundles many unrelated behaviours into one class: each constructor sets the integer type, and
 * the untyped slots primary and secondary, plus the boolean flag, hold different objects in each
 * mode. The modes include a supplier that builds the Glide registry, a MediaCodec adapter factory,
 * lazy key derivation for decryption, a connectivity monitor, an activity lifecycle tracker, a
 * request set, selection helpers and a query planner that turns field indexes into SQL over
 * index_entries. Each method casts the slots to what its own mode stores, so it works only on an
 * instance built by the matching constructor. getInstance shares one connectivity-mode instance
 * across the process.
 */
package app.engine;

import codec.ProGateBannerUpdateScope;

import app.dispatch.RegistryInitializer;

import ads.wrapper.AdConstants;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;

import androidx.lifecycle.z0_2;

import store.EntryStore;

import com.google.android.gms.internal.ads.b31;
import com.google.android.gms.internal.ads.bk0;
import com.google.android.gms.internal.ads.c31;
import com.google.android.gms.internal.ads.ci0;
import com.google.android.gms.internal.ads.di0;
import com.google.android.gms.internal.ads.e31;
import com.google.android.gms.internal.ads.el_2;
import com.google.android.gms.internal.ads.ff_2;
import com.google.android.gms.internal.ads.ix;
import com.google.android.gms.internal.ads.oi_2;
import com.google.android.gms.internal.ads.pr0;
import com.google.android.gms.internal.ads.q31;
import com.google.android.gms.internal.ads.r31;
import com.google.android.gms.internal.ads.sh_2;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.sx0;
import com.google.android.gms.internal.ads.th0;
import com.google.android.gms.internal.ads.uh_2;
import com.google.android.gms.internal.ads.v81;
import com.google.android.gms.internal.ads.w81;
import com.google.android.gms.internal.ads.zc_2;
import com.google.android.gms.internal.ads.zk_2;

import app.proto.FieldValue;

import ads.bridge.TypefaceCache;

import app.ui.lambdas.ViewHelpers;

import app.ui.render.CancellableContinuationHelper;

import app.parse.RoomDatabase;

import adconfig.AdFlags;
import adconfig.CodecConfig;
import adconfig.LambdaFactoryZ;

import adsupport.AdExecutors;
import adsupport.AdLog;

import assertions.Checks;

import binder.BaseClient;

import collection.DocumentTree;
import collection.SortedDocs;
import collection.TreeIterator;

import common.LazyValue;
import common.ParseContext;

import core.Owner;

import crypto.HexCodec;
import crypto.KeyUtil;

import encoding.ByteBufferOut;
import encoding.KeyEncoder;

import enums.VisibilityMode;

import errors.NoBranchException;

import executors.TaskQueue;

import id.ErrorListener;

import index.SqlIndexStore;

import input.ChangeList;

import layout.LayoutCoords;

import logging.LogWriter;

import mediacodec.AdapterFactory;
import mediacodec.CodecInfo;
import mediacodec.InputQueue;
import mediacodec.ThreadSupplier;
import mediacodec.ThreadedInputQueue;

import model.IndexDefinition;
import model.IndexPart;
import model.FieldRef;
import model.KeyRef;
import model.PathBase;
import model.PathSpec;
import model.ReadVersion;
import model.ScanOffset;
import model.StoredDocument;

import netutil.ConnectivityServiceFactory;

import network.NetworkMonitor;

import pipeline.PipelineStage;

import pointer.PointerChange;
import pointer.PointerIds;

import preconditions.SliderMath;

import prefs.SecurePrefs;

import query.BoundValues;
import query.ConditionOperator;
import query.FieldCondition;
import query.FilterNode;
import query.PipelineTarget;
import query.QuerySpec;
import query.QueryTarget;
import query.SortOrder;
import query.StandardTarget;
import query.TargetSpec;

import request.TrackedRequest;

import rpc.CloseReason;
import rpc.EventLogger;

import selection.Adjustment;
import selection.Crossing;
import selection.NavController;
import selection.SelectionInfo;

import streams.IconsFactory;

import supply.LazySupplier;

import transport.ComposerUtils;
import transport.ConnectionState;
import transport.ListenerRunnable;
import transport.TaskRunnable;
import transport.TransportCallbacks;

import util.TextUtil;

import values.MathUtils;

import work.WorkConfig;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.spec.SecretKeySpec;

public final class ConfigurableHolder implements LazySupplier, v81, TransportCallbacks, AdapterFactory {
  /**
   * Double-checked singleton created by getInstance; volatile so a thread that reads it non-null
   * also sees the fields the constructor wrote.
   */
  public static volatile ConfigurableHolder instance;

  // Selects which of the bundled behaviours this instance provides.
  public int type;

  /**
   * Contents depend on type, for example a lock object, a weak request set, a NetworkMonitor, a
   * cached key, the Glide instance or a thread supplier.
   */
  public Object primary;

  /**
   * Contents depend on type, for example a listener tracker, a strong request set, key parameters,
   * an event sink, a module list, a SqlIndexStore or a connection state.
   */
  public Object secondary;

  /**
   * Per-mode boolean, used as a re-entry guard, a one-shot latch (key derived, error reported,
   * callback registered, lifecycle set up), a paused state or a choice of codec queue.
   */
  public boolean flag;

  /**
   * Type 5 stores the background executor and type 10 a weak-keyed request set plus a strong
   * HashSet; type 11 leaves both slots null. Any other type gets a fresh Object in primary, which
   * addListener, getActivity, isActive, initLifecycle and setFuture use as their lock.
   */
  public ConfigurableHolder(int type) {
    this.type = type;
    switch (type) {
      case 5:
        this.secondary = AdExecutors.background;
        return;
      case 10:
        this.primary = Collections.newSetFromMap(new WeakHashMap());
        this.secondary = new HashSet();
        return;
      case 11:
        return;
      default:
        this.primary = new Object();
        this.secondary = null;
        this.flag = false;
        return;
    }
  }

  /**
   * Pattern.matches must match the whole string, so this is true only for text that is exactly [!
   * followed by hex digits and ]. For example "[!0aF3]" passes but "[!0aF3]x" does not, and "[!]"
   * passes because the digit run may be empty.
   */
  public static boolean isEncryptedPayload(String str) {
    if (!TextUtils.isEmpty(str) && Pattern.matches("^\\[!([A-Fa-f0-9]*)]", str)) {
      return true;
    }
    return false;
  }

  /**
   * Walks every entry of the tree and keeps the documents the target matches. The sorted set
   * starts empty, is ordered by the target's comparator, and insert returns a new set, so the
   * result must be reassigned on each step.
   */
  public static SortedDocs filterMatching(QueryTarget which, DocumentTree documents) {
    SortedDocs matching =
        new SortedDocs(Collections.EMPTY_LIST, which.comparator());
    Iterator iterator = documents.iterator();
    while (iterator.hasNext()) {
      StoredDocument document = (StoredDocument) ((Map.Entry) iterator.next()).getValue();
      if (which.matches(document)) {
        matching = matching.insert(document);
      }
    }
    return matching;
  }

  /**
   * Uses find, not matches, so text after the closing bracket is ignored, unlike
   * isEncryptedPayload. Returns the captured hex digits, or an empty string when the text has no
   * match.
   */
  public static String extractPayloadHex(String str) {
    try {
      Matcher matcher = Pattern.compile("^\\[!([A-Fa-f0-9]*)]").matcher(str);
      if (matcher.find()) {
        return matcher.group(1);
      }
      return "";
    } catch (IllegalStateException | IndexOutOfBoundsException unused) {
      return "";
    }
  }

  /**
   * Passes the application context, so the singleton holds no Activity. Type 0 takes the default
   * branch of the Context constructor, which builds a NetworkMonitor and an empty listener set.
   */
  public static ConfigurableHolder getInstance(Context context) {
    if (instance == null) {
      synchronized (ConfigurableHolder.class) {
        if (instance == null) {
          instance = new ConfigurableHolder(context.getApplicationContext(), 0);
        }
      }
    }
    return instance;
  }

  /**
   * For a pipeline target, this is true only when one of its stages is named limit. Any other
   * target is cast to StandardTarget and gives false.
   */
  public static boolean hasLimit(QueryTarget which, int count, SortedDocs matching, ReadVersion version) {
    // Throws NullPointerException when which is null.
    which.getClass();
    boolean z = which instanceof PipelineTarget;
    if (z) {
      if (z) {
        for (PipelineStage stage : (List<PipelineStage>) ((PipelineTarget) which).pipeline.stages()) {
          if (stage.name.equals("limit")) {
            return true;
          }
        }
        return false;
      }
      if (!(which instanceof StandardTarget)) {
        throw new NoBranchException();
      }
      ((StandardTarget) which).query.getClass();
      return false;
    }
    ((StandardTarget) which).query.getClass();
    return false;
  }

  /**
   * Wraps source in an sx0 built with the tag 2 and builds a new instance around it.
   */
  public static ConfigurableHolder create(c31 source) {
    return new ConfigurableHolder(new sx0(source, 2));
  }

  /**
   * Synchronized and latched by flag, so only the first error an instance sees is reported and
   * later codes are dropped. The message comes from bk0.c, using the code and the request's a
   * field, and the event carries the placeholder text undefined.
   */
  public synchronized void reportError(int i) {
    if (this.flag) {
      return;
    }
    this.flag = true;
    String message = bk0.c(i, ((ci0) this.primary).a);
    dispatchEvent(new LambdaFactoryZ(i, message, "undefined", null, null));
  }

  /**
   * Creates the tracker lazily under the primary lock, then adds the listener under the tracker's
   * own c lock. removeListener takes the same two locks in the same order (primary, then c), and a
   * change must keep that order.
   */
  public void addListener(uh_2 listener) {
    synchronized (this.primary) {
      if (((sh_2) this.secondary) == null) {
        this.secondary = new sh_2();
      }
      sh_2 tracker = (sh_2) this.secondary;
      synchronized (tracker.c) {
        tracker.f.add(listener);
      }
    }
  }

  /**
   * Does nothing when no tracker has been created yet, for example before any addListener or
   * initLifecycle call.
   */
  public void removeListener(uh_2 listener) {
    synchronized (this.primary) {
      sh_2 tracker = (sh_2) this.secondary;
      if (tracker != null) {
        synchronized (tracker.c) {
          tracker.f.remove(listener);
        }
      }
    }
  }

  /**
   * Returns the tracker's a field, or null when no tracker exists yet.
   */
  public Activity getActivity() {
    synchronized (this.primary) {
      sh_2 tracker = (sh_2) this.secondary;
      if (tracker == null) {
        return null;
      }
      return tracker.a;
    }
  }

  /**
   * Returns a new type-8 instance that shares this splitter and flag but uses a different matcher;
   * this instance is not changed. getClass rejects a null splitter.
   */
  public ConfigurableHolder withSettings(b31 splitter) {
    splitter.getClass();
    return new ConfigurableHolder((r31) this.secondary, this.flag, splitter);
  }

  /**
   * Sends the event to the ix sink in secondary, wrapped in a di0 whose first value is 1, or 3
   * when the F6 setting reads true.
   */
  public synchronized void dispatchEvent(LambdaFactoryZ
                                             error) {
    zk_2 setting = el_2.F6;
    int i = 1;
    if (true == ((Boolean) AdFlags.instance.store.get(setting)).booleanValue()) {
      i = 3;
    }
    ((ix) this.secondary).c(new di0(i, error));
  }

  /**
   * Reads the tracker's atomic d value under the primary lock; false when no tracker exists.
   */
  public boolean isActive() {
    synchronized (this.primary) {
      sh_2 tracker = (sh_2) this.secondary;
      if (tracker == null) {
        return false;
      }
      return tracker.d.get();
    }
  }

  /**
   * Lets the r31 splitter in secondary produce a q31 iterator over the input and copies each
   * piece, in order, into an unmodifiable list. An input that yields no pieces gives an empty
   * list, and a null input throws.
   */
  public List collectStrings(CharSequence charSequence) {
    charSequence.getClass();
    Iterator it = ((r31) this.secondary).d(this, charSequence);
    ArrayList arrayList = new ArrayList();
    while (true) {
      q31 parts = (q31) it;
      if (!parts.hasNext()) {
        return Collections.unmodifiableList(arrayList);
      }
      arrayList.add((String) parts.next());
    }
  }

  /**
   * Searches the change list for the first entry whose id matches j according to PointerIds.same,
   * and returns that entry's pressed value. Returns false when no entry matches, including when
   * the list is empty.
   */
  public boolean isFlagged(long j) {
    List list = (List) ((ChangeList) this.secondary).changes;
    int size = list.size();
    Object match;
    int i = 0;
    while (true) {
      if (i >= size) {
        match = null;
        break;
      }
      match = list.get(i);
      if (PointerIds.same(((PointerChange) match).id, j)) {
        break;
      }
      i++;
    }
    PointerChange change = (PointerChange) match;
    if (change != null) {
      return change.pressed;
    }
    return false;
  }

  /**
   * Starts from the documents the ErrorListener returns for the target and offset, then puts every
   * indexed match by key. An indexed document therefore replaces any document with the same key.
   * Each put returns a new tree, which is reassigned.
   */
  public DocumentTree applyIndexes(SortedDocs matching, QueryTarget which,
                                   ScanOffset offset) {
    DocumentTree documents = ((ErrorListener) this.primary).getMatching(which, offset, null);
    Iterator it = matching.iterator();
    while (true) {
      TreeIterator treeIterator = (TreeIterator) it;
      // Tests hasNext on the wrapped inner iterator, while next is taken from the TreeIterator
      // itself.
      if (!((Iterator) treeIterator.inner).hasNext()) {
        return documents;
      }
      StoredDocument document = (StoredDocument) treeIterator.next();
      documents = documents.put(document.key, document);
    }
  }

  /**
   * A null request counts as removed. The weak-set result is stored in a local first, so both
   * removals always run; a short-circuit condition would skip the second one. clear runs only when
   * the request was in at least one of the two sets.
   */
  public boolean unregister(TrackedRequest request) {
    boolean z = true;
    if (request == null) {
      return true;
    }
    boolean remove = ((Set) this.primary).remove(request);
    if (!((HashSet) this.secondary).remove(request) && !remove) {
      z = false;
    }
    if (z) {
      request.clear();
    }
    return z;
  }

  @Override
  public Object get() {
    if (this.flag) {
      throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
    } else {
      com.bumptech.glide.c_2.g("Glide registry");
      this.flag = true;
      try {
        return RegistryInitializer.createRegistry((com.bumptech.glide.b_2)
                                   this.primary, (ArrayList) this.secondary);
      } finally {
        this.flag = false;
        Trace.endSection();
      }
    }
  }

  @Override
  public ProGateBannerUpdateScope createAdapter(CodecConfig config) throws IOException {
    String str = ((CodecInfo) config.codecInfo).name;
    ProGateBannerUpdateScope adapter = null;
    MediaCodec mediaCodec = null;
    try {
      Trace.beginSection("createCodec:" + str);
      mediaCodec = MediaCodec.createByCodecName(str);
      InputQueue inputQueue;
      int i;
      if (this.flag && Build.VERSION.SDK_INT >= 36) {
        inputQueue = new org.chromium.net.MultiRoleHolder(mediaCodec);
        i = 4;
      } else {
        inputQueue = new ThreadedInputQueue(mediaCodec, (HandlerThread) ((ThreadSupplier) this.secondary).get());
        i = 0;
      }
      // The callback thread comes from the supplier in primary. The queueing thread, when one is
      // used, comes from secondary.
      adapter =
          new ProGateBannerUpdateScope(mediaCodec, (HandlerThread) ((ThreadSupplier)
                                                                this.primary)
                                                  .get(),
                                                      inputQueue, (TypefaceCache) config.cache);
      // Ends the createCodec section once the adapter exists, so configuring runs outside it.
      Trace.endSection();
      Surface surface = (Surface) config.surface;
      if (surface == null && ((CodecInfo) config.codecInfo).detachedSurface && Build.VERSION.SDK_INT >= 35) {
        i |= 8;
      }
      ProGateBannerUpdateScope.configure(adapter, (MediaFormat) config.format, surface, (MediaCrypto) config.crypto, i);
      return adapter;
    } catch (Exception e) {
      if (adapter == null) {
        if (mediaCodec != null) {
          mediaCodec.release();
        }
      } else {
        adapter.release();
      }
      throw e;
    }
  }

  /**
   * Builds the exception but does not throw it, so callers write throw before the call. The suffix
   * appears only when a non-empty field path is set, for example "Invalid data. bad value (found
   * in field a.b)".
   */
  public IllegalArgumentException createInvalidDataException(String str) {
    FieldRef field = (FieldRef) this.secondary;
    String str2 = "";
    if (field != null && !field.isEmpty()) {
      str2 = " (found in field " + field.canonical() + ")";
    }
    return new IllegalArgumentException(ViewHelpers.concatThree("Invalid data. ", str, str2));
  }

  /**
   * Type 20 builds key parameters from four stored strings, expects input wrapped as [!hex] and
   * caches the key in secondary. Every other type derives the key from the th0 in secondary,
   * expects bare hex and caches the key in primary. In both, flag latches after the first attempt,
   * even a failed one, so a null key makes every later call return null without retrying. Any
   * decode or decrypt error also returns null.
   */
  public String decrypt(String str) {
    switch (this.type) {
      case 20:
        {
          String str2 = null;
          // The key is derived once, on first use, from the stored parts.
          if (!this.flag) {
            SecurePrefs prefs = (SecurePrefs) this.primary;
            try {
              // Passes 10000 and the algorithm name PBKDF2WithHmacSHA1 along with the four stored
              // strings. Any of those strings may be null when the preference is absent.
              this.secondary = KeyUtil.deriveKey(new th0(10000, prefs.getString("/code/code1", null), prefs.getString("/code/code2", null), prefs.getString("/code/code3", null), prefs.getString("/code/code4", null), "PBKDF2WithHmacSHA1"));
            }
            catch (NoSuchAlgorithmException | InvalidKeySpecException | IllegalArgumentException unused) {
              this.secondary = null;
            }
            this.flag = true;
          }
          // Input without the [!hex] wrapper returns null without any decryption attempt.
          if (((SecretKeySpec) this.secondary) != null && isEncryptedPayload(str)) {
            try {
              // Strips the wrapper, decodes the hex digits to bytes, decrypts them and reads the
              // result as UTF-8.
              str2 = new String(KeyUtil.decrypt((SecretKeySpec) this.secondary, HexCodec.decode(extractPayloadHex(str))), "UTF-8");
            }
            catch (UnsupportedEncodingException | GeneralSecurityException | IllegalArgumentException unused2) {}
          }
          return str2;
        }
      default:
        {
          String str3 = null;
          if (!this.flag) {
            try {
              // The derived key goes into primary, while the parameters stay in secondary.
              this.primary = KeyUtil.deriveKey((th0) this.secondary);
            }
            catch (NoSuchAlgorithmException | InvalidKeySpecException | IllegalArgumentException e) {
              String message = e.getMessage();
              this.primary = null;
            }
            this.flag = true;
          }
          // An empty or null input, or a missing key, returns null.
          if (((SecretKeySpec) this.primary) != null && !TextUtils.isEmpty(str)) {
            try {
              str3 = new String(KeyUtil.decrypt((SecretKeySpec) this.primary, HexCodec.decode(str)), "UTF-8");
            }
            catch (UnsupportedEncodingException | GeneralSecurityException | IllegalArgumentException e) {
              String message2 = e.getMessage();
            }
          } else {
            Objects.toString((SecretKeySpec) this.primary);
          }
          return str3;
        }
    }
  }

  /**
   * Compares info.b with info.c. b less than c gives NOT_CROSSED, greater gives CROSSED and equal
   * gives COLLAPSED; for example b=2 and c=5 is NOT_CROSSED.
   */
  public Crossing getCrossing() {
    androidx.datastore.preferences.protobuf.l info = (androidx.datastore.preferences.protobuf.l) this.secondary;
    int i = info.b;
    int i2 = info.c;
    if (i < i2) {
      return Crossing.NOT_CROSSED;
    }
    if (i > i2) {
      return Crossing.CROSSED;
    }
    return Crossing.COLLAPSED;
  }

  /**
   * Maps the parse context's data source through VisibilityMode.ordinal: ordinals 0 to 2 give
   * true, and 3 or 4 give false. Any other ordinal fails the check with the source's name: 1 Set,
   * 2 MergeSet, 3 Update, 4 Argument, 5 ArrayArgument.
   */
  public boolean isValidUserData() {
    int source = ((ParseContext) this.primary).dataSource;
    int ordinal = VisibilityMode.ordinal(source);
    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
      if (ordinal != 3 && ordinal != 4) {
        String str;
        if (source != 1) {
          if (source != 2) {
            if (source != 3) {
              if (source != 4) {
                if (source != 5) {
                  throw null;
                }
                str = "ArrayArgument";
              } else {
                str = "Argument";
              }
            } else {
              str = "Update";
            }
          } else {
            str = "MergeSet";
          }
        } else {
          str = "Set";
        }
        Checks.fail("Unexpected case for UserDataSource: %s", str);
        throw null;
      }
      return false;
    }
    return true;
  }

  /**
   * Acts only before a successful registration and only while the listener set in secondary is
   * non-empty. It records whether an active network exists at that moment, so the state is known
   * before the first callback. flag is set only after registration succeeds, so a RuntimeException
   * leaves it clear and a later call tries again.
   */
  public void registerNetworkCallback() {
    if (!this.flag && !((HashSet) this.secondary).isEmpty()) {
      NetworkMonitor monitor = (NetworkMonitor) this.primary;
      LazyValue connectivity = (LazyValue) monitor.connectivity;
      monitor.connected = ((ConnectivityManager) connectivity.get()).getActiveNetwork() != null;
      try {
        ((ConnectivityManager) connectivity.get()).registerDefaultNetworkCallback((ff_2) monitor.callback);
        this.flag = true;
      } catch (RuntimeException e) {
        Log.isLoggable("ConnectivityMonitor", 5);
      }
    }
  }

  /**
   * Applies the stored range to the controller only while flag is set. seekTo clears flag once the
   * selection leaves that range.
   */
  public void flushPending() {
    if (this.flag) {
      NavController.applyRange((NavController) this.secondary, (RoomDatabase) this.primary);
    }
  }

  @Override
  public void q(Throwable th) {
    pr0 future = (pr0) this.secondary;
    if (future.zzb()) {
      sr0 tracker = (sr0) this.primary;
      future.b(th);
      future.a(false);
      tracker.a(future);
      if (this.flag) {
        tracker.h();
      }
    }
  }

  /**
   * Returns documents read through field indexes, or null when the query is not served that way:
   * pipeline targets, document lookups, and queries where a sub-target has no index. It first
   * grades index coverage. It then builds one SQL statement group per indexed sub-target against
   * index_entries, unions and runs them, loads the keyed documents and overlays them on documents
   * read from the lowest index offset.
   */
  public DocumentTree planQuery(QueryTarget which) {
    which.getClass();
    if (which instanceof PipelineTarget) {
      LogWriter.log(1, "QueryEngine", "Skipping using indexes for pipelines.");
      return null;
    }
    QuerySpec query = ((StandardTarget) which).query;
    if (!query.isDocumentLookup()) {
      TargetSpec target = query.toTarget();
      SqlIndexStore store = (SqlIndexStore) this.secondary;
      List subTargets = store.subTargets(target);
      Iterator iterator = subTargets.iterator();
      // 3 = full index, 2 = partial index, 1 = no index
      int indexType = 3;
      // A sub-target with no index sets the grade to 1 and ends the scan. An index whose segment
      // count is below the number of distinct non-key filter and order fields, plus one if any
      // array-contains filter exists, lowers the grade to 2; for example 2 segments against
      // filters on a and b with order by c gives 2 < 3.
      while (true) {
        if (iterator.hasNext()) {
          TargetSpec subTarget = (TargetSpec) iterator.next();
          IndexDefinition index = store.indexFor(subTarget);
          if (index != null) {
            int segmentCount = index.segments.size();
            HashSet fields = new HashSet();
            Iterator filterIterator = subTarget.filters.iterator();
            int arrayFilters = 0;
            while (filterIterator.hasNext()) {
              for (FieldCondition condition : (List<FieldCondition>) ((FilterNode) filterIterator.next()).flatten()) {
                PathBase field = condition.field;
                ConditionOperator operator = condition.operator;
                if (field.equals(FieldRef.KEY_PATH)) {
                  continue;
                }
                if (!operator.equals(ConditionOperator.ARRAY_CONTAINS) && !operator.equals(ConditionOperator.ARRAY_CONTAINS_ANY)) {
                  fields.add(condition.field);
                  continue;
                }
                // Any number of array-contains filters adds at most one to the segment count an
                // index needs.
                arrayFilters = 1;
              }
            }
            for (SortOrder order : (List<SortOrder>) subTarget.orderBys) {
              if (!order.field.equals(FieldRef.KEY_PATH)) {
                fields.add(order.field);
              }
            }
            if (segmentCount < fields.size() + arrayFilters) {
              indexType = 2;
            }
            continue;
          }
          indexType = 1;
        }
        // A query with a limit that splits into several sub-targets is graded 2 even when every
        // index is full. Only grade 1 returns null here, so partial coverage still goes on to the
        // index scan.
        if (VisibilityMode.equal(target.limit != -1L && subTargets.size() > 1 && indexType == 3 ? 2 : indexType, 1)) {
          return null;
        }
        SqlIndexStore manager = (SqlIndexStore) this.secondary;
        Checks.check(manager.started, "IndexManager not started");
        ArrayList queries = new ArrayList();
        ArrayList bindings = new ArrayList();
        ArrayList indexes = new ArrayList();
        // Second pass pairs each sub-target with its index. If one has none, keys stays null and
        // the check after the loop fails.
        Iterator subIterator = manager.subTargets(target).iterator();
        while (true) {
          ArrayList keys;
          if (subIterator.hasNext()) {
            TargetSpec subTarget = (TargetSpec) subIterator.next();
            IndexDefinition definition = manager.indexFor(subTarget);
            if (definition != null) {
              indexes.add(Pair.create(subTarget, definition));
              continue;
            }
            keys = null;
          } else {
            int indexCount = indexes.size();
            int pairIndex = 0;
            while (pairIndex < indexCount) {
              Object entry = indexes.get(pairIndex);
              pairIndex++;
              Pair pair = (Pair) entry;
              TargetSpec indexTarget = (TargetSpec) pair.first;
              IndexDefinition fieldIndex = (IndexDefinition) pair.second;
              indexTarget.getClass();
              // Takes the first condition on the array segment whose operator ordinal is 6, giving
              // one value, or 7, giving the elements of its array value. Without an array segment
              // or such a condition, valuesList is null and statements bind an empty array value.
              IndexPart arraySegment = fieldIndex.arraySegment();
              List valuesList;
              arrayValues: {
                if (arraySegment != null) {
                  ArrayList conditions = indexTarget.getConditionsFor(arraySegment.fieldPath);
                  int conditionCount = conditions.size();
                  int conditionIndex = 0;
                  while (conditionIndex < conditionCount) {
                    Object item = conditions.get(conditionIndex);
                    conditionIndex++;
                    FieldCondition condition = (FieldCondition) item;
                    ConditionOperator operator = condition.operator;
                    FieldValue value = condition.value;
                    int ordinal = operator.ordinal();
                    if (ordinal != 6) {
                      if (ordinal != 7) {
                        continue;
                      }
                      valuesList = value.arrayValue().getValuesList();
                      break arrayValues;
                    }
                    valuesList = Collections.singletonList(value);
                    break arrayValues;
                  }
                }
                valuesList = null;
              }
              // Scans directional segments for NOT IN values. Ordinals 2 and 8 record a value and
              // keep scanning, while 3 or 9 record one and stop. If the scan ends without a 3 or
              // 9, notInValues is null and no NOT IN clause is built. Entries are keyed by field
              // path, so a later value for the same path replaces an earlier one.
              LinkedHashMap notInMap = new LinkedHashMap();
              ArrayList segments = fieldIndex.directionalSegments();
              int segmentCount = segments.size();
              int segmentIndex = 0;
              Collection notInValues;
              notIn: while (true) {
                if (segmentIndex >= segmentCount) {
                  notInValues = null;
                  break;
                }
                Object item = segments.get(segmentIndex);
                segmentIndex++;
                FieldRef fieldPath = ((IndexPart) item).fieldPath;
                ArrayList conditions = indexTarget.getConditionsFor(fieldPath);
                int conditionCount = conditions.size();
                int conditionIndex = 0;
                while (conditionIndex < conditionCount) {
                  Object conditionItem = conditions.get(conditionIndex);
                  conditionIndex++;
                  FieldCondition condition = (FieldCondition) conditionItem;
                  ConditionOperator operator = condition.operator;
                  FieldValue value = condition.value;
                  int ordinal = operator.ordinal();
                  if (ordinal != 2) {
                    if (ordinal == 3) {
                      notInMap.put(fieldPath, value);
                      notInValues = notInMap.values();
                      break notIn;
                    }
                    if (ordinal != 8) {
                      if (ordinal != 9) {
                        continue;
                      }
                      notInMap.put(fieldPath, value);
                      notInValues = notInMap.values();
                      break notIn;
                    }
                  }
                  notInMap.put(fieldPath, value);
                }
              }
              // Segments of kind 1 take their lower bound from startAt and other segments their
              // upper bound. Inclusiveness is the AND over all segments, so a single exclusive
              // segment makes the whole lower bound use >.
              BoundValues startAt = indexTarget.startAt;
              ArrayList lowerValues = new ArrayList();
              ArrayList lowerSegments = fieldIndex.directionalSegments();
              int lowerCount = lowerSegments.size();
              int lowerIndex = 0;
              boolean lowerInclusive = true;
              while (lowerIndex < lowerCount) {
                Object item = lowerSegments.get(lowerIndex);
                lowerIndex++;
                IndexPart segment = (IndexPart) item;
                Pair bound;
                if (VisibilityMode.equal(segment.kind, 1)) {
                  bound = indexTarget.lowerBound(segment, startAt);
                } else {
                  bound = indexTarget.upperBound(segment, startAt);
                }
                lowerValues.add((FieldValue) bound.first);
                lowerInclusive &= (Boolean) bound.second;
              }
              BoundValues lowerBound = new BoundValues(lowerValues, lowerInclusive);
              // Mirror of the lower bound: kind 1 takes the upper bound from endAt and other kinds
              // the lower bound, so one exclusive segment makes the comparison <.
              BoundValues endAt = indexTarget.endAt;
              ArrayList upperValues = new ArrayList();
              ArrayList upperSegments = fieldIndex.directionalSegments();
              int upperCount = upperSegments.size();
              boolean upperInclusive = true;
              int upperIndex = 0;
              while (upperIndex < upperCount) {
                Object item = upperSegments.get(upperIndex);
                upperIndex++;
                IndexPart segment = (IndexPart) item;
                Pair bound;
                if (VisibilityMode.equal(segment.kind, 1)) {
                  bound = indexTarget.upperBound(segment, endAt);
                } else {
                  bound = indexTarget.lowerBound(segment, endAt);
                }
                upperValues.add((FieldValue) bound.first);
                upperInclusive &= (Boolean) bound.second;
              }
              LogWriter.log(1, "s", "Using index '%s' to execute '%s' (Arrays: %s, Lower bound: %s, Upper bound: %s)",
                  fieldIndex, indexTarget, valuesList, lowerBound, new BoundValues(upperValues, upperInclusive));
              Object[] lowerEncoded = SqlIndexStore.encodeBounds(fieldIndex, indexTarget, lowerBound.values);
              String str = lowerBound.inclusive ? ">=" : ">";
              Object[] upperEncoded = SqlIndexStore.encodeBounds(fieldIndex, indexTarget, upperValues);
              String str2 = upperInclusive ? "<=" : "<";
              Object[] notInEncoded = SqlIndexStore.encodeBounds(fieldIndex, indexTarget, notInValues);
              int indexId = fieldIndex.id;
              // One statement runs for each pair of array value and bound: for example 2 encoded
              // lower bounds, 1 upper bound and 3 array values give max(2,1) * 3 = 6 statements
              // joined by UNION.
              int arrayCount = valuesList != null ? valuesList.size() : 1;
              int statementCount = Math.max(lowerEncoded.length, upperEncoded.length) * arrayCount;
              StringBuilder statementSql = TextUtil.repeat(statementCount,
                  new StringBuilder()
                      .append("SELECT document_key, directional_value FROM index_entries WHERE index_id = ? AND uid = ? AND array_value = ? AND directional_value ")
                      .append(str).append(" ? AND directional_value ").append(str2).append(" ? "),
                  " UNION ");
              // The NOT IN filter wraps the whole union as a subquery, so it applies once, with
              // one placeholder per excluded value.
              if (notInEncoded != null) {
                StringBuilder sb = new StringBuilder("SELECT document_key, directional_value FROM (");
                sb.append(statementSql);
                sb.append(") WHERE directional_value NOT IN (");
                sb.append(TextUtil.repeat(notInEncoded.length, "?", ", "));
                sb.append(")");
                statementSql = sb;
              }
              // perArray is the number of bound entries. Statement i uses array value i / perArray
              // and bound i % perArray, so with perArray 2, statements 0 to 5 use array values
              // 0,0,1,1,2,2 and bounds 0,1,0,1,0,1.
              int perArray = statementCount / (valuesList != null ? valuesList.size() : 1);
              // Five arguments per statement, in placeholder order (index id, uid, array value,
              // lower, upper), followed by one per NOT IN value.
              Object[] args = new Object[statementCount * 5 + (notInEncoded != null ? notInEncoded.length : 0)];
              int pos = 0;
              for (int i8 = 0; i8 < statementCount; i8++) {
                args[pos] = indexId;
                int i9 = pos + 2;
                args[pos + 1] = manager.uid;
                int i10 = pos + 3;
                byte[] encoded;
                // Encodes the chosen array value with the index key encoder and copies only the
                // used bytes of the buffer.
                if (valuesList != null) {
                  FieldValue value = (FieldValue) valuesList.get(i8 / perArray);
                  KeyEncoder encoder = new KeyEncoder();
                  IconsFactory output = encoder.forKind(1);
                  MathUtils.writeIndexValue(value, output);
                  output.finish();
                  ByteBufferOut buffer = encoder.out;
                  encoded = Arrays.copyOf(buffer.bytes, buffer.size);
                } else {
                  encoded = SqlIndexStore.EMPTY;
                }
                args[i9] = encoded;
                int i11 = pos + 4;
                int i12 = i8 % perArray;
                args[i10] = lowerEncoded[i12];
                pos += 5;
                args[i11] = upperEncoded[i12];
              }
              if (notInEncoded != null) {
                int length2 = notInEncoded.length;
                int i10 = 0;
                while (i10 < length2) {
                  args[pos] = notInEncoded[i10];
                  i10++;
                  pos++;
                }
              }
              // Packs the SQL and its arguments into one array and splits it again. The text goes
              // to queries and the arguments, in order, to bindings, so placeholders and values
              // stay aligned across the union.
              ArrayList statement = new ArrayList();
              statement.add(statementSql.toString());
              statement.addAll(Arrays.asList(args));
              Object[] array = statement.toArray();
              queries.add(String.valueOf(array[0]));
              bindings.addAll(Arrays.asList(array).subList(1, array.length));
            }
            // Orders by directional value and then by key. The direction of the target's last
            // order-by chooses asc when it equals 1 and desc otherwise.
            StringBuilder builder = new StringBuilder().append(TextUtils.join(" UNION ", queries))
                .append("ORDER BY directional_value, document_key ");
            List orderBys = target.orderBys;
            long limit = target.limit;
            String sql = ViewHelpers.concatThree("SELECT DISTINCT document_key FROM (",
                builder.append(VisibilityMode.equal(((SortOrder) orderBys.get(orderBys.size() - 1)).direction, 1) ? "asc " : "desc ")
                    .toString(), ")");
            // A limit of -1 means no LIMIT clause.
            String limitedSql = limit != -1L ? sql + " LIMIT " + limit : sql;
            // Fails before running when 1000 or more values would be bound.
            Checks.check(bindings.size() < 1000, "Cannot perform query with more than 999 bind elements");
            TypefaceCache cursorQuery = manager.db.prepare(limitedSql);
            cursorQuery.bind(bindings.toArray());
            keys = new ArrayList();
            Cursor cursor = cursorQuery.execute();
            // On an error the cursor is closed, any close failure is attached as suppressed, and
            // the error is rethrown. On success it is closed after the loop.
            try {
              while (cursor.moveToNext()) {
                PathSpec path = PathSpec.parse(cursor.getString(0));
                keys.add(new KeyRef(path));
              }
            } catch (Throwable e1) {
              if (cursor != null) {
                try {
                  cursor.close();
                } catch (Throwable e2) {
                  e1.addSuppressed(e2);
                }
              }
              throw e1;
            }
            cursor.close();
            LogWriter.log(1, "s", "Index scan returned %s documents", keys.size());
          }
          Checks.check(keys != null, "index manager must return results for partial and full indexes.");
          DocumentTree documents = ((ErrorListener) this.primary).getByKeys(keys);
          SqlIndexStore offsetStore = (SqlIndexStore) this.secondary;
          offsetStore.getClass();
          ArrayList definitions = new ArrayList();
          for (TargetSpec subTarget : (List<TargetSpec>) offsetStore.subTargets(target)) {
            IndexDefinition definition = offsetStore.indexFor(subTarget);
            if (definition != null) {
              definitions.add(definition);
            }
          }
          // Uses the smallest offset among the indexes of the target's sub-targets, so the
          // read-back covers changes newer than any of them.
          ScanOffset offset = SqlIndexStore.minOffset(definitions);
          SortedDocs matching = filterMatching(which, documents);
          // When hasLimit holds, plans again with a standard query built from the same path,
          // collection group and filters only. Otherwise it overlays the matches on documents read
          // from the offset.
          if (hasLimit(which, keys.size(), matching, offset.readVersion)) {
            return planQuery(new StandardTarget(new QuerySpec(query.path, query.collectionGroup, query.filters)));
          }
          return applyIndexes(matching, which, offset);
        }
      }
    }
    return null;
  }

  /**
   * Stores the future only while flag is clear; once flag is set, later calls are ignored. Uses
   * the primary lock.
   */
  public void setFuture(ScheduledFuture scheduledFuture) {
    synchronized (this.primary) {
      if (!this.flag) {
        this.secondary = scheduledFuture;
      }
    }
  }

  /**
   * Posts the paused change to the connection's executor instead of applying it on the calling
   * thread.
   */
  public void setPaused(boolean z) {
    ConnectionState state = (ConnectionState) this.secondary;
    ComposerUtils transport = (ComposerUtils) this.primary;
    state.executor.execute(new z0_2(state, transport, z));
  }

  @Override
  public String toString() {
    switch (this.type) {
      case 10:
        return ViewHelpers.appendClosing(new StringBuilder().append(super.toString()).append("{numRequests=")
            .append(((Set) this.primary).size()).append(", isPaused="), this.flag, "}");
      case 18:
        StringBuilder sb2 = new StringBuilder("SingleSelectionLayout(isStartHandle=");
        sb2.append(this.flag);
        sb2.append(", crossed=");
        sb2.append(getCrossing());
        sb2.append(", info=\n\t");
        sb2.append(this.secondary);
        sb2.append(')');
        return sb2.toString();
      default:
        return super.toString();
    }
  }

  /**
   * Sets flag, which onTerminated requires, then posts TaskRunnable 15 with the reason to the
   * connection's executor.
   */
  public void shutdown(CloseReason reason) {
    ConnectionState state = (ConnectionState) this.secondary;
    state.logger.log(new Object[]{((ComposerUtils) this.primary).logId(),
        ConnectionState.describe(reason)},
        2, "{0} SHUTDOWN with {1}");
    this.flag = true;
    state.executor.execute(new TaskRunnable(15, this, reason));
  }

  /**
   * Must follow shutdown. It logs, removes the transport from the registry by its log id, and
   * posts a z0_2 with false, the same call setPaused(false) makes. It then posts a
   * ListenerRunnable when the listener collection is empty.
   */
  public void onTerminated() {
    SliderMath.checkState(
        "transportShutdown() must be called before transportTerminated().", this.flag);
    ConnectionState state = (ConnectionState) this.secondary;
    EventLogger logger = state.logger;
    ComposerUtils composerUtils = (ComposerUtils) this.primary;
    logger.log(new Object[]{composerUtils.logId()},
        2, "{0} Terminated");
    state.registry.entries.remove(Long.valueOf(composerUtils.logId().id));
    TaskQueue executor = state.executor;
    executor.execute(new z0_2(state, composerUtils, false));
    Iterator it = state.listeners.iterator();
    if (!it.hasNext()) {
      executor.execute(new ListenerRunnable(this, 1));
    } else if (it.next() == null) {
      composerUtils.getAttributes();
      throw null;
    } else {
      throw new ClassCastException();
    }
  }

  /**
   * Updates the selection through the controller and returns the packed range. When that range
   * differs from the stored one, flag clears so flushPending stops applying it. The handle becomes
   * Cursor for a collapsed range and Selection otherwise.
   */
  public long seekTo(LayoutCoords coords, long j, boolean z,
                     Adjustment adjustment) {
    NavController navController = (NavController) this.secondary;
    long crossing =
        NavController.updateSelection(navController, coords, j, z, false, adjustment, false, null);
    if (!RoomDatabase.sameRange((RoomDatabase) this.primary, crossing)) {
      this.flag = false;
    }
    navController.setHandle(RoomDatabase.isCollapsed(crossing) ? CancellableContinuationHelper.Cursor : CancellableContinuationHelper.Selection);
    return crossing;
  }

  /**
   * Runs once per instance under the primary lock. It uses the application context, or the given
   * context when that is null. A context that is not an Application logs and returns with flag
   * still clear, so a later call can retry. The tracker registers for lifecycle callbacks only
   * once, guarded by its D latch. It takes the context as its current activity when that context
   * is an Activity, and reads the K1 setting into E.
   */
  public void initLifecycle(Context context) {
    Application application;
    synchronized (this.primary) {
      if (!this.flag) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
          applicationContext = context;
        }
        if (applicationContext instanceof Application) {
          application = (Application) applicationContext;
        } else {
          application = null;
        }
        if (application == null) {
          int code = AdConstants.code;
          AdLog.error("Can not cast Context to Application");
          return;
        }
        if (((sh_2) this.secondary) == null) {
          this.secondary = new sh_2();
        }
        sh_2 tracker = (sh_2) this.secondary;
        if (!tracker.D) {
          application.registerActivityLifecycleCallbacks(tracker);
          if (context instanceof Activity) {
            tracker.a((Activity) context);
          }
          tracker.b = application;
          zk_2 setting = el_2.K1;
          tracker.E = (Long) AdFlags.instance.store.get(setting);
          tracker.D = true;
        }
        this.flag = true;
      }
    }
  }

  /**
   * Under the secondary lock, disconnects the client and clears it, so a repeat call does nothing.
   * Binder.flushPendingCommands then sends binder commands queued on this thread.
   */
  public void releaseCallback() {
    synchronized (this.secondary) {
      BaseClient client = (oi_2) this.primary;
      if (client != null) {
        client.disconnect();
        this.primary = null;
        Binder.flushPendingCommands();
      }
    }
  }

  @Override
  public void zzb(Object obj) {
    pr0 future = (pr0) this.secondary;
    future.a(true);
    sr0 tracker = (sr0) this.primary;
    tracker.a(future);
    if (this.flag) {
      tracker.h();
    }
  }

  /**
   * Type 21 keeps the key parameters in secondary. decrypt's default branch derives the key from
   * them on first use.
   */
  public ConfigurableHolder(th0 keyParams) {
    this.type = 21;
    this.flag = false;
    this.secondary = keyParams;
  }

  /**
   * Type 8 is the splitting mode used by collectStrings and withSettings.
   */
  public ConfigurableHolder(r31 splitter, boolean z,
                            b31 matcher) {
    this.type = 8;
    this.secondary = splitter;
    this.flag = z;
    this.primary = matcher;
  }

  public ConfigurableHolder(Object obj, Object obj2, boolean z, int i) {
    this.type = i;
    this.primary = obj;
    this.secondary = obj2;
    this.flag = z;
  }

  /**
   * Type 20 reads its key parts from prefs on the first decrypt call.
   */
  public ConfigurableHolder(SecurePrefs prefs) {
    this.type = 20;
    this.flag = false;
    this.primary = prefs;
  }

  /**
   * Type 2 takes primary, flag and secondary from z, A and B of the settings and also calls C.
   */
  public ConfigurableHolder(zc_2 settings) {
    this.type = 2;
    this.primary = settings.z();
    this.flag = settings.A();
    this.secondary = settings.B();
    settings.C();
  }

  /**
   * Type 6 keeps the request and the sink; flag starts clear so reportError sends the first error.
   */
  public ConfigurableHolder(bk0 errors, ci0 request, ix sink) {
    this.type = 6;
    this.primary = request;
    this.secondary = sink;
    this.flag = false;
  }

  /**
   * Uses e31.b as the matcher and false for flag.
   */
  public ConfigurableHolder(r31 splitter) {
    this(splitter, false, e31.b);
  }

  public ConfigurableHolder(Owner owner, ChangeList changes) {
    this.type = 15;
    this.primary = owner;
    this.secondary = changes;
  }

  /**
   * Type 4 stores a fresh Object. Type 5 stores the background executor and posts a w81 tagged 19
   * to it. Any other type builds the connectivity monitor, whose lazy ConnectivityManager lookup
   * is deferred until first use and whose listener refers back to this instance.
   */
  public ConfigurableHolder(Context context, int i) {
    this.type = i;
    switch (i) {
      case 4:
        this.secondary = new Object();
        return;
      case 5:
        Executor executor = AdExecutors.background;
        this.secondary = executor;
        executor.execute(new w81(19, this, context));
        return;
      default:
        this.secondary = new HashSet();
        ConnectivityServiceFactory serviceFactory = new ConnectivityServiceFactory(context);
        LazyValue connectivity = new LazyValue(serviceFactory);
        NetworkListener listener = new NetworkListener(this);
        this.primary = new NetworkMonitor(connectivity, listener);
        return;
    }
  }

  /**
   * Type 17 keeps the config and starts with an empty EntryStore; getClass rejects a null config.
   */
  public ConfigurableHolder(WorkConfig config) {
    this.type = 17;
    config.getClass();
    this.primary = config;
    this.secondary = new EntryStore();
  }

  /**
   * Type 16 starts with flag set, so createAdapter uses the MultiRoleHolder queue on API 36 and
   * later.
   */
  public ConfigurableHolder(ThreadSupplier callbackThreads, ThreadSupplier queueingThreads) {
    this.type = 16;
    this.primary = callbackThreads;
    this.secondary = queueingThreads;
    this.flag = true;
  }

  /**
   * Type 1 is the Glide registry supplier used by get.
   */
  public ConfigurableHolder(com.bumptech.glide.b_2 glide,
                            ArrayList modules,
                            LogWriter logWriter) {
    this.type = 1;
    this.primary = glide;
    this.secondary = modules;
  }

  /**
   * Type 18 holds the isStartHandle flag and the info object that getCrossing compares.
   */
  public ConfigurableHolder(boolean z, SelectionInfo selectionInfo,
                            androidx.datastore.preferences.protobuf.l info) {
    this.type = 18;
    this.flag = z;
    this.primary = selectionInfo;
    this.secondary = info;
  }

  /**
   * Type 19 starts with flag set, so flushPending applies the range until seekTo clears it.
   */
  public ConfigurableHolder(NavController navController) {
    this.type = 19;
    this.secondary = navController;
    this.flag = true;
  }

  /**
   * Type 13 is the transport mode used by setPaused, shutdown and onTerminated; flag stays clear
   * until shutdown.
   */
  public ConfigurableHolder(ConnectionState state, ComposerUtils composerUtils) {
    this.type = 13;
    this.secondary = state;
    this.flag = false;
    this.primary = composerUtils;
  }

  public ConfigurableHolder(Object obj) {
    this.type = 14;
    this.primary = obj;
  }
}
