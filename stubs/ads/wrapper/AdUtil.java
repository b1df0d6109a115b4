// Stand-in for Google Mobile Ads (play-services-ads) internals, decompiled here under renamed names:
// the SDK's helper for starting activities, opening links and reading its watched-preferences setting.
package ads.wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Starts the activity; outside an activity it starts in a new task. */
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void openUri(Context context, Uri uri) {
        startActivity(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    /** Reads {"file": ["key", ...], ...} into preferences file name -> keys; a malformed setting reads as none. */
    public HashMap<String, Set<String>> parseKeyMap(String spec) {
        HashMap<String, Set<String>> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(spec == null ? "" : spec);
            for (Iterator<String> files = json.keys(); files.hasNext(); ) {
                String file = files.next();
                JSONArray keys = json.optJSONArray(file);
                Set<String> set = new HashSet<>();
                for (int i = 0; keys != null && i < keys.length(); i++) set.add(keys.optString(i));
                map.put(file, set);
            }
        } catch (JSONException e) {
            map.clear();
        }
        return map;
    }
}
