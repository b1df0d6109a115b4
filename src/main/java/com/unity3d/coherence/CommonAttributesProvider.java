/*
 * Fetches common attribute bytes from CoherenceBridge for the b value of its configuration. The
 * request context is ignored, and 0 is passed for both remaining arguments.
 */
package com.unity3d.coherence;

import request.RequestContext;

public final class CommonAttributesProvider {
    public final a_2 a;

    public CommonAttributesProvider(a_2 a) {
        this.a = a;
    }

    public final byte[] a(RequestContext context) {
        a_2 config = a;
        return CoherenceBridge.getCommonAttributes(config.b, 0, 0);
    }
}
