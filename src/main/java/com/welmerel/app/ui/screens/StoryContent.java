/*
 * Draws a captured story through one of two StoriesScreenKt card composables, passing the click
 * callback and the stored changed mask with bit 1 set, and returns Unit. The constructor's third
 * argument is the changed mask and its last argument is the variant.
 */
package com.welmerel.app.ui.screens;

import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import com.welmerel.shared.data.models.Story;
import kotlin.Unit;
import functions.Function2;

import kotlin.jvm.functions.Function1;

public final class StoryContent implements Function2 {
    public final int variant;
    public final Story story;
    public final Function1 onClick;
    public final int changed;

    public StoryContent(Story story, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.story = story;
        this.onClick = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Story story = this.story;
        Function1 function1 = this.onClick;
        int i2 = this.changed;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 draws StoryCard, and any other value draws StoryRowCard with the same
        // arguments. With a stored mask of 0, both receive a mask built from 1.
        switch (i) {
            case 0:
                StoriesScreenKt.StoryCard(story, function1, composer, ComposerKt.updateChangedFlags(i2 | 1));
                break;
            default:
                StoriesScreenKt.StoryRowCard(story, function1, composer, ComposerKt.updateChangedFlags(i2 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
