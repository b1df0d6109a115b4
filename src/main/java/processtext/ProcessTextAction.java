package processtext;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import common.UnitResult;

import components.MenuRows;

import composition.GroupComposer;

import functions.Action;
import functions.Callback5;

import layout.ElementModifier;

import menu.MenuScope;

import text.SelectionRange;

/**
 * kind 0 sends the selected text to another app; every other kind renders menu rows.
 */
public final class ProcessTextAction implements Callback5 {
    public final int kind;

    public ProcessTextAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) p1;
                ResolveInfo resolveInfo = (ResolveInfo) p2;
                boolean readOnly = ((Boolean) p3).booleanValue();
                CharSequence charSequence = (CharSequence) p4;
                long packed = ((SelectionRange) p5).packed;
                // The packed range must lie within the text, with start not after end, or
                // subSequence throws.
                String selected = charSequence.subSequence(SelectionRange.start(packed), SelectionRange.end(packed)).toString();
                Intent baseIntent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // An explicit component, so only the chosen app gets the intent.
                Intent intent = baseIntent.setClassName(activityInfo.packageName, activityInfo.name);
                intent.putExtra("android.intent.extra.PROCESS_TEXT", selected);
                context.startActivity(intent);
                return UnitResult.INSTANCE;
            }
            case 1: {
                MenuScope scope = (MenuScope) p1;
                ElementModifier modifier = (ElementModifier) p2;
                Action action = (Action) p3;
                GroupComposer composer = (GroupComposer) p4;
                int flags = (Integer) p5;
                // derive the dirty mask from the incoming change flags
                int dirty;
                // Each argument has a two-bit field (scope 0x6, modifier 0x30, action 0x180); when
                // the caller left it zero, the composer is asked, setting the upper bit if changed
                // and the lower bit if not.
                if ((flags & 6) == 0) {
                    dirty = (((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | flags;
                } else {
                    dirty = flags;
                }
                if ((flags & 0x30) == 0) {
                    dirty |= ((flags & 0x40) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier)) ? 32 : 16;
                }
                if ((flags & 0x180) == 0) {
                    dirty |= composer.changedInstance(action) ? 256 : 128;
                }
                // If all three fields say unchanged (2|16|128 = 146) and 0x400 is set with bit 0
                // clear, the masked value is 1170 and the body may be skipped.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
                    // Bit 0 and bits above 0x200 are cleared before passing the flags on.
                    MenuRows.render(scope, modifier, action, composer, dirty & 0x3fe);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            // Same as case 1, so any kind other than 0 renders the same rows.
            default: {
                MenuScope scope = (MenuScope) p1;
                ElementModifier modifier = (ElementModifier) p2;
                Action action = (Action) p3;
                GroupComposer composer = (GroupComposer) p4;
                int flags = (Integer) p5;
                int dirty;
                if ((flags & 6) == 0) {
                    dirty = (((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | flags;
                } else {
                    dirty = flags;
                }
                if ((flags & 0x30) == 0) {
                    dirty |= ((flags & 0x40) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier)) ? 32 : 16;
                }
                if ((flags & 0x180) == 0) {
                    dirty |= composer.changedInstance(action) ? 256 : 128;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
                    MenuRows.render(scope, modifier, action, composer, dirty & 0x3fe);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
