// Stand-in for the ad-quality SDK's renamed listener told the result of an HTTP request.
package results;

import com.google.android.gms.internal.ads.yz;

public interface ResultListener {
    void onResult(yz result);
}
