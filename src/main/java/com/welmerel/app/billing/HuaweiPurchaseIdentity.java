/*
 * Package-private class with a public no-argument constructor and a shared INSTANCE.
 */
package com.welmerel.app.billing;

final class HuaweiPurchaseIdentity {
    public static final HuaweiPurchaseIdentity INSTANCE = new HuaweiPurchaseIdentity();

    public HuaweiPurchaseIdentity() {
    }
}
