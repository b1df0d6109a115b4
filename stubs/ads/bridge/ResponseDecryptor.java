// Stand-in for the ad-quality SDK's renamed response crypto (SdkManager's instance): the credentials it
// was made for, its settings (public keys by id) and the context it was initialized with.
package ads.bridge;

import android.content.Context;

public final class ResponseDecryptor {
    public final NonEmptyPair credentials;
    public final AppSettings settings = new AppSettings();
    public Context context;

    public ResponseDecryptor(NonEmptyPair credentials) {
        this.credentials = credentials;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
    }
}
