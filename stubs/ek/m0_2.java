package ek;

import androidx.compose.material.icons.Icons;

/** R8-merged class: icon getters (what each icon draws is worked out from the screens; GUESS). */
public final class m0_2 {
    private m0_2() {}

    /** Icons.AutoMirrored.Filled.MenuBook: the reading course, the reading section, grammar level 1 */
    public static n2.f_2 A() {
        return new n2.f_2(androidx.compose.material.icons.automirrored.filled.MenuBookKt.getMenuBook(Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** Icons.Filled.School: lesson and level labels */
    public static n2.f_2 D() {
        return new n2.f_2(androidx.compose.material.icons.filled.SchoolKt.getSchool(Icons.Filled.INSTANCE));
    }

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight: the trailing "open" arrow of a row (points left in RTL) */
    public static n2.f_2 v() {
        return new n2.f_2(androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** the cached Filled.Subtitles vector (built on first use by the decompiled code) */
    public static n2.f_2 F;

    /** Icons.AutoMirrored.Filled.TrendingUp (GUESS): beside the "overall progress" label of the progress card */
    public static n2.f_2 u() {
        return new n2.f_2(androidx.compose.material.icons.automirrored.filled.TrendingUpKt.getTrendingUp(Icons.AutoMirrored.Filled.INSTANCE));
    }
}
