/*
 * Defers one of two composable calls, LessonDetailScreenKt.ActionCard or
 * SmartPathScreenKt.TitledItemList. It captures the arguments in shared fields and forwards them
 * with the composer and flags when invoked.
 */
package com.welmerel.app.ui.screens;

import java.util.List;
import java.util.Map;

import icons.ContentDescriptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeContext;
import runtime.ComposeSupport;

/**
 * One callback class shared by two composables. The constructor used fixes $variant, and with it
 * what each Object field holds.
 */
public final class ScreenContentLambda10 implements Function2 {
    public final int $variant;
    public final Object $primary;
    public final Object $secondary;
    public final Object $content;
    public final long $subtitle;
    public final Object $extra;
    public final int $user;

    /**
     * Variant 0 layout: $primary holds the title, $secondary the detail text, $content the icon
     * and $extra the click callback.
     */
    public ScreenContentLambda10(String title, String detail, ContentDescriptor icon, long subtitle, Function0 onClick, int user) {
        this.$variant = 0;
        this.$primary = title;
        this.$secondary = detail;
        this.$content = icon;
        this.$subtitle = subtitle;
        this.$extra = onClick;
        this.$user = user;
    }

    /**
     * Variant 1 layout: $secondary holds the item List and $extra the Map, while $primary and
     * $content hold the title and icon as in variant 0.
     */
    public ScreenContentLambda10(String title, List items, long subtitle, ContentDescriptor icon, Map map, int user) {
        this.$variant = 1;
        this.$primary = title;
        this.$secondary = items;
        this.$subtitle = subtitle;
        this.$content = icon;
        this.$extra = map;
        this.$user = user;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts below depend on the field layout fixed by each constructor.
        switch (this.$variant) {
            case 0:
                String str = (String) this.$primary;
                String str2 = (String) this.$secondary;
                ContentDescriptor descriptor = (ContentDescriptor) this.$content;
                Function0 function0 = (Function0) this.$extra;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // Both branches set the lowest bit of $user to form the flags, so 4 becomes 5
                // while 5 stays 5.
                int updateChangedFlags = ComposeSupport.updateChangedFlags(this.$user | 1);
                // The descriptor goes through stubrt.B.u and the result is cast to ImageVector,
                // which throws ClassCastException if that result is not an ImageVector.
                LessonDetailScreenKt.ActionCard(str, str2, (androidx.compose.ui.graphics.vector.ImageVector) stubrt.B.u(descriptor), this.$subtitle, function0, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                String str3 = (String) this.$primary;
                List list = (List) this.$secondary;
                ContentDescriptor descriptor2 = (ContentDescriptor) this.$content;
                Map map = (Map) this.$extra;
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ComposeSupport.updateChangedFlags(this.$user | 1);
                // $subtitle is passed third here but fourth to ActionCard, and TitledItemList
                // takes the Map after the icon.
                SmartPathScreenKt.TitledItemList(str3, list, this.$subtitle, (androidx.compose.ui.graphics.vector.ImageVector) stubrt.B.u(descriptor2), map, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
