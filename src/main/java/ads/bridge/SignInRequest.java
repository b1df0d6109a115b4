package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignInRequest implements com.google.android.gms.internal.firebase_auth_api.v_2, transport.Framer {
    public static SignInRequest instance;
    public Object params;
    public Object handler;
    public Object body;
    public Object context;
    public boolean closed;

    public SignInRequest(JSONObject jsonObject, String string, InitCallback callback, Context context, boolean is) {
        this.params = jsonObject;
        this.handler = string;
        this.body = callback;
        this.context = context;
        this.closed = is;
    }

    public SignInRequest() { }

    public static synchronized SignInRequest getInstance() {
        if (instance == null) {
            SignInRequest signInRequest = new SignInRequest();
            signInRequest.params = new HashMap();
            signInRequest.handler = new Handler(Looper.getMainLooper());
            instance = signInRequest;
        }
        return instance;
    }

    public static void scheduleFlush(SignInRequest signInRequest) {
        if (!signInRequest.closed) {
            if (!new HashMap((HashMap) signInRequest.params).isEmpty()) {
                signInRequest.closed = true;
                ThreadUtils.runOnBackgroundThread(new FlushTask(signInRequest));
            }
        }
    }

    @Override
    public void onStatus(int i) {

    }

    @Override
    public transport.Framer configure(rpc.Compressor l) {
        return this;
    }

    @Override
    public void writePayload(payload.MessageStream message) {
        transport.TraceContext stream = (transport.TraceContext) handler;
        helpers.SliderMath.checkState("writePayload should not be called multiple times", (byte[]) body == null);
        try {
            this.body = bytes.StreamReader.readAll(message);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        for (rpc.StreamTracer tracer : stream.tracers) {
            tracer.onMessage(0);
        }
        long length = ((byte[]) body).length;
        for (rpc.StreamTracer tracer : stream.tracers) {
            tracer.onMessageSent(0, length, length);
        }
        for (rpc.StreamTracer tracer : stream.tracers) {
            tracer.onWireSize(length);
        }
        for (rpc.StreamTracer tracer : stream.tracers) {
            tracer.onUncompressedSize(length);
        }
    }

    @Override
    public void close() {
        closed = true;
        helpers.SliderMath.checkState("Lack of request message. GET request is only supported for unary requests", body != null);
        ((client.ClientStream) context).sink.sendHeaders((rpc.Headers) params, (byte[]) body);
        this.body = null;
        this.params = null;
    }

    public int readBatch(input.InputEvent request, platform.CoordinateMapper uri1, boolean uri2) {
        pointer.HitPathTracker d0Impl = (pointer.HitPathTracker) handler;
        layout.HitTestResult handler = (layout.HitTestResult) context;
        if (closed) {
            return 0;
        }
        try {
            closed = true;
            gesture.InternalEvent s = ((events.ChangeProducer) body).produce(request, uri1);
            collection.SparseArray list = (collection.SparseArray) s.primary;
            boolean shouldSendEmptyHandler = true;

            // Stays true only when no change is pressed now or was pressed before
            for (int i = 0; i < list.size(); i++) {
                pointer.PointerChange u = (pointer.PointerChange) list.valueAt(i);
                if (!u.pressed && !u.previousPressed) continue;
                shouldSendEmptyHandler = false;
                break;
            }

            // Hit-test the changes and record the hit paths
            for (int i = 0; i < list.size(); i++) {
                pointer.PointerChange u = (pointer.PointerChange) list.valueAt(i);
                if (!shouldSendEmptyHandler && !pointer.PointerEvents.changedToDown(u)) continue;
                ((layout.LayoutNode) params).hitTest(u.position, handler, u.type, true);
                if (!handler.entries.isEmpty()) {
                    d0Impl.addHitPath(u.id, handler, pointer.PointerEvents.changedToDown(u));
                    handler.clear();
                }
            }

            boolean bResult = d0Impl.dispatchChanges(s, uri2);

            int flags = 0;

            // Bit 0: result of the dispatch
            if (bResult) {
                flags |= 1;
            }

            // Bit 1: a consumed change whose position changed
            if (!s.flag) {
                for (int i = 0; i < list.size(); i++) {
                    pointer.PointerChange u = (pointer.PointerChange) list.valueAt(i);

                    long value = pointer.PointerEvents.positionChange(u, true);
                    if (geometry.Offset.isEqual(value, 0L)) continue; // skip if unchanged

                    if (u.isConsumed()) {
                        flags |= 2;
                        break;
                    }
                }
            }

            // Bit 2: any consumed change
            for (int i = 0; i < list.size(); i++) {
                pointer.PointerChange u = (pointer.PointerChange) list.valueAt(i);
                if (u.isConsumed()) {
                    flags |= 4;
                    break;
                }
            }
            return flags;
        }
        finally {
            closed = false;
        }
    }

    @Override
    public void flush() {

    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public String zza() throws JSONException {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("email", (String) params);
            jSONObject.put("password", (String) handler);
            jSONObject.put("returnSecureToken", closed);
            String str = (String) this.body;
            if (str != null) {
                jSONObject.put("tenantId", str);
            }
            String str2 = (String) this.context;
            if (str2 != null) {
                com.google.android.gms.internal.firebase_auth_api.f8_2.J("captchaResponse", str2, jSONObject);
            } else {
                jSONObject.put("clientType", "CLIENT_TYPE_ANDROID");
            }
            return jSONObject.toString();

    }
}
