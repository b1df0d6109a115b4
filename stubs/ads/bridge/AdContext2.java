// Stand-in for the ad-quality SDK's renamed context of a tracked ad, which its listeners receive with
// media and custom events and pass on.
package ads.bridge;

public class AdContext2 {
    /** The tracking session settings of the ad. */
    public AdConfig5 config;
}
