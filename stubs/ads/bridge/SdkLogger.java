// Stand-in for the ad-quality SDK's renamed logger type (SdkOptions.logger; none is set here).
package ads.bridge;

public interface SdkLogger {
}
