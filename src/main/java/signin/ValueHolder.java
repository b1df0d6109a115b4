/*
 * Holds a single untyped value field, and its meaning depends on how the holder was built: a
 * collection picked by an int code, storage metadata parsed from JSON, a ContentInfo builder made
 * from ClipData, an arbitrary object, or sign-in storage through getInstance. Each interface
 * method casts value to the type it needs, so a call on a holder made for a different role fails
 * with ClassCastException. SignInUtils.revokeAll uses the getInstance singleton and clearStorage,
 * and recycle relies on the ArrayDeque that code 29 creates.
 */
package signin;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.o0_2;
import androidx.fragment.app.p_2;
import androidx.fragment.app.u_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.profileinstaller.ProfileInstallReceiver;

import bc.m_2;

import bj.d0_2;
import bj.f0_2;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.ads.jx0;
import com.google.android.gms.internal.ads.l81;
import com.google.android.gms.internal.ads.nn_2;
import com.google.android.gms.internal.ads.ps_2;
import com.google.android.gms.internal.ads.xi0;
import com.google.android.gms.internal.ads.z21;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.IUnityAdsTokenListener;

import fc.s_2;
import fc.t_2;
import fc.z_2;

import fj.l;

import ads.bridge.ar_2;
import ads.bridge.c1;
import ads.bridge.cq_2;
import ads.bridge.dt_2;
import ads.bridge.en_2;
import ads.bridge.et;
import ads.bridge.uf_2;

import h2.v_2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import jh.n_2;

import net.jalvovia.calls.p0_2;

import l6.q_2;

import o.e1;

import org.json.JSONException;
import org.json.JSONObject;

import signin.b_2;

import wd.z1_2;

import x3.o_2;

import zp.r_2;

public class ValueHolder implements a9.d_2, h0_2, wc.a_2, IUnityAdsTokenListener, d5.d_2, l, t_2, fc.g_2, fg.a_2, et,
        l81, e1, ju.g_2, Continuation {
    /**
     * Process-wide singleton, created lazily by getInstance and then reused for every later call.
     */
    public static ValueHolder instance;
    /**
     * Set by each constructor or by getInstance; every method casts it without checking its type.
     */
    public Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    /**
     * The code selects the container: 13 gives a LinkedHashMap, 19 a ConcurrentHashMap, 25 a
     * HashMap, 29 an empty ArrayDeque, and any other code a version-dependent e5 object that
     * receives this holder.
     */
    public ValueHolder(int i) {
        switch (i) {
            case 13:
                // The capacity 8 / 0.75f + 1.0f is 11.67, which truncates to 11; at the default
                // load factor 11 * 0.75 = 8.25, so eight entries fit without a rehash.
                this.value = new LinkedHashMap<>((int) (8 / 0.75f + 1.0f));
                return;
            case 19:
                this.value = new ConcurrentHashMap<>();
                return;
            case 25:
                this.value = new HashMap<>();
                return;
            case 29:
                {
                    char[] chars = vc.l.a;
                    this.value = new ArrayDeque<>(0);
                    return;
                }
            default:
                // On API 26 and above e5.g_2 is used, and on older releases e5.f_2; both wrap this
                // holder.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.value = new e5.g_2(this);
                } else {
                    this.value = new e5.f_2(this);
                }
                return;
        }
    }

    public ValueHolder(ClipData clipData, int source) {
        this.value = d5.c_2.j(clipData, source);
    }

    /**
     * Builds storage metadata from a JSON object. Only "name" is kept from the plain fields, while
     * the custom "metadata" map and the five content headers are copied when they are present. The
     * storageReference argument is not read.
     */
    public ValueHolder(JSONObject jSONObject, com.google.firebase.storage.g_2 storageReference) throws JSONException {
        com.google.firebase.storage.f_2 metadata = new com.google.firebase.storage.f_2();
        this.value = metadata;
        // These fields are read but their values are discarded, so absent keys do not cause an
        // error here.
        jSONObject.optString("generation");
        metadata.a = jSONObject.optString("name");
        jSONObject.optString("bucket");
        jSONObject.optString("metageneration");
        jSONObject.optString("timeCreated");
        jSONObject.optString("updated");
        jSONObject.optLong("size");
        jSONObject.optString("md5Hash");
        // A missing "metadata" key or a JSON null skips the custom map. Each value is read with
        // getString, so a non-string value throws JSONException out of the constructor.
        if (jSONObject.has("metadata") && !jSONObject.isNull("metadata")) {
            JSONObject customMetadata = jSONObject.getJSONObject("metadata");
            Iterator<String> keys = customMetadata.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String entryValue = customMetadata.getString(key);
                // Before the first put, g is replaced by a fresh HashMap wrapped through ah.i_2.p
                // when g.b is false; later puts go into that same map.
                if (!metadata.g.b) {
                    metadata.g = ah.i_2.p(new HashMap<>());
                }
                ((Map) metadata.g.c).put(key, entryValue);
            }
        }
        // Each header is set only when optStringOrNull returns non-null, so an absent key and a
        // JSON null both keep the default.
        String contentType = optStringOrNull("contentType", jSONObject);
        if (contentType != null) {
            ((com.google.firebase.storage.f_2) this.value).b = ah.i_2.p(contentType);
        }
        String cacheControl = optStringOrNull("cacheControl", jSONObject);
        if (cacheControl != null) {
            metadata.c = ah.i_2.p(cacheControl);
        }
        String contentDisposition = optStringOrNull("contentDisposition", jSONObject);
        if (contentDisposition != null) {
            metadata.d = ah.i_2.p(contentDisposition);
        }
        String contentEncoding = optStringOrNull("contentEncoding", jSONObject);
        if (contentEncoding != null) {
            metadata.e = ah.i_2.p(contentEncoding);
        }
        String contentLanguage = optStringOrNull("contentLanguage", jSONObject);
        if (contentLanguage != null) {
            metadata.f = ah.i_2.p(contentLanguage);
        }
        ((com.google.firebase.storage.f_2) this.value).getClass();
    }

    public ValueHolder() {}

    /**
     * Returns null when the key is missing or maps to JSON null, and otherwise the result of
     * getString; for example {} and {"k":null} both give null, while {"k":"v"} gives "v".
     */
    public static String optStringOrNull(String str, JSONObject jSONObject) throws JSONException {
        if (jSONObject.has(str) && !jSONObject.isNull(str)) {
            return jSONObject.getString(str);
        }
        return null;
    }

    /**
     * The method is static synchronized and also locks ValueHolder.class, so concurrent first
     * callers still create one holder. The application context is used, so the storage does not
     * retain the caller's Activity.
     */
    public static synchronized ValueHolder getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        ValueHolder holder;
        synchronized (ValueHolder.class) {
            holder = instance;
            if (holder == null) {
                holder = new ValueHolder();
                b_2 storage = b_2.a(applicationContext);
                holder.value = storage;
                storage.b();
                // The stored options are parsed only when a default account key exists. A
                // JSONException is swallowed, so bad stored JSON never stops the singleton from
                // being created.
                String str = storage.e("defaultGoogleSignInAccount");
                if (!TextUtils.isEmpty(str)) {
                    String optionsJson = storage.e(b_2.f("googleSignInOptions", str));
                    if (optionsJson != null) {
                        try {
                            GoogleSignInOptions.c(optionsJson);
                        } catch (JSONException e) {
                        }
                    }
                }
                instance = holder;
            }
        }
        return holder;
    }

    /**
     * The return value is Drawable.class, the type that b expects.
     */
    @Override
    public Class a() {
        return Drawable.class;
    }

    /**
     * The cast is the whole body, so any non-Drawable argument throws ClassCastException.
     */
    @Override
    public void b(Object object) {
        Drawable drawable = (Drawable) object;
    }

    /**
     * This method, g, k and setExtras all need value to be a ContentInfo.Builder; build wraps the
     * built ContentInfo in aa.c_2 and then in d5.g_2.
     */
    @Override
    public d5.g_2 build() {
        return new d5.g_2(new aa.c_2(((ContentInfo.Builder) this.value).build()));
    }

    @Override
    public Object c(int resId, Resources.Theme theme, Resources res) {
        Context context = (Context) this.value;
        return com.bumptech.glide.e_2.q(context, context, resId, theme);
    }

    /**
     * Builds a bc.i_2 from fields c and d of the bc.l held in value.
     */
    @Override
    public Object create() {
        bc.l holder = (bc.l) this.value;
        return new bc.i_2((m_2) holder.c, (uf_2) holder.d);
    }

    /**
     * The listener is notified with AUTO only while manager.E is non-null. E and F are cleared
     * afterwards, so a repeated call reaches e(activity) again but does not notify a second time.
     */
    @Override
    public void d() {
        dj.d_2 controller = (dj.d_2) this.value;
        dj.f_2 manager = controller.C;
        if (manager.E != null) {
            f0_2 listener = manager.F;
            if (listener != null) {
                d0_2 reason = d0_2.AUTO;
                ((xi0) listener).j(reason);
            }
        }
        Activity activity = controller.f;
        fj.d_2.a();
        manager.e(activity);
        manager.E = null;
        manager.F = null;
    }

    /**
     * The view is attached to dialog A0 only when an owner is given, w0 is set, and A0 exists; in
     * every other case the call does nothing.
     */
    @Override
    public void e(Object object) {
        LifecycleOwner owner = (LifecycleOwner) object;
        p_2 fragment = (p_2) this.value;
        if (owner != null && fragment.w0) {
            View view = fragment.E();
            // A view that already has a parent cannot become the dialog's content, so the call
            // fails instead of moving it.
            if (view.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            if (fragment.A0 != null) {
                if (o0_2.J(3)) {
                    Objects.toString(fragment.A0);
                }
                fragment.A0.setContentView(view);
                return;
            }
        }
    }

    /**
     * This method, onCommand, getItemAt and findItemAt are fixed no-ops: they add nothing, report
     * false, or return null.
     */
    public void addExtraData(int virtualViewId, e5.e_2 info, String extraDataKey, Bundle arguments) {}

    @Override
    public void g(Uri uri) {
        d5.c_2.x((ContentInfo.Builder) this.value, uri);
    }

    /**
     * Parses the list with parser.g and accepts only en_2 or c1 results. Any other result is
     * passed to parser.r and the call ends by throwing.
     */
    @Override
    public Object h(ArrayList arrayList) {
        dt_2 parser = (dt_2) this.value;
        ar_2 result = parser.g(arrayList);
        if (!(result instanceof en_2) && !(result instanceof c1)) {
            parser.r(StringFog.decrypt("", "") + result);
            throw null;
        }
        return result;
    }

    /**
     * A failed call resumes the held continuation with r_2.a(throwable).
     */
    @Override
    public void i(ju.d_2 call, Throwable throwable) {
        ((br.m_2) this.value).resumeWith(r_2.a(throwable));
    }

    /**
     * The result code is set for every code. Codes 6 to 8 also cast the object to Throwable, so a
     * non-Throwable there throws ClassCastException before the code is set.
     */
    @Override
    public void j(int code, Object object) {
        if (code == 6 || code == 7 || code == 8) {
            Throwable throwable = (Throwable) object;
        }
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    @Override
    public void k(int flags) {
        af.e_2.v((ContentInfo.Builder) this.value, flags);
    }

    /**
     * Starts from a default instance and then overwrites all seven fields a to g from the source
     * after ve.x_2.h(source). The fields are assigned by reference, so the copy shares the
     * source's field objects.
     */
    public com.google.firebase.storage.f_2 copyMetadata() {
        com.google.firebase.storage.f_2 source = (com.google.firebase.storage.f_2) this.value;
        com.google.firebase.storage.f_2 copy = new com.google.firebase.storage.f_2(0);
        copy.a = null;
        copy.b = ah.i_2.o("");
        copy.c = ah.i_2.o("");
        copy.d = ah.i_2.o("");
        copy.e = ah.i_2.o("");
        copy.f = ah.i_2.o("");
        copy.g = ah.i_2.o(Collections.EMPTY_MAP);
        ve.x_2.h(source);
        copy.a = source.a;
        copy.b = source.b;
        copy.c = source.c;
        copy.d = source.d;
        copy.e = source.e;
        copy.f = source.f;
        copy.g = source.g;
        return copy;
    }

    public e5.e_2 getItemAt(int index) {
        return null;
    }

    /**
     * Reads one long. The low six bits are kept unchanged when below 16 and incremented by one
     * otherwise, while the upper bits are preserved.
     */
    public long readTimestamp() {
        int classValue = v_2.m;
        long packed = ((Parcel) this.value).readLong();
        long lowBits = 0x3fL & packed;
        // For example, 0x45 has low bits 5 and is returned as is.
        if (lowBits < 16L) {
            return packed;
        }
        // For 0x52 the low bits are 18, giving 0x40 | 19 = 0x53. For 0x3F the low bits become 64,
        // which sets bit 6, so the result is 0x40.
        return packed & ~0x3fL | lowBits + 1L;
    }

    /**
     * The byte sets the unit: 1 and 2 select the two constants below, and any other value gives 0.
     */
    public long readTimecode() {
        Parcel parcel = (Parcel) this.value;
        byte unitType = parcel.readByte();
        long unit;
        if (unitType == 1) {
            unit = 4294967296L;
        } else if (unitType == 2) {
            unit = 8589934592L;
        } else {
            unit = 0L;
        }
        // With unit 0 the fallback o_2.c is returned and no float is read, so the writer must not
        // write a float in that case or later reads will be misaligned.
        if (x3.p_2.a(unit, 0L)) {
            return o_2.c;
        }
        return td.b_2.z(parcel.readFloat(), unit);
    }

    /**
     * TextUtils.isEmpty covers both null and "". An empty token reports error 112 to adapter.b,
     * and a real token is passed to q. A RemoteException from either call is handled by be.l.c()
     * and not rethrown.
     */
    @Override
    public void onUnityAdsTokenReady(String str) {
        fe.b_2 callback = (fe.b_2) this.value;
        if (TextUtils.isEmpty(str)) {
            jx0 adapter = (jx0) callback;
            adapter.getClass();
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((ps_2) adapter.b)
                        .c(new z1_2(112, "Unity Ads returned a null or empty bidding token.",
                        "com.google.ads.mediation.unity", null, null));
                return;
            } catch (RemoteException e) {
                be.l.c();
                return;
            }
        }
        jx0 adapter = (jx0) callback;
        adapter.getClass();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((ps_2) adapter.b).q(str);
            return;
        } catch (RemoteException e) {
            be.l.c();
            return;
        }
    }

    /**
     * Resumes with response.b when response.a.L is set, and otherwise with a failure built around
     * u_2(response).
     */
    @Override
    public void p(ju.d_2 call, p0_2 response) {
        br.m_2 continuation = (br.m_2) this.value;
        if (response.a.L) {
            continuation.resumeWith(response.b);
            return;
        }
        continuation.resumeWith(r_2.a(new u_2(response)));
    }

    public e5.e_2 findItemAt(int index) {
        return null;
    }

    /**
     * Walks tag/length descriptors in holder.d. For each tag 134 it builds one caption format per
     * entry, and it returns the list from the last tag 134 seen, or the held list when there is
     * none.
     */
    public List parseCaptions(bc.l holder) {
        List formats = (List) this.value;
        q_2 data = new q_2((byte[]) holder.d);
        while (data.a() > 0) {
            int tag = data.z();
            int length = data.z();
            // The end offset is computed before the body runs, and data.M(nextPosition) runs for
            // every descriptor, so any descriptor, matched or not, ends at that offset whatever
            // the body read.
            int nextPosition = data.b + length;
            if (tag == 134) {
                ArrayList list = new ArrayList<>();
                // Only the low five bits give the entry count; for example, 0xE2 & 0x1f = 2.
                int count = data.z() & 0x1f;
                for (int index = 0; index < count; index++) {
                    String language = data.x(3, StandardCharsets.UTF_8);
                    int typeByte = data.z();
                    int isDigital;
                    // The top bit of the type byte selects CEA-708 (digital) over CEA-608. For 708
                    // the channel is the low six bits, so 0x85 gives channel 5; 608 always uses
                    // channel 1.
                    if ((typeByte & 0x80) != 0) {
                        isDigital = 1;
                    } else {
                        isDigital = 0;
                    }
                    int channel;
                    String mimeType;
                    if (isDigital != 0) {
                        channel = typeByte & 0x3f;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }
                    // Every entry takes the flags byte and then data.N(1), for 608 as well as 708,
                    // so the entries stay aligned.
                    byte flagsByte = (byte) data.z();
                    data.N(1);
                    List initializationData;
                    if (isDigital != 0) {
                        // For 708, bit 0x40 of the flags byte becomes the single initialization
                        // byte, 1 or 0; 608 entries have no initialization data.
                        int easyReader = (flagsByte & 0x40) != 0 ? 1 : 0;
                        byte[] emptyBytes = l6.d_2.a;
                        initializationData = Collections.singletonList(easyReader != 0 ? new byte[]{1} : new byte[]{0});
                    } else {
                        initializationData = null;
                    }
                    i6.o_2 builder = new i6.o_2();
                    builder.o = i6.d0_2.l(mimeType);
                    builder.d = language;
                    builder.O = channel;
                    builder.r = initializationData;
                    list.add(new i6.p_2(builder));
                }
                formats = list;
            }
            data.M(nextPosition);
        }
        return formats;
    }

    @Override
    public void setExtras(Bundle bundle) {
        d5.c_2.y((ContentInfo.Builder) this.value, bundle);
    }

    public boolean onCommand(int virtualViewId, int action, Bundle bundle) {
        return false;
    }

    /**
     * Successful or cancelled tasks are returned unchanged. For failures, status codes 43001,
     * 43002, 43003 and 17 are retried through the client in fetcher.c, 43000 and 15 are turned
     * into new exceptions with fixed messages, and any other failure passes through.
     */
    @Override
    public Object then(Task task) {
        jp.a_2 fetcher = (jp.a_2) this.value;
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof com.google.android.gms.common.api.e_2) {
                int statusCode = ((com.google.android.gms.common.api.e_2) exception).getStatusCode();
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    }
                    if (statusCode == 15) {
                        return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    // These status codes fall back to the secondary client.
                    task = ((lf.f_2) fetcher.c).h();
                }
            }
        }
        return task;
    }

    /**
     * Clears both references before pooling, so a pooled entry holds no objects. This needs value
     * to be the ArrayDeque that code 29 creates; synchronization guards the deque, which is not
     * thread-safe.
     */
    public synchronized void recycle(yb.c_2 entry) {
        entry.b = null;
        entry.c = null;
        ((ArrayDeque) this.value).offer(entry);
    }

    /**
     * Needs value to be the storage that getInstance sets. Storage's own lock is held while
     * edit().clear().apply() removes every entry.
     */
    public synchronized void clearStorage() {
        b_2 storage = (b_2) this.value;
        ReentrantLock lock = storage.a;
        lock.lock();
        try {
            storage.b.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns a new fc.b_2 built from the held Context and this holder.
     */
    @Override
    public s_2 x(z_2 factory) {
        return new fc.b_2((Context) this.value, this);
    }

    /**
     * Does nothing when either the media content or the scale type is null. A RemoteException from
     * j3 goes to be.l.c().
     */
    public void sendScaleType(ImageView.ScaleType scaleType) {
        nn_2 mediaContent = ((ge.e_2) this.value).b;
        if (mediaContent != null && scaleType != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                mediaContent.j3(new df.b_2(scaleType));
                return;
            } catch (RemoteException e) {
                be.l.c();
                return;
            }
        }
    }

    /**
     * Looks up key 1 and throws IllegalArgumentException when it is absent. The caller gets a
     * fresh array, so changes to it never reach the stored bytes.
     */
    public byte[] copyPayload() {
        cq_2 key = (cq_2) ((ConcurrentHashMap) this.value).get(1);
        if (key == null) {
            throw new IllegalArgumentException(StringFog.decrypt("",
                    "") + "1");
        }
        byte[] keyBytes = key.a;
        byte[] copy = Arrays.copyOf(keyBytes, keyBytes.length);
        byte[] dst = new byte[copy.length];
        System.arraycopy(copy, 0, dst, 0, copy.length);
        return dst;
    }

    /**
     * A NullPointerException anywhere in the load chain is converted through z21.G(e) and not
     * thrown.
     */
    @Override
    public n_2 zza_5() {
        ie.i_2 loader = (ie.i_2) this.value;
        try {
            return (n_2) loader.I3(loader.c, null, "BANNER", null, null, new Bundle()).b.zzb();
        } catch (NullPointerException e) {
            return z21.G(e);
        }
    }
}
