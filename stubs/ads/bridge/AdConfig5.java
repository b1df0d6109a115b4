// Stand-in for the ad-quality SDK's renamed tracking session settings (a tracker's session data function
// is one): whether tracking is on and the page address prefixes it may load (none: any).
package ads.bridge;

import java.util.List;

public abstract class AdConfig5 {
    public boolean enabled;
    public List allowedPrefixes;
}
