/*
 * Bundles several unrelated behaviours in one final class: each constructor fixes kind and fills
 * the untyped slots target and extra, and each method casts those slots to the types it needs, so
 * each method expects an instance built by the matching constructor. The MediaCodec constructor
 * makes the instance forward buffer, surface and parameter calls straight to the codec. On API 35
 * and later it also registers the codec for loudness control until release. Other constructors
 * back a transport-stream program table parser, a keyset-based string decryptor with a cached
 * instance, a task fetch chain, a delayed backfill job, a map frozen on first read, and observer
 * forwarding.
 */
package app.codec2;

import android.content.Context;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.SparseArray;
import android.view.Surface;

import bits.BitArray;

import reactive.ResultObserver;

import com.google.android.gms.internal.ads.aa1;
import com.google.android.gms.internal.ads.os1;
import com.google.android.gms.internal.ads.u9_2;
import com.google.android.gms.internal.ads.us1;
import com.google.android.gms.internal.firebase_auth_api.f8_2;
import com.google.android.gms.internal.firebase_auth_api.j3_2;
import com.google.android.gms.internal.firebase_auth_api.n7_2;
import com.google.android.gms.internal.firebase_auth_api.s6_2;
import com.google.android.gms.internal.firebase_auth_api.t6_2;
import com.google.android.gms.internal.firebase_auth_api.w5_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import extractor.ActionLambda;

import ads.bridge.AttemptRowContent;

import checks.SliderMath;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.core.SectionPayloadReader;
import app.core.SectionReader;
import app.core.StreamExtractor;

import app.dispatch.KeysetBuilder;

import app.task.BackfillScheduler;
import app.task.DispatchRunnable;
import app.task.IndexBackfillConfig;

import media.ParsableByteArray;
import media.TimestampAdjuster;
import media.PostedRunnable;

import api.ApiTaskSource;
import api.DrawContext;

import state.AttemptItemUpdater;

import errors.IconsFactory;

import signin.ValueHolder;

import codec.CodecAdapter;
import codec.FrameRenderedCallback;

import async.TimerId;

import tasks.TaskSource;

import options.ClientOptions;

import helpers.HandleSlots;

import callbacks.ValueConsumer;

import continuations.ResponseContinuations;

import ts.PmtReader;

public final class CodecWrapper implements
        ResultObserver,
        SectionPayloadReader,
        TaskSource,
        BackfillScheduler,
        Continuation,
        CodecAdapter {

    /**
     * Last instance created by getInstance, reused while its name matches.
     */
    public static CodecWrapper cachedInstance;
    /**
     * Primary slot, whose type depends on the constructor used, such as MediaCodec, HashMap,
     * BitArray, a task source, a queue or the key name String.
     */
    public Object target;
    /**
     * Secondary slot, also constructor-dependent; the int constructor leaves it null except for
     * kind 7, and getFrozenMap reads null as not yet frozen.
     */
    public Object extra;
    // Selects which of the wrapped behaviours this instance performs.
    public final int kind;

    /**
     * Wraps a codec for direct calls. With API 35+ and a non-null content object, the codec goes
     * into its codecs set when there is no loudness controller or the controller accepts it. The
     * set add returns false for a codec already present, and that value is what checkState
     * receives.
     */
    public CodecWrapper(MediaCodec mediaCodec, AttemptRowContent attemptRowContent) {
        this.kind = 11;
        this.target = mediaCodec;
        this.extra = attemptRowContent;
        if (Build.VERSION.SDK_INT >= 35 && attemptRowContent != null) {
            LoudnessCodecController controller = (LoudnessCodecController) attemptRowContent.loudnessController;
            if (controller == null || controller.addMediaCodec(mediaCodec)) {
                Object obj = attemptRowContent.codecs;
                SliderMath.checkState(((HashSet) obj).add(mediaCodec));
            }
        }
    }

    /**
     * Backfill setup: start() later reads the static delay from the config class and schedules
     * through this queue.
     */
    public CodecWrapper(IndexBackfillConfig config, async.AsyncQueue queue) {
        this.kind = 6;
        this.extra = config;
        this.target = queue;
    }

    /**
     * Sets up fetch(): target is the task source, and extra is a process-wide DrawContext created
     * once under the class lock from the application context, then shared by every later instance.
     */
    public CodecWrapper(Context context) {
        this.kind = 2;
        ClientOptions options = ClientOptions.DEFAULT;
        this.target = new ApiTaskSource(context, options);
        synchronized (DrawContext.class) {
            if (DrawContext.instance == null) {
                DrawContext.instance = new DrawContext(context.getApplicationContext());
            }
            this.extra = DrawContext.instance;
        }
    }

    /**
     * Keeps the entry source in target with an empty list in extra.
     */
    public CodecWrapper(source.EntrySource entrySource) {
        this.kind = 13;
        this.target = entrySource;
        this.extra = new ArrayList();
    }

    /**
     * Builds the keyset named by s: the preferences file and the master key URI both append s to
     * fixed prefixes. A null context throws IllegalArgumentException out of the constructor.
     * Security or I/O failures leave extra null, which makes serializeKeysetBase64 and
     * decryptString return null.
     */
    public CodecWrapper(Context context, String s) {
        this.kind = 14;
        this.target = s;
        n7_2 keyset = null;
        try {
            s6_2.a();
            KeysetBuilder keysetBuilder = new KeysetBuilder();
            String str = "com.google.firebase.auth.api.crypto." + s;
            if (context == null) {
                throw new IllegalArgumentException("need an Android context");
            }
            keysetBuilder.context = context;
            keysetBuilder.keysetName = "GenericIdpKeyset";
            keysetBuilder.preferencesFile = str;
            keysetBuilder.template = t6_2.a;
            String keyUri = "android-keystore://firebear_master_key_id." + s;
            if (keyUri.startsWith("android-keystore://")) {
                keysetBuilder.masterKeyUri = keyUri;
                keyset = keysetBuilder.build();
            } else {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
        } catch (GeneralSecurityException | IOException e) {
            // The keyset stays unavailable when it cannot be created.
        }
        this.extra = keyset;
    }

    /**
     * Map-backed kinds: target gets an empty HashMap, and only kind 7 also sets extra, to the
     * default updater that verifyAndApply compares against.
     */
    public CodecWrapper(int i) {
        this.kind = i;
        switch (i) {
            case 7:
                this.target = new HashMap();
                this.extra = AttemptItemUpdater.DEFAULT;
                break;
            default:
                this.target = new HashMap();
                break;

        }
    }

    /**
     * The 4-byte BitArray is scratch space that consume refills for every program entry.
     */
    public CodecWrapper(StreamExtractor streamExtractor) {
        this.kind = 1;
        this.extra = streamExtractor;
        this.target = new BitArray(4, new byte[4]);
    }

    /**
     * Replaces the updater in extra only after every list stored in target picks out the same
     * key/value pairs from both updaters; a mismatch throws before the assignment. The loop walks
     * a copy of the map.
     */
    public static void verifyAndApply(CodecWrapper codecWrapper, AttemptItemUpdater attemptItemUpdater) {
        codecWrapper.getClass();
        Iterator it = new HashMap((HashMap) codecWrapper.target).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Only entries with a null key are accepted here.
            if (entry.getKey() != null) {
                throw new ClassCastException();
            }
            // Example: with list [a], old values {a:1,b:2} and new values {a:1,b:3} match, since b
            // is filtered out of both.
            List collection = (List) entry.getValue();
            if (!filterKeys(attemptItemUpdater, collection).equals(filterKeys((AttemptItemUpdater) codecWrapper.extra, collection))) {
                throw null;
            }
        }
        codecWrapper.extra = attemptItemUpdater;
    }

    /**
     * Returns a new updater holding only the values whose keys are in list, e.g. values {a:1,b:2}
     * with list [a,c] gives {a:1}. The argument's map is copied and left untouched, and the loop
     * walks a second copy so removals do not disturb iteration.
     */
    public static AttemptItemUpdater filterKeys(AttemptItemUpdater attemptItemUpdater, List list) {
        attemptItemUpdater.getClass();
        HashMap map = new HashMap(attemptItemUpdater.values);
        HashSet collection = new HashSet(list);
        for (Object element : new HashMap(map).entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            if (!collection.contains(((String) entry.getKey()))) {
                map.remove((String) entry.getKey());
            }
        }
        return new AttemptItemUpdater(map);
    }

    /**
     * Returns the cached instance when its name equals str, otherwise builds and caches a new one;
     * Objects.equals also matches two null names.
     */
    public static CodecWrapper getInstance(Context context, String str) {
        CodecWrapper codecWrapper = cachedInstance;
        if (codecWrapper == null || !Objects.equals((String) codecWrapper.target, str)) {
            cachedInstance = new CodecWrapper(context, str);
        }
        return cachedInstance;
    }

    @Override
    public void subscribeToVendorParameters(ArrayList arrayList) {
        ((MediaCodec) this.target).subscribeToVendorParameters(arrayList);
    }

    @Override
    public void unsubscribeFromVendorParameters(ArrayList arrayList) {
        ((MediaCodec) this.target).unsubscribeFromVendorParameters(arrayList);
    }

    @Override
    public void onSubscribe(disposable.SubscriptionHandle handle) {
        // Kind 0 stores the handle in the target observer's slot; every other kind passes it
        // downstream to extra.
        switch (this.kind) {
            case 0:
                HandleSlots.set((observers.CallbackObserver) this.target, handle);
                break;
            default:
                ((ResultObserver) this.extra).onSubscribe(handle);
                break;
        }
    }

    @Override
    public void init(TimestampAdjuster timestamps, ActionLambda action, u9_2 u9) {
    }

    /**
     * The codec always receives offset 0 here.
     */
    @Override
    public void queueSecureInputBuffer(int index, os1 cryptoInfo, long presentationTimeUs, int flags) {
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, cryptoInfo.i, presentationTimeUs, flags);
    }

    /**
     * Parses a program association table section. After the header checks and six fixed header
     * bytes, each 4-byte entry holds a 16-bit program number, 3 reserved bits and a 13-bit PID.
     * For every nonzero program whose PID has no reader yet, it registers a PMT section reader and
     * increments the extractor's pending count.
     */
    @Override
    public void consume(ParsableByteArray parsableByteArray) {
        StreamExtractor streamExtractor = (StreamExtractor) this.extra;
        SparseArray readers = streamExtractor.sectionReaders;
        BitArray bitArray = (BitArray) this.target;
        // Stops unless the table id is 0 and the section syntax bit (0x80) of the next byte is
        // set.
        if (parsableByteArray.readUnsignedByte() != 0 || (parsableByteArray.readUnsignedByte() & 128) == 0) {
            return;
        }
        parsableByteArray.skipBytes(6);
        // Integer division ignores a trailing partial entry.
        int count = parsableByteArray.bytesLeft() / 4;
        for (int i = 0; i < count; i++) {
            parsableByteArray.readBytes(bitArray.data, 0, 4);
            bitArray.setPosition(0);
            // Example: bytes 00 01 E1 00 give program 1, then the reserved bits 111 are skipped,
            // leaving PID 0x100 = 256.
            int programNumber = bitArray.readBits(16);
            bitArray.skipBits(3);
            if (programNumber != 0) {
                int pid = bitArray.readBits(13);
                if (readers.get(pid) == null) {
                    readers.put(pid, new SectionReader(new PmtReader(streamExtractor, pid)));
                    streamExtractor.pendingCount++;
                }
            } else {
                // Program 0 carries a network PID, which gets no reader.
                bitArray.skipBits(13);
            }
        }
        // Removes the reader keyed by PID 0, the PID this table arrives on.
        readers.remove(0);
    }

    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    /**
     * Offset is always 0; the codec call takes flags last, unlike this method's parameter order.
     */
    @Override
    public void queueInputBuffer(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void flush() {
        ((MediaCodec) this.target).flush();
    }

    @Override
    public Task fetch() {
        // Chains a continuation built with this instance onto the task source's fetch result.
        return ((ApiTaskSource) this.target).fetch().continueWithTask(new ValueHolder(this));
    }

    @Override
    public MediaFormat getOutputFormat() {
        return ((MediaCodec) this.target).getOutputFormat();
    }

    @Override
    public void detachOutputSurface() {
        ((MediaCodec) this.target).detachOutputSurface();
    }

    /**
     * Posts handling of the request to the handler in target; with a null handler nothing is
     * posted.
     */
    public void notifyListener(us1 request) {
        synchronized (request) {
        }
        Handler handler = (Handler) this.target;
        if (handler != null) {
            handler.post(new PostedRunnable(16, this, request));
        }
    }

    @Override
    public void setVideoScalingMode(int mode) {
        ((MediaCodec) this.target).setVideoScalingMode(mode);
    }

    @Override
    public void onError(Throwable error) {
        switch (this.kind) {
            case 0:
                ((ResultObserver) this.extra).onError(error);
                break;
            default:
                ((ResultObserver) this.extra).onError(error);
                break;
        }
    }

    @Override
    public void onSuccess(Object value) {
        switch (this.kind) {
            case 0:
                ((ResultObserver) this.extra).onSuccess(value);
                break;
            // Other kinds first run the consumer of the hook in target. If it throws, the error
            // passes through checkFatal and then goes downstream as onError, and onSuccess is not
            // sent.
            default:
                ResultObserver observer = (ResultObserver) this.extra;
                try {
                    ((ValueConsumer) ((operators.SuccessHook) this.target).consumer).accept(value);
                } catch (Throwable error) {
                    IconsFactory.checkFatal(error);
                    observer.onError(error);
                    return;
                }
                observer.onSuccess(value);
                break;
        }
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        return ((MediaCodec) this.target).getInputBuffer(index);
    }

    @Override
    public void setOutputSurface(Surface surface) {
        ((MediaCodec) this.target).setOutputSurface(surface);
    }

    @Override
    public void release() {
        AttemptRowContent attemptRowContent = (AttemptRowContent) this.extra;
        MediaCodec mediaCodec = (MediaCodec) this.target;
        // Calls stop only on API 30 to 32. The early return still runs the finally block, so on
        // every path the codec is unregistered (API 35+) and released, including when stop throws.
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 30 || sdkInt >= 33) {
                return;
            }
            mediaCodec.stop();
        } finally {
            if (Build.VERSION.SDK_INT >= 35 && attemptRowContent != null) {
                attemptRowContent.removeCodec(mediaCodec);
            }
            mediaCodec.release();
        }
    }

    /**
     * Continues a bundle request: a failed task, or a result without the checked key, is returned
     * unchanged. Otherwise the bundle in extra is sent again through target and chained with the
     * shared response continuation.
     */
    @Override
    public Object then(Task task) {
        messaging.ItemLambda itemLambda = (messaging.ItemLambda) this.target;
        Bundle bundle = (Bundle) this.extra;
        itemLambda.getClass();
        if (!task.isSuccessful()) {
            return task;
        }
        Bundle result = (Bundle) task.getResult();
        if (result != null && result.containsKey("google.messenger")) {
            return itemLambda.send(bundle).onSuccessTask(executors.SharedExecutors.DEFAULT, ResponseContinuations.DEFAULT);
        }
        return task;
    }

    /**
     * Returns the buffer to the codec without rendering it.
     */
    @Override
    public void discardOutputBuffer(int index) {
        ((MediaCodec) this.target).releaseOutputBuffer(index, false);
    }

    /**
     * Adapts the listener through a callback that refers back to this wrapper.
     */
    @Override
    public void setOnFrameRenderedListener(video.VideoFrameListener listener, Handler handler) {
        ((MediaCodec) this.target).setOnFrameRenderedListener(new FrameRenderedCallback(this, listener, 1), handler);
    }

    /**
     * Renders the buffer at the given system time in nanoseconds before returning it to the codec.
     */
    @Override
    public void releaseOutputBuffer(int index, long renderTimestampNs) {
        ((MediaCodec) this.target).releaseOutputBuffer(index, renderTimestampNs);
    }

    @Override
    public int dequeueInputBufferIndex() {
        // A zero timeout makes this non-blocking: MediaCodec returns -1 when no input buffer is
        // free.
        return ((MediaCodec) this.target).dequeueInputBuffer(0L);
    }

    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        int index;
        // Retries on -3 (INFO_OUTPUT_BUFFERS_CHANGED), so callers see only a buffer index or the
        // other status codes such as -1 and -2.
        do {
            index = ((MediaCodec) this.target).dequeueOutputBuffer(bufferInfo, 0L);
        } while (index == -3);
        return index;
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        return ((MediaCodec) this.target).getOutputBuffer(index);
    }

    @Override
    public void start() {
        // Schedules the backfill runnable once, after the configured static delay, on the queue
        // under the INDEX_BACKFILL timer id.
        long delay = IndexBackfillConfig.backfillDelay;
        ((async.AsyncQueue) this.target).enqueueAfterDelay(TimerId.INDEX_BACKFILL, delay, new DispatchRunnable(this, 0));
    }

    /**
     * Snapshots target on the first call and returns that same unmodifiable copy afterwards, so
     * later changes to the HashMap are not visible. Synchronization keeps concurrent first calls
     * from building two snapshots.
     */
    public synchronized Map getFrozenMap() {
        if (((Map) this.extra) == null) {
            this.extra = Collections.unmodifiableMap(new HashMap((HashMap) this.target));
        }
        return (Map) this.extra;
    }

    /**
     * Writes the keyset into a byte stream under its lock and encodes it as URL-safe Base64 (flag
     * 8). A missing keyset, or any security or I/O failure, yields null.
     */
    public String serializeKeysetBase64() {
        if (((n7_2) this.extra) == null) {
            return null;
        }
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            n7_2 writer = new n7_2(byteArrayOutputStream, 9);
            // Keeps the IOException handler below valid for javac.
            if (false) {
                throw (IOException) null;
            }
            synchronized (((n7_2) this.extra)) {
                ((n7_2) this.extra).g().l().j(writer);
            }
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 8);
        } catch (GeneralSecurityException | IOException e) {
            return null;
        }
    }

    /**
     * Decodes str as URL-safe Base64, decrypts it under the keyset lock and reads the bytes as
     * UTF-8. A missing keyset or a GeneralSecurityException yields null. The FIPS-mode check
     * surfaces as an uncaught IllegalStateException, and malformed Base64 input as
     * IllegalArgumentException.
     */
    public String decryptString(String str) {
        if (((n7_2) this.extra) == null) {
            return null;
        }
        try {
            synchronized (((n7_2) this.extra)) {
                aa1 primitives = ((n7_2) this.extra).g();
                try {
                    if (w5_2.a()) {
                        throw new GeneralSecurityException("Cannot use non-FIPS-compliant HybridConfigurationV1 in FIPS mode");
                    }
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
                return new String(((j3_2) primitives.g(f8_2.u, j3_2.class)).a(Base64.decode(str, 8), null), StandardCharsets.UTF_8);
            }
        } catch (GeneralSecurityException e) {
            e.getMessage();
            return null;
        }
    }
}
