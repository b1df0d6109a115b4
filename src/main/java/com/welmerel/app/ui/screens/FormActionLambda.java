/*
 * Bundles three no-argument click handlers into one Function0, with the branch picked by the kind
 * set in each constructor. Kind 0 launches a support-contact coroutine on the verify-email screen.
 * Kind 1 validates a login or registration form before calling AuthViewModel. Kind 2 sends writing
 * text for analysis. Each constructor spreads its captured values over the shared fields payload,
 * first, second, third, fourth and fifth, and invoke casts them back by the same slots, so a
 * field's type depends on kind. Every branch returns Unit.INSTANCE.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;
import android.widget.Toast;

import com.welmerel.app.viewmodel.AuthViewModel;
import com.welmerel.app.viewmodel.MainViewModel;

import java.util.Map;

import chars.CharFunctions;
import collections.MapFactory;
import kotlin.Unit;
import app.coroutines.support.CoroutineBuildersKt;
import app.coroutines.support.CoroutineScope;
import functions.Function0;
import navigation.NavController;
import app.coroutines2.MutableState;
import text.StringFunctions;

public final class FormActionLambda implements Function0 {
    /**
     * Set only by the constructors to 0, 1 or 2. Any value other than 0 or 1 runs the default
     * branch, which is the kind 2 path.
     */
    public final int kind;
    public final Context context;
    /**
     * Holds a CoroutineScope for kind 0, an AuthViewModel for kind 1, and the topic String for
     * kind 2, which may be null.
     */
    public final Object payload;
    /**
     * For kind 0 this is a Boolean in-progress flag. For kind 1 it is the first text passed to
     * login or register. For kind 2 it is the key string of the analysis.
     */
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    /**
     * Holds a MainViewModel for kinds 0 and 2, and the name MutableState for kind 1.
     */
    public final Object fourth;
    /**
     * Holds a NavController for kind 0, the results map state for kind 2, and the agreement
     * Boolean state for kind 1.
     */
    public final Object fifth;

    public FormActionLambda(CoroutineScope coroutineScope, MutableState mutableState, Context context, MainViewModel mainViewModel, MutableState secondState, MutableState thirdState, NavController navController) {
        kind = 0;
        payload = coroutineScope;
        first = mutableState;
        this.context = context;
        fourth = mainViewModel;
        second = secondState;
        third = thirdState;
        fifth = navController;
    }

    /**
     * Kind 2: str is stored in payload, and whether it is null changes the last argument of
     * analyzeWriting.
     */
    public FormActionLambda(Context context, MainViewModel mainViewModel, String str, MutableState mutableState, MutableState secondState, MutableState thirdState, MutableState resultsState) {
        kind = 2;
        this.context = context;
        fourth = mainViewModel;
        payload = str;
        first = mutableState;
        second = secondState;
        third = thirdState;
        fifth = resultsState;
    }

    /**
     * Kind 1: the parameter named mainViewModel is an AuthViewModel, and it is stored in payload
     * rather than in fourth.
     */
    public FormActionLambda(Context context, AuthViewModel mainViewModel, MutableState mutableState, MutableState secondState, MutableState thirdState, MutableState nameState, MutableState agreedState) {
        kind = 1;
        this.context = context;
        payload = mainViewModel;
        first = mutableState;
        second = secondState;
        third = thirdState;
        fourth = nameState;
        fifth = agreedState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) payload;
                MainViewModel mainViewModel = (MainViewModel) fourth;
                NavController navController = (NavController) fifth;
                // first acts as a busy flag. It is set TRUE before the launch, so a repeated tap
                // while it is TRUE does nothing. This branch never clears it; the launched block
                // receives first, second and third.
                if (!((Boolean) first.getValue()).booleanValue()) {
                    first.setValue(Boolean.TRUE);
                    CoroutineBuildersKt.launch(coroutineScope, null, new VerifyEmailScreenKt$VerifyEmailScreen$contactSupport$1(context, mainViewModel, first, second, third, navController, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AuthViewModel authViewModel = (AuthViewModel) payload;
                MutableState nameState = (MutableState) fourth;
                MutableState agreedState = (MutableState) fifth;
                // Both text fields must be non-blank. Either one blank shows the same short toast
                // from the two outer else branches.
                if (!StringFunctions.isBlank((String) first.getValue())) {
                    if (!StringFunctions.isBlank((String) second.getValue())) {
                        // third selects the mode: TRUE means registration with extra checks, while
                        // FALSE goes straight to login with the two texts.
                        if (((Boolean) third.getValue()).booleanValue()) {
                            // Registration checks run in order: name not blank, then
                            // LoginScreenKt.isValidFullName, then the agreement flag. The first
                            // check that fails shows its own short toast, and register is not
                            // called.
                            if (StringFunctions.isBlank((String) nameState.getValue())) {
                                Toast.makeText(context, "يرجى كتابة اسمك الذي سيظهر في الشهادة", 0).show();
                            } else if (LoginScreenKt.isValidFullName((String) nameState.getValue())) {
                                if (((Boolean) agreedState.getValue()).booleanValue()) {
                                    authViewModel.register((String) first.getValue(), (String) second.getValue(), (String) nameState.getValue());
                                } else {
                                    Toast.makeText(context, "يرجى الموافقة على الشروط وسياسة الخصوصية أولاً", 0).show();
                                }
                            } else {
                                Toast.makeText(context, "يجب أن تكتب الاسم الثلاثي", 0).show();
                            }
                        } else {
                            authViewModel.login((String) first.getValue(), (String) second.getValue());
                        }
                    } else {
                        Toast.makeText(context, "يرجى ملء جميع الحقول", 0).show();
                    }
                } else {
                    Toast.makeText(context, "يرجى ملء جميع الحقول", 0).show();
                }
                return Unit.INSTANCE;
            }
            default: {
                MainViewModel mainViewModel = (MainViewModel) fourth;
                String topic = (String) payload;
                MutableState resultsState = (MutableState) fifth;
                String key = (String) first.getValue();
                String text = (String) second.getValue();
                // True when the text holds only Arabic characters, whitespace and digits
                boolean onlyArabic;
                // Scans until the first character outside the allowed set. Empty text leaves
                // onlyArabic true. For example, "a1" stops at index 0 with false, while a string
                // of Arabic letters and a space reaches the end with true.
                int index = 0;
                while (true) {
                    if (index >= text.length()) {
                        onlyArabic = true;
                        break;
                    }
                    char ch = text.charAt(index);
                    if (('\u0600' <= ch && ch < 1792) || CharFunctions.isWhitespace(ch) || StringFunctions.contains("0123456789", ch)) {
                        index++;
                    } else {
                        onlyArabic = false;
                        break;
                    }
                }
                // There are three outcomes. Blank text does nothing; whitespace-only text is blank
                // even though onlyArabic is true. Non-blank text made only of allowed characters
                // gets the long toast. Any other non-blank text is analysed.
                if (StringFunctions.isBlank((String) second.getValue()) || !onlyArabic) {
                    if (!StringFunctions.isBlank((String) second.getValue())) {
                        // Before the request, third records key and resultsState is replaced by a
                        // map without key, so the previous result for this key is gone while the
                        // new analysis runs.
                        third.setValue(key);
                        resultsState.setValue(MapFactory.without(key, (Map) resultsState.getValue()));
                        // The last argument is true only when the constructor received a non-null
                        // topic.
                        mainViewModel.analyzeWriting((String) second.getValue(), key, topic != null);
                    }
                } else {
                    Toast.makeText(context, "عذراً، هذه الأداة مخصصة لتحليل النصوص الإنجليزية فقط!", 1).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
