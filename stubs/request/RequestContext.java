// Stand-in for the Unity Ads SDK, which no registry here serves (an ad service, so a plain stand-in):
// RequestContext, the renamed context of a request that asks for the common attributes.
package request;

public final class RequestContext {
}
