/*
 * Bundles many small interface implementations into one class whose int type field chooses
 * behaviour only in create and toString. Most other overrides return constants, pass their input
 * through or do nothing. Static helpers build gradient and brush objects by packing two floats
 * into one long, with the first in the high 32 bits. Their last argument is a bit mask whose bits
 * 2 and 4 swap in defaults. wrapComponents rebuilds registrar components, and i compares two
 * version numbers read from a supplied object.
 */
package heartbeat;

import app.adapters.j_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.webkit.WebView;

import bc.a0_2;

import com.google.firebase.components.ComponentRegistrar;

import d7.b0_2;
import d7.i_2;
import d7.l;
import d7.u_2;

import ads.bridge.le_2;
import ads.bridge.t_2;

import h2.g0_2;
import h2.m0_2;
import h2.u0_2;
import h2.v_2;

import i6.p_2;

import ic.d0_2;
import ic.m_2;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import zp.n_2;

public final class FactoryFunctions implements j_2, d6.b_2, eq.g_2, wc.a_2, l, ee.c_2, ef.c_2, le_2, fp.c_2, m_2, d0_2, jr.a_2, oc.j_2 {
    /**
     * Chooses the variant for create (7 versus any other value) and toString (18). It is set once
     * in a constructor.
     */
    public final int type;

    public FactoryFunctions(int i) {
        this.type = i;
    }

    /**
     * Type 4 matches neither special case, so create takes the SHA-256 branch and toString uses
     * the default.
     */
    public FactoryFunctions() {
        this.type = 4;
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }

    public static g0_2 createGradientWithOffsets(List list, float f, float f2, int i) {
        // Bit 2 of the mask discards the passed f and bit 4 discards f2. For example, i = 6 gives
        // a start offset of 0 and an end offset of positive infinity, whatever the arguments.
        if ((i & 2) != 0) {
            f = 0.0f;
        }
        if ((i & 4) != 0) {
            f2 = Float.POSITIVE_INFINITY;
        }
        // The first float (0.0f, whose raw bits are 0) goes in the high 32 bits and f in the low
        // 32. The mask keeps a negative int from sign-extending into the high half, so with f = 0
        // the result is 0.
        long j = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(f)) & 4294967295L);
        return newGradient(j, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(f2)) & 4294967295L), list);
    }

    public static g0_2 createDefaultGradient(List list) {
        // The start pair is (0, 0), so j is 0. The end puts positive infinity in the high 32 bits
        // and 0 in the low.
        long j = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L);
        return newGradient(j, (((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L), list);
    }

    /**
     * Every gradient builder above ends here, always passing null as the second g0_2 argument.
     */
    public static g0_2 newGradient(long j, long j2, List list) {
        return new g0_2(list, null, j, j2);
    }

    public static g0_2 createGradientAt(List list, long j, long j2, int i) {
        // Bit 2 resets the start to 0. Bit 4 replaces the end with a fixed packed constant and
        // ignores j2.
        if ((i & 2) != 0) {
            j = 0;
        }
        return newGradient(j, (i & 4) != 0 ? 9187343241974906880L : j2, list);
    }

    public static m0_2 createRadialBrush(List list, long j, float f, int i) {
        // Bit 2 swaps in a fixed packed constant for j, and bit 4 sets f to positive infinity.
        if ((i & 2) != 0) {
            j = 9205357640488583168L;
        }
        if ((i & 4) != 0) {
            f = Float.POSITIVE_INFINITY;
        }
        return new m0_2(list, j, f);
    }

    public static u0_2 createColorStopGradient(n_2[] stops, long j) {
        // Builds two index-aligned lists, so stops[i] supplies both colors[i] (from its b) and
        // positions[i] (from its a). An empty array gives two empty lists. Each b must be a v_2
        // and each a a Number, or the casts throw.
        int length = stops.length;
        ArrayList colors = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            long color = ((v_2) stops[i].b).a;
            colors.add(new v_2(color));
        }
        int stopCount = stops.length;
        ArrayList positions = new ArrayList<>(stopCount);
        for (int i = 0; i < stopCount; i++) {
            positions.add(Float.valueOf(((Number) stops[i].a).floatValue()));
        }
        return new u0_2(j, colors, positions);
    }

    @Override
    public b0_2 C(int i, int i2) {
        return new i_2();
    }

    @Override
    public boolean a(p_2 format) {
        return false;
    }

    @Override
    public Object apply(Object obj) {
        return obj;
    }

    @Override
    public void b(oc.l listener) {
    }

    @Override
    public void c() {
    }

    @Override
    public Object create() {
        // Type 7 yields a new a0_2. Every other type wraps a MessageDigest newly obtained from
        // getInstance, so separate calls never share digest state.
        switch (this.type) {
            case 7:
                return new a0_2();
            default:
                try {
                    return new dc.e_2(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // Every Java platform must provide SHA-256, so the checked exception is
                    // rethrown unchecked instead of being declared.
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public int d(p_2 format) {
        return 1;
    }

    @Override
    public void e(JSONObject jSONObject, View view, Object obj) {
    }

    @Override
    public void f(JSONObject jSONObject, View view, gm.b0_2 handler, Object obj) {
    }

    @Override
    public a8.l g(p_2 format) {
        // This agrees with a() returning false for every format: the factory supports none, so
        // asking it for a parser fails.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public void h(oc.l listener) {
        // Only h acts on the listener; b leaves it untouched.
        listener.onStart();
    }

    @Override
    public b7.l i(Context context, String str, ef.b_2 versions) {
        // result.a comes from versions.g, and result.b from versions.a, which gets true only when
        // a is 0. c is 0 only when both are 0; otherwise it is -1 when a >= b and 1 when a < b.
        // For example, a=3, b=5 gives 1, and a=5, b=5 gives -1.
        b7.l result = new b7.l();
        int g = versions.g(context, str);
        result.a = g;
        int b = g != 0 ? versions.a(context, str, false) : versions.a(context, str, true);
        result.b = b;
        int i = result.a;
        if (i == 0) {
            if (b == 0) {
                result.c = 0;
                return result;
            }
        }
        result.c = i >= b ? -1 : 1;
        return result;
    }

    @Override
    public void l(JSONObject jSONObject, View view, Object obj) {
    }

    @Override
    public void m(JSONObject jSONObject, WebView webView, Object obj) {
    }

    @Override
    public void n(JSONObject jSONObject, View view, Object obj) {
    }

    @Override
    public void o(u_2 seekMap) {
    }

    @Override
    public void p(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // obj must be a ParcelFileDescriptor or the cast throws ClassCastException. The extractor
        // reads through its file descriptor.
        mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    @Override
    public void q(JSONObject jSONObject, View view, t_2 context, Object obj) {
    }

    @Override
    public void r(Bitmap bitmap, cc.a_2 pool) {
    }

    @Override
    public void t(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // This needs the same ParcelFileDescriptor argument as p, applied to a metadata retriever.
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    @Override
    public String toString() {
        // Only type 18 gets a readable name, matching apply, which returns its argument unchanged
        // for any type.
        switch (this.type) {
            case 18:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList<>();
        // Components are kept in registrar order. Each one with a non-null name is copied with all
        // its values except the sixth constructor argument, which becomes a ck.a_2 holding the
        // name and the original component. Unnamed components are added as they are.
        for (zh.a_2 component : (List<zh.a_2>) componentRegistrar.getComponents()) {
            String name = component.a;
            if (name != null) {
                ck.a_2 factory = new ck.a_2(0, (Object) name, (Object) component);
                component = new zh.a_2(name, component.b, component.c, component.d, component.e, factory, component.g);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override
    public void w(JSONObject jSONObject, WebView webView, gm.b0_2 handler, Object obj) {
    }

    @Override
    public void x() {
    }

    @Override
    public void y(JSONObject jSONObject, View view, Object obj) {
    }
}
