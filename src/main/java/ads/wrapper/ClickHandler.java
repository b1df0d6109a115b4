/*
 * Handles a dialog button click in one of two ways, chosen by kind. Kind 0 shares a string from a
 * debug menu through the Android chooser, and any other kind confirms a JavaScript prompt with the
 * text typed into an EditText. The which argument is ignored, so every button acts the same.
 */
package ads.wrapper;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.JsPromptResult;
import android.widget.EditText;

import core.Registry;

public final class ClickHandler implements DialogInterface.OnClickListener {

    public final int kind;
    /**
     * Cast together with target according to kind: a String with a DebugMenu for 0, an EditText
     * with a JsPromptResult otherwise.
     */
    public final Object data;
    public final Object target;

    public ClickHandler (int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch(this.kind) {
            case 0: {
                // share the text through the system chooser
                DebugMenu menu = (DebugMenu)this.target;
                String text = (String)this.data;
                AdUtil util = Registry.INSTANCE.util;
                Intent chooser = Intent.createChooser((new Intent("android.intent.action.SEND")).setType("text/plain")
                        .putExtra("android.intent.extra.TEXT", text), "Share via");
                // The chooser is started from the menu's context.
                AdUtil.startActivity(menu.context, chooser);
                break;
            }
            default: {
                String value = ((EditText)this.data).getText().toString();
                ((JsPromptResult)this.target).confirm(value);
                break;
            }
        }
    }
}
