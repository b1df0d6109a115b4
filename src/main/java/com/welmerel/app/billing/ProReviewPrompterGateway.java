package com.welmerel.app.billing;

import com.welmerel.shared.review.ReviewPrompter;

import zp.Unit;

/** Review prompt that does nothing beyond touching the shared prompter. */
public final class ProReviewPrompterGateway implements ReviewPrompter {
    public static final int $stable = 0;

    @Override
    public final Unit requestReview() {
        // No review is requested and nothing is shown; the result is always Unit.
        ProReviewPrompter.INSTANCE.getClass();
        return Unit.INSTANCE;
    }
}
