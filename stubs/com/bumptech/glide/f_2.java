package com.bumptech.glide;

/** R8-merged class: icon getters and painterResource (what each icon draws is worked out from the screens). */
public final class f_2 {
    private f_2() {}

    /** Icons.Filled.CheckCircle: the done/success/correct marks */
    public static n2.f_2 l() {
        return new n2.f_2(androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** painterResource(id) */
    public static m2.b_2 y(int id, int changed, Object composer) {
        m2.b_2 r = new m2.b_2(androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, stubrt.B.c(composer), changed));
        stubrt.B.sync(composer);
        return r;
    }

    /** Icons.Filled.Pause: pause while playing */
    public static n2.f_2 p() {
        return new n2.f_2(androidx.compose.material.icons.filled.PauseKt.getPause(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.AutoStories: the story generation row of the PRO comparison (pro_cmp_row_story_gen) and book-like level cards (GUESS) */
    public static n2.f_2 k() {
        return new n2.f_2(androidx.compose.material.icons.filled.AutoStoriesKt.getAutoStories(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** the cached Filled.RotateRight vector (built once by the crop-photo rotate button) */
    public static n2.f_2 l;

    /** Icons.Filled.SystemUpdate (GUESS): the button that downloads or updates HMS Core */
    public static n2.f_2 n() {
        return new n2.f_2(androidx.compose.material.icons.filled.SystemUpdateKt.getSystemUpdate(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Verified (GUESS): an unlocked milestone's mark and the lesson summary's heading */
    public static n2.f_2 q() {
        return new n2.f_2(androidx.compose.material.icons.filled.VerifiedKt.getVerified(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
