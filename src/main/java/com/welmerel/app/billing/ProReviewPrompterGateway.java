package com.welmerel.app.billing;

import com.welmerel.shared.review.ReviewPrompter;

import zp.f0_2;

/** Review prompt that does nothing beyond touching the shared prompter. */
public final class ProReviewPrompterGateway implements ReviewPrompter {
    public static final int $stable = 0;

    @Override
    public final f0_2 requestReview() {
        // No review is requested and nothing is shown; the result is always Unit (f0_2.a).
        ProReviewPrompter.INSTANCE.getClass();
        return f0_2.a;
    }
}
