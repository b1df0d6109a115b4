/*
 * Groups the Android context, a new DataStorage and a new DataStore, a read-only copy of the
 * source list and a single-thread executor into one holder. A static read-only map links keys to
 * the integer type codes 1 and 2.
 */
package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdQualityConfig2 {
  public final Context context;
  public final DataStorage storage;
  public final List sources;
  public final ExecutorService executor;
  public final DataStore store;

  public static final Map typeCodes;

  static {
    Map types = new HashMap();
    types.put(StringFog.decrypt("", ""), 1);
    types.put(StringFog.decrypt("", ""), 2);
    types.put(StringFog.decrypt("", ""), 1);
    types.put(StringFog.decrypt("", ""), 2);
    typeCodes = Collections.unmodifiableMap(types);
  }

  public AdQualityConfig2(Context context, List sources) {
    DataStorage storage = new DataStorage();
    DataStore store = new DataStore();
    this.context = context;
    this.storage = storage;
    this.store = store;
    // The list is copied before it is wrapped, so later changes to the caller's list do not show
    // here.
    this.sources = Collections.unmodifiableList(new ArrayList(sources));
    // With one worker thread, tasks sent here run one at a time in the order they were sent.
    this.executor = Executors.newSingleThreadExecutor();
  }
}
