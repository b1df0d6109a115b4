/*
 * Declares a single requestReview operation, and implementers supply its behaviour.
 */
package com.welmerel.shared.review;

import zp.f0_2;

public interface ReviewPrompter {
    f0_2 requestReview();
}
