// Stand-in for the ad-quality SDK's renamed store of one rule config (config, an AdConfig3): its
// variable names, its entries by name and its script functions by name.
package config;

import ads.bridge.AdConfig2;
import ads.bridge.AdConfig3;
import ads.bridge.CachedContent;

import java.util.ArrayList;

public class AdConfigStore {
    public final Object config;

    public AdConfigStore(Object config) {
        this.config = config;
    }

    public ArrayList<String> getKeys() {
        return new ArrayList<String>(((AdConfig3) config).tags);
    }

    public AdConfig2 findAdConfig(String name) {
        return (AdConfig2) ((AdConfig3) config).values.get(name);
    }

    public CachedContent findContent(String name) {
        return (CachedContent) ((AdConfig3) config).entries.get(name);
    }

    public Object lookup(String name) {
        return findContent(name);
    }
}
