package com.welmerel.app.utils;

import com.welmerel.app.data.repository.ProEntitlementRepository;
import com.welmerel.shared.billing.ProEntitlementStatus;
import com.welmerel.shared.billing.ProSubscriptionDisplay;

public final class ProUserSession {

    public static final int $stable = 0;

    public static final ProUserSession INSTANCE = new ProUserSession();

    /**
     * Reads the shared repository on every call; nothing is cached here.
     */
    public static boolean isProUser() {
        return ProEntitlementRepository.Companion.getOrCreateInstance().hasActiveEntitlement();
    }

    public static void setProUser(boolean value) {
        // A cached status keeps its other fields and only its active flag changes. With none
        // cached, a fresh status is built from value and the defaults.
        ProEntitlementRepository.CachedStatus current = (ProEntitlementRepository.CachedStatus) ProEntitlementRepository.Companion.getOrCreateInstance().getStatusFlow().getValue();
        ProEntitlementStatus base = current != null ? current.getStatus() : null;
        ProEntitlementStatus updated = base != null ? base.copy(value, base.getState(), base.getExpiresAtMillis(), base.getAutoRenewing(), base.getSource(), base.getDisplay()) : new ProEntitlementStatus(value, "INACTIVE", 0L, false, "", new ProSubscriptionDisplay());
        ProEntitlementRepository.Companion.getOrCreateInstance().cacheStatus(updated);
    }
}
