// Stand-in for HMS GRS's GrsBaseInfo (Huawei's service-routing SDK; not served): the parameters a route lookup is made
// with; the app sets none, so the plain stand-in holds none.
package com.huawei.hms.framework.network.grs;

public class GrsBaseInfo {
}
