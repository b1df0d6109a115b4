/*
 * Helpers for starting and undoing sign-in. getSignInIntent2 builds an explicit intent that opens
 * SignInHubActivity inside the calling app and carries the options as a SignInConfiguration.
 * revokeAll first clears the stored sign-in data through the ValueHolder singleton and then checks
 * the registered client set and notifies the shared manager.
 */
package signin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.l;

import java.util.Iterator;
import java.util.Set;

public abstract class SignInUtils {
    public static final tn.a_2 LOGGER = new tn.a_2("GoogleSignInCommon", new String[0]);

    /**
     * The configuration is nested: it is stored under "config" in a Bundle, and that Bundle is
     * stored as the "config" extra, so a reader has to unwrap both levels. Both setPackage and
     * setClass use the caller's own package, so the intent never resolves outside the app.
     */
    public static Intent getSignInIntent2(Context context, GoogleSignInOptions options) {
        LOGGER.a("getSignInIntent()", new Object[0]);
        SignInConfiguration signInConfiguration = new SignInConfiguration(context.getPackageName(), options);
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        intent.setClass(context, SignInHubActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("config", signInConfiguration);
        intent.putExtra("config", bundle);
        return intent;
    }

    /**
     * Storage is cleared before anything else, so stored data is already gone even if the client
     * check below throws.
     */
    public static void revokeAll(Context context) {
        ValueHolder.getInstance(context).clearStorage();
        Set clients = l.a;
        synchronized (clients) {}
        // If the set has any element, UnsupportedOperationException is thrown and the manager step
        // below is never reached.
        Iterator iterator = clients.iterator();
        if (iterator.hasNext()) {
            ((l) iterator.next()).getClass();
            throw new UnsupportedOperationException();
        }
        // The manager is read under its lock, and when none exists the method does nothing more.
        // Its counter is incremented before message 10 is posted to the front of its handler
        // queue.
        synchronized (com.google.android.gms.common.api.internal.e_2.M) {
            com.google.android.gms.common.api.internal.e_2 manager = com.google.android.gms.common.api.internal.e_2.N;
            if (manager != null) {
                manager.D.incrementAndGet();
                Handler handler = manager.I;
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }
}
