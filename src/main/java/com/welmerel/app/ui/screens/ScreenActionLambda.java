/*
 * A no-argument callback that carries four untyped slots and a kind, and on invoke runs one of
 * cases 0 to 18 or a default branch. Each case casts the slots receiver, extra, primaryState and
 * secondaryState to the types it needs, so the constructor used must place each value in the slot
 * that case reads; the constructors differ only in parameter order and in whether kind is passed
 * or fixed. Actions range from updating MutableState values to calling view models, navigation and
 * Toast, and every case returns Unit.INSTANCE.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.welmerel.app.data.models.Lesson;
import com.welmerel.app.data.models.SentenceItem;
import com.welmerel.app.ui.navigation.Screen;
import com.welmerel.app.viewmodel.AuthViewModel;
import com.welmerel.app.viewmodel.ChatViewModel;
import com.welmerel.app.viewmodel.DictionaryViewModel;
import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.app.viewmodel.NewsViewModel;
import com.welmerel.app.viewmodel.QuizViewModel;
import com.welmerel.app.viewmodel.StoriesViewModel;
import com.welmerel.shared.audio.AudioPlayerPort;
import com.welmerel.shared.data.models.RssNewsItem;
import com.welmerel.shared.data.models.Story;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenActionLambda implements Function0 {
    public final int kind;
    /**
     * Each of these four slots is an Object; the case chosen by kind casts them, so a value of the
     * wrong type throws ClassCastException only when invoke runs, not at construction.
     */
    public final Object receiver;
    public final Object primaryState;
    public final Object secondaryState;
    public final Object extra;

    /**
     * Takes kind first, then receiver, primaryState, secondaryState and extra in that order.
     */
    public ScreenActionLambda(int kind, Object receiver, MutableState primaryState, MutableState secondaryState, MutableState extra) {
        this.kind = kind;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.receiver = receiver;
        this.extra = extra;
    }

    /**
     * Kind is fixed at 12, so this form feeds the name-check case: the Context lands in extra and
     * the last MutableState in receiver.
     */
    public ScreenActionLambda(Context extra, MutableState primaryState, MutableState secondaryState, MutableState receiver) {
        this.kind = 12;
        this.extra = extra;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.receiver = receiver;
    }

    /**
     * Arguments go to receiver, extra, primaryState and secondaryState in that order, with kind
     * last.
     */
    public ScreenActionLambda(Object receiver, Object extra, Object primaryState, Object secondaryState, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.extra = extra;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    /**
     * The third argument goes to secondaryState and the fourth to primaryState, the reverse of the
     * previous form; case 9, for example, reads its text from primaryState and its user name from
     * secondaryState.
     */
    public ScreenActionLambda(Object receiver, Object extra, Object secondaryState, MutableState primaryState, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.extra = extra;
        this.secondaryState = secondaryState;
        this.primaryState = primaryState;
    }

    /**
     * Here the second argument goes to primaryState, then secondaryState and extra follow.
     */
    public ScreenActionLambda(Object receiver, MutableState primaryState, Object secondaryState, Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.extra = extra;
    }

    /**
     * Kind is fixed at 19, which no case label matches, so invoke runs the default branch with
     * these four values.
     */
    public ScreenActionLambda(MutableState primaryState, MutableState secondaryState, Context extra, o8.l receiver) {
        this.kind = 19;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.extra = extra;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                Context context = (Context) this.extra;
                MutableState crop = (MutableState) this.primaryState;
                MutableState showConfirm = (MutableState) this.secondaryState;
                // Hands the scope, null, a new InvoiceDetailScreen block built from the context
                // and both states, and 3 to br.h0_2.C; this case changes no state directly.
                br.h0_2.C(
                    scope,
                    null,
                    new InvoiceDetailScreenKt$InvoiceDetailScreen$3$3$1$1(
                        context,
                        crop,
                        showConfirm,
                        null
                    ),
                    3
                );
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                MutableState s2 = (MutableState) this.primaryState;
                AuthViewModel viewModel = (AuthViewModel) this.secondaryState;
                Context context = (Context) this.extra;
                // The restoring flag is set to true before the restore block is built, so it is
                // already set when br.h0_2.C receives the block.
                ProfileScreenKt.setPhotoRestoring(s2, true);
                br.h0_2.C(
                    scope,
                    null,
                    new ProfileScreenKt$ProfileScreen$restoreGooglePhotoAction$1$1$1(
                        viewModel,
                        context,
                        s2,
                        null
                    ),
                    3
                );
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                Context context = (Context) this.extra;
                SentenceItem item = (SentenceItem) this.primaryState;
                o8.l navController = (o8.l) this.secondaryState;
                int initToken = SentenceLearningScreenKt.zero;
                ir.e_2 dispatcher = br.s0_2.a;
                // Unlike cases 0 and 1, this call passes ir.d_2.b as the second argument and 2 as
                // the last.
                br.h0_2.C(
                    scope,
                    ir.d_2.b,
                    new SentenceLearningScreenKt$SentenceView$1$1$1$2$1$3$1$1$1(
                        context,
                        item,
                        navController,
                        null
                    ),
                    2
                );
                return Unit.INSTANCE;
            }
            case 3: {
                QuizViewModel quizViewModel = (QuizViewModel) this.receiver;
                Lesson lesson = (Lesson) this.extra;
                o8.l navController2 = (o8.l) this.primaryState;
                String string = (String) this.secondaryState;
                // The lesson is started in the view model before navigating. The route uses the
                // lesson's order plus one, so order 0 gives 1, together with its name and false.
                quizViewModel.startLesson(lesson);
                o8.l.c(
                    Screen.Quiz.INSTANCE.buildRoute(
                        string,
                        lesson.getOrder() + 1,
                        lesson.getName(),
                        false
                    ),
                    navController2
                );
                return Unit.INSTANCE;
            }
            case 4: {
                String it = (String) this.receiver;
                DictionaryViewModel viewModel2 = (DictionaryViewModel) this.extra;
                f2.k focusManager2 = (f2.k) this.secondaryState;
                ((MutableState) this.primaryState).setValue(it);
                viewModel2.search(it);
                f2.k.a(focusManager2);
                return Unit.INSTANCE;
            }
            case 5: {
                p2.a_2 haptic = (p2.a_2) this.receiver;
                o8.l navController = (o8.l) this.extra;
                MutableState isPlaying = (MutableState) this.primaryState;
                MutableState state = (MutableState) this.secondaryState;
                ((p2.c_2) haptic).a(0);
                Boolean off = Boolean.FALSE;
                isPlaying.setValue(off);
                state.setValue(off);
                navController.d();
                return Unit.INSTANCE;
            }
            case 6: {
                p2.a_2 onEvent = (p2.a_2) this.receiver;
                d.l permissionLauncher = (d.l) this.extra;
                State hasPermission = (MutableState) this.primaryState;
                MutableState countdownActive = (MutableState) this.secondaryState;
                ((p2.c_2) onEvent).a(9);
                // Unboxing needs a non-null Boolean. Without permission the record-audio
                // permission string goes to the launcher; with it, countdownActive flips, for
                // example false becomes true.
                if (!(Boolean) hasPermission.getValue()) {
                    permissionLauncher.a("android.permission.RECORD_AUDIO");
                } else {
                    countdownActive.setValue(!(Boolean) countdownActive.getValue());
                }
                return Unit.INSTANCE;
            }
            case 7: {
                String title = (String) this.receiver;
                p2.a_2 onEvent = (p2.a_2) this.extra;
                Function3 callback = (Function3) this.primaryState;
                MiloMood pendingMood = (MiloMood) this.secondaryState;
                // A null title skips both the a(9) call and the callback; otherwise the callback
                // gets the title, the mood's enum name and false.
                if (title != null) {
                    ((p2.c_2) onEvent).a(9);
                    callback.invoke(title, pendingMood.name(), Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                o8.l navController3 = (o8.l) this.receiver;
                State showSessionEnd = (MutableState) this.primaryState;
                MutableState mode = (MutableState) this.secondaryState;
                MutableState countdownActive2 = (MutableState) this.extra;
                if ((Boolean) showSessionEnd.getValue()) {
                    navController3.d();
                } else {
                    mode.setValue(ConversationMode.LANDING);
                    countdownActive2.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                String scenarioId = (String) this.extra;
                String userName = (String) this.secondaryState;
                MutableState inputText = (MutableState) this.primaryState;
                // A blank input such as "   " sends nothing and keeps the text; otherwise the text
                // is sent with the scenario id and user name, and only then is the field cleared
                // to "".
                if (!StringsKt.isBlank((String) inputText.getValue())) {
                    chatViewModel.sendMessage(scenarioId, userName, (String) inputText.getValue());
                    inputText.setValue("");
                }
                return Unit.INSTANCE;
            }
            case 10: {
                AudioPlayerPort audioPlayer2 = (AudioPlayerPort) this.receiver;
                Function1 onSeek2 = (Function1) this.extra;
                MutableState isPlaying2 = (MutableState) this.primaryState;
                k1.w0_2 position2 = (k1.w0_2) this.secondaryState;
                isPlaying2.setValue(Boolean.FALSE);
                // The same target value goes to seekTo and then to onSeek2, after isPlaying2 has
                // been set to false; position2 must be a k1.e1 at run time for the cast to hold.
                long target = (long) ((k1.e1) position2).h();
                audioPlayer2.seekTo(target);
                onSeek2.invoke(target);
                return Unit.INSTANCE;
            }
            case 11: {
                MutableState isLoadingGoogle = (MutableState) this.primaryState;
                State idToken = (MutableState) this.secondaryState;
                AuthViewModel vm2 = (AuthViewModel) this.receiver;
                State displayName = (MutableState) this.extra;
                // Loading is cleared first in every case, so a null token ends the action with the
                // flag false and no sign-in call.
                isLoadingGoogle.setValue(Boolean.FALSE);
                String token = (String) idToken.getValue();
                if (token != null) {
                    vm2.signInWithGoogle(token, (String) displayName.getValue(), true);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Context context4 = (Context) this.extra;
                State nameState = (MutableState) this.primaryState;
                MutableState isLoading = (MutableState) this.secondaryState;
                MutableState isIdentityVerified = (MutableState) this.receiver;
                // Checks run in order: a blank name shows the first Toast, a non-blank name that
                // fails LoginScreenKt.isFullName shows the second, and only a name passing both
                // clears isLoading and sets isIdentityVerified. Duration 0 is Toast.LENGTH_SHORT.
                if (StringsKt.isBlank((String) nameState.getValue())) {
                    Toast.makeText(context4,
                            "\u064a\u0631\u062c\u0649 \u0643\u062a\u0627\u0628\u0629 \u0627\u0633\u0645\u0643 \u0623\u0648\u0644\u0627\u064b",
                            0).show();
                } else if (!LoginScreenKt.isFullName((String) nameState.getValue())) {
                    Toast.makeText(context4,
                            "\u064a\u062c\u0628 \u0623\u0646 \u062a\u0643\u062a\u0628 \u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u062b\u0644\u0627\u062b\u064a",
                            0).show();
                } else {
                    isLoading.setValue(Boolean.FALSE);
                    isIdentityVerified.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                NewsViewModel newsViewModel = (NewsViewModel) this.receiver;
                o8.l navController4 = (o8.l) this.extra;
                State readExpanded = (MutableState) this.primaryState;
                State isShowingSaved = (State) this.secondaryState;
                // Handles back in priority order: an open news item is closed first, then the
                // saved view is left, and only when neither applies does navController4.d() run.
                if ((RssNewsItem) readExpanded.getValue() != null) {
                    newsViewModel.clearSelectedNews();
                } else if (NewsLearningScreenKt.isShowingSaved(isShowingSaved)) {
                    newsViewModel.toggleShowingSaved();
                } else {
                    navController4.d();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                MutableState imageUri = (MutableState) this.primaryState;
                MutableState isLoading4 = (MutableState) this.secondaryState;
                MutableState pendingAction = (MutableState) this.receiver;
                MutableState scenario = (MutableState) this.extra;
                // All three flags get Boolean false, so each of those states must accept a
                // Boolean, and scenario is reset to null.
                Boolean off = Boolean.FALSE;
                imageUri.setValue(off);
                isLoading4.setValue(off);
                pendingAction.setValue(off);
                scenario.setValue(null);
                return Unit.INSTANCE;
            }
            case 15: {
                MainViewModel mainViewModel = (MainViewModel) this.receiver;
                Function0 onSaved = (Function0) this.extra;
                State frontState = (MutableState) this.primaryState;
                State backState = (MutableState) this.secondaryState;
                // Both sides must be non-blank; each is trimmed before saving, so " hola " is
                // stored as "hola", and onSaved runs only after addFlashcard.
                if (!StringsKt.isBlank((String) frontState.getValue()) && !StringsKt.isBlank((String) backState.getValue())) {
                    mainViewModel.addFlashcard(StringsKt.trim((String) frontState.getValue()).toString(),
                            StringsKt.trim((String) backState.getValue()).toString());
                    onSaved.invoke();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                StoriesViewModel vm = (StoriesViewModel) this.receiver;
                f2.k focusManager = (f2.k) this.extra;
                o8.l navController = (o8.l) this.primaryState;
                Story story = (Story) this.secondaryState;
                // The search query is cleared and f2.k.a is called before navigating to the
                // story's detail route built from its id.
                vm.setSearchQuery("");
                f2.k.a(focusManager);
                o8.l.c(Screen.StoryDetail.INSTANCE.buildRoute(story.getId()), navController);
                return Unit.INSTANCE;
            }
            case 17: {
                StoriesViewModel s = (StoriesViewModel) this.receiver;
                f2.k f1 = (f2.k) this.extra;
                State searchQuery = (MutableState) this.primaryState;
                State isShowingSaved = (State) this.secondaryState;
                // This tests length rather than blankness, so a query of one space still takes the
                // clearing branch; with an empty query and no saved view showing, nothing happens.
                if (((String) searchQuery.getValue()).length() > 0) {
                    s.setSearchQuery("");
                    f2.k.a(f1);
                } else if (StoriesScreenKt.isShowingSaved(isShowingSaved)) {
                    s.toggleShowingSaved();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                StoriesViewModel s4 = (StoriesViewModel) this.receiver;
                String storyId = (String) this.extra;
                State storyName = (MutableState) this.primaryState;
                State phone = (MutableState) this.secondaryState;
                // Both values are passed as read, with no blank or null check here.
                s4.submitStoryRequest(storyId, (String) storyName.getValue(), (String) phone.getValue());
                return Unit.INSTANCE;
            }
            // Reached for kind 19, set by the last constructor, and for any other unmatched kind.
            // The picker flag is cleared before openReportWithScreenshot receives the context,
            // navigator and the Uri read from secondaryState.
            default: {
                MutableState showEmailPicker = (MutableState) this.primaryState;
                State bugTitle = (MutableState) this.secondaryState;
                Context context = (Context) this.extra;
                o8.l navController5 = (o8.l) this.receiver;
                showEmailPicker.setValue(Boolean.FALSE);
                VerifyEmailScreenKt.openReportWithScreenshot(context, navController5, (Uri) bugTitle.getValue());
                return Unit.INSTANCE;
            }
        }
    }
}
