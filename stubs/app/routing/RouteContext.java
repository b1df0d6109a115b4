// Stand-in for HMS GRS's GrsContext under its renamed name (app.routing.RouteContext): the context of a route lookup;
// Huawei's SDK is not served, so the plain stand-in holds nothing.
package app.routing;

public class RouteContext {
}
