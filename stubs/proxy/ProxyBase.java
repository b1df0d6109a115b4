// Stand-in for the ad-quality SDK's renamed base of its proxies of network SDK objects.
package proxy;

public abstract class ProxyBase {
}
