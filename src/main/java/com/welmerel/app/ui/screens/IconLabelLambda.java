/*
 * Draws one of two small composable bodies, chosen by variant, from two boolean flags. Variant 0
 * draws an icon whose style, colour and size depend on the flags. Any other variant draws a
 * playback control: a progress spinner while active, or otherwise a play or pause icon with a text
 * label. Each body runs only when the composer's skip check allows it and otherwise skips to its
 * group end.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import com.bumptech.glide.MediaIconHolder;
import com.welmerel.app.ui.theme.ColorKt;
import filledicons.IconsFilled;
import functions.Function2;
import graphics.Color2;
import graphics.ColorFactory;
import callbacks.SizeModifiers;
import app.ui.compose2.HorizontalDividerComposable;
import material.ProgressIndicatorComposable;
import media.PlayIconHolder;
import outlinedicons.IconsOutlined;
import app.coroutines2.Composer;
import ui.ModifierCompanion;
import vector.ContentDescriptor;

public final class IconLabelLambda implements Function2 {
    /**
     * 0 selects the icon body; any other value selects the playback body.
     */
    public final int variant;
    /**
     * In the icon body this picks filled over outlined and the highlight colour. In the playback
     * body it replaces the control with a spinner.
     */
    public final boolean active;
    /**
     * In the icon body this picks size 60 over 34. In the playback body it picks the pause icon
     * and label over play.
     */
    public final boolean alternate;

    public IconLabelLambda(int variant, boolean active, boolean alternate) {
        this.variant = variant;
        this.active = active;
        this.alternate = alternate;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // variant selects which composable body this lambda renders
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // The check receives bit 0 and whether the low two bits differ from 2. For
                // example, flags 2 gives (0, false), and when the check returns false the body is
                // skipped.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    boolean active = this.active;
                    ContentDescriptor icon = active ? IconsFilled.getIcon() : IconsOutlined.getIcon();
                    long color = active ? Color2.HIGHLIGHT : ColorKt.getBackgroundDark();
                    // For example, alternate true gives 60 and false gives 34, while active alone
                    // decides icon and colour.
                    float size = this.alternate ? 60 : 34;
                    HorizontalDividerComposable.render(icon, null, SizeModifiers.size(ModifierCompanion.INSTANCE, size), color, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    if (this.active) {
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell the spinner from the icon when active changes. Both branches close
                        // with endGroup.
                        composer.startReplaceGroup(-1352820309);
                        long color = ColorFactory.fromArgb(4279179050L);
                        // The spinner has a fixed size of 26, smaller than the 34 used for the
                        // icon it replaces.
                        ProgressIndicatorComposable.render(SizeModifiers.size(modifier, 26), color, 3, 0L, 0, 0.0F, composer, 438, 56);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1352555383);
                        boolean alternate = this.alternate;
                        ContentDescriptor icon = alternate ? MediaIconHolder.getPauseIcon() : PlayIconHolder.getPlayIcon();
                        // The label is passed where the icon body passes null, so only the
                        // playback icon carries text.
                        String label = alternate ? "إيقاف مؤقت" : "تشغيل";
                        HorizontalDividerComposable.render(icon, label, SizeModifiers.size(modifier, 34), 0L, composer, 384, 8);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
