/*
 * Request holder with untyped fields. The five-argument constructor fills them with JSON params, a
 * string, a callback, a context and a flag. The shared instance instead holds a map and a
 * main-thread Handler, so a field's runtime type depends on how the object was built.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import org.json.JSONObject;

public final class SignInRequest {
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

    /**
     * Lazy singleton, synchronized so that concurrent first calls create only one instance.
     * Objects built with the public constructors never become this instance.
     */
    public static synchronized SignInRequest getInstance() {
        if (instance == null) {
            SignInRequest signInRequest = new SignInRequest();
            signInRequest.params = new HashMap();
            signInRequest.handler = new Handler(Looper.getMainLooper());
            instance = signInRequest;
        }
        return instance;
    }
}
