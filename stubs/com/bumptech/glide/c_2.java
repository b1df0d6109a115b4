package com.bumptech.glide;

/** R8-merged class: icon getters (what each draws is worked out from the screens that show it). */
public final class c_2 {
    private c_2() {}

    /** Icons.Filled.AutoAwesome: the AI-feature mark of the Pro cards, challenges and AI summaries (GUESS) */
    public static n2.f_2 t() {
        return new n2.f_2(androidx.compose.material.icons.filled.AutoAwesomeKt.getAutoAwesome(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.AutoMirrored.Filled.VolumeUp: the pronounce buttons (content description "نطق") */
    public static n2.f_2 z() {
        return new n2.f_2(androidx.compose.material.icons.automirrored.filled.VolumeUpKt.getVolumeUp(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** Icons.Filled.RocketLaunch (GUESS): the daily goal of 20 minutes ("منطلق", under way) */
    public static n2.f_2 w() {
        return new n2.f_2(androidx.compose.material.icons.filled.RocketLaunchKt.getRocketLaunch(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** the cached Filled.OndemandVideo vector (built once by the play-the-lesson-as-video button) */
    public static vector.ContentDescriptor g;

    /** ViewTreeSavedStateRegistryOwner.get (R8 merged it here; ComposeViewHelper's setContent reads it) */
    public static androidx.savedstate.SavedStateRegistryOwner s(android.view.View view) {
        return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
    }

    /** ViewTreeSavedStateRegistryOwner.set */
    public static void J(android.view.View view, androidx.savedstate.SavedStateRegistryOwner owner) {
        androidx.savedstate.ViewTreeSavedStateRegistryOwner.set(view, owner);
    }
}
