package com.welmerel.app.ui.screens;

import java.util.List;
import java.util.Map;

import composables.ContentLambda;
import icons.ContentDescriptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.Buttons;
import material.ChipColorSet;
import motion.MotionSpec;
import runtime.ComposeContext;
import runtime.ComposeSupport;

/**
 * One callback class shared by three composables. The constructor used fixes $variant, and with it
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
     * Variant 0 (ActionCard): $primary is the title, $secondary the detail, $content the icon and
     * $extra the click handler.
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
     * Variant 1 (TitledItemList): $secondary holds the list, $content the icon and $extra the map.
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

    /**
     * Variant 2 (ChipButton): $primary holds the colors, $secondary the motion, $content the
     * content lambda and $extra the click handler.
     */
    public ScreenContentLambda10(Function0 onClick, long subtitle, ChipColorSet colors, MotionSpec motion, ContentLambda content, int user) {
        this.$variant = 2;
        this.$extra = onClick;
        this.$subtitle = subtitle;
        this.$primary = colors;
        this.$secondary = motion;
        this.$content = content;
        this.$user = user;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts below depend on the field layout fixed by each constructor. Any $variant other
        // than 0 or 1 takes the chip button branch.
        switch (this.$variant) {
            case 0:
                String str = (String) this.$primary;
                String str2 = (String) this.$secondary;
                ContentDescriptor descriptor = (ContentDescriptor) this.$content;
                Function0 function0 = (Function0) this.$extra;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposeSupport.updateChangedFlags(this.$user | 1);
                LessonDetailScreenKt.ActionCard(str, str2, descriptor, this.$subtitle, function0, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                String str3 = (String) this.$primary;
                List list = (List) this.$secondary;
                ContentDescriptor descriptor2 = (ContentDescriptor) this.$content;
                Map map = (Map) this.$extra;
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ComposeSupport.updateChangedFlags(this.$user | 1);
                SmartPathScreenKt.TitledItemList(str3, list, this.$subtitle, descriptor2, map, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Function0 function02 = (Function0) this.$extra;
                ChipColorSet colors = (ChipColorSet) this.$primary;
                MotionSpec motion = (MotionSpec) this.$secondary;
                ContentLambda content = (ContentLambda) this.$content;
                ComposeContext composer3 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = ComposeSupport.updateChangedFlags(this.$user | 1);
                Buttons.ChipButton(function02, this.$subtitle, colors, motion, content, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
