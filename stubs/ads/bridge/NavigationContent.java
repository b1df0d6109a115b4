// Stand-in for the ad-quality SDK's renamed marker of adapters for navigation content.
package ads.bridge;

public interface NavigationContent {
}
