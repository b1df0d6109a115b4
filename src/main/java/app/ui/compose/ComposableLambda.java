/*
 * Holds four captured arguments, an int of flags and a kind code. When invoked with a Composer, it
 * calls one of twenty-one named composable functions again with those arguments in stored order.
 * The switch in invoke casts each slot to the type its target expects, so whoever built the
 * instance must have stored values matching the kind, or invoke throws ClassCastException. For
 * most kinds the stored flags are ORed with 1 and passed through ComposerKt.updateChangedFlags.
 * Kind 2 passes a fixed value and uses flags as a second mask, and the default branch calls a
 * stored ContentLambda instead of a named function.
 */
package app.ui.compose;

import androidx.lifecycle.LifecycleOwner;

import com.welmerel.app.data.models.Lesson;
import com.welmerel.app.data.models.UserProgress;
import com.welmerel.app.data.repository.VocabularyWord;
import com.welmerel.app.ui.components.DictionaryDialogKt;
import com.welmerel.app.ui.components.ProAccessGateKt;
import com.welmerel.app.ui.navigation.NavigationGraphKt;
import com.welmerel.app.ui.screens.CertificatesScreenKt;
import com.welmerel.app.ui.screens.DictionaryScreenKt;
import com.welmerel.app.ui.screens.DisplayItem;
import com.welmerel.app.ui.screens.GuideMeScreenKt;
import com.welmerel.app.ui.screens.LessonDetailScreenKt;
import com.welmerel.app.ui.screens.NewsLearningScreenKt;
import com.welmerel.app.ui.screens.ProSubscriptionSheetKt;
import com.welmerel.app.ui.screens.SavedWordsScreenKt;
import com.welmerel.app.ui.screens.SmartVocabularyScreenKt;
import com.welmerel.app.ui.screens.StoriesScreenKt;
import com.welmerel.app.ui.screens.StoryDetailScreenKt;
import com.welmerel.app.ui.screens.StudentLibraryScreenKt;
import com.welmerel.app.ui.screens.lessonvideo.SceneTemplatesKt;
import com.welmerel.app.viewmodel.AuthViewModel;
import com.welmerel.app.viewmodel.DictionaryViewModel;
import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.app.viewmodel.NewsViewModel;
import com.welmerel.app.viewmodel.QuizViewModel;
import com.welmerel.app.viewmodel.ShadowingViewModel;
import com.welmerel.app.viewmodel.StoriesViewModel;
import com.welmerel.shared.content.LessonProgress;
import com.welmerel.shared.data.dictionary.model.DictionaryEntry;
import com.welmerel.shared.data.models.Story;
import com.welmerel.shared.tts.TtsHelper;
import com.welmerel.shared.video.ScenePayload;
import com.welmerel.shared.video.VideoScene;

import app.ui.compose2.ScreenRoute;
import app.ui.compose2.ScreenStateHolder;

import content.ContentDescriptor;

import kotlin.Unit;

import effects.LifecycleEffects;

import functions.Function0;
import functions.Function2;

import kotlin.jvm.functions.Function1;

import lambdas.ContentLambda;

import layout.ScreenLayoutKt;
import layout.ScreenState;

import modifier.LayoutAlignment;
import modifier.Modifier2;

import navigation.NavController;
import navigation.NavController2;

import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;

import scopes.ItemScope;

import app.ui.util.ComposeUtilsKt;

import viewstates.ScreenOptions;
import viewstates.ViewState;

import window.WindowSize;

import java.util.Map;
import java.util.Set;

/**
 * Restart lambda that calls one of several composables again with the captured arguments;
 * {@link #kind} selects the composable.
 */
public final class ComposableLambda implements Function2 {
    /**
     * Passed as the first argument of the selected target; in the default branch it is the
     * ContentLambda that gets called, not an argument.
     */
    public final Object first;
    /**
     * Passed as the second argument; kind 0 hands it on as a plain Object without a cast, and in
     * the default branch it becomes the lambda's first argument.
     */
    public final Object second;
    /**
     * Passed as the third argument and cast per kind, for example to a Set for kind 7 and to a Map
     * for kinds 16 and 17.
     */
    public final Object third;
    /**
     * Passed as the fourth argument; for kinds 16 and 17 it is a boxed Integer handed over as is,
     * so a stored null reaches the target as null.
     */
    public final Object fourth;
    /**
     * Changed flags captured from the original call. For every kind except 2 and the default they
     * are ORed with 1 before normalizing, so 6 becomes 7; for kind 2 this field holds a defaults
     * mask.
     */
    public final int flags;

    /**
     * The caller chooses kind and must store objects in the order and types that the matching case
     * of invoke casts to.
     */
    public ComposableLambda(Object first, Object second, Object third, Object fourth, int flags, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
        this.kind = kind;
    }

    /**
     * Read only by invoke. Values 0 to 20 select a specific composable, and any other value falls
     * through to the default branch, which calls first as a ContentLambda.
     */
    public final int kind;

    /**
     * Fixes kind 19, which forwards the four values to ComposeUtilsKt.ContentLayout in the same
     * order they are given here.
     */
    public ComposableLambda(ViewState viewState, ContentLambda content, ScreenStateHolder stateHolder, ContentLambda overlay, int flags) {
        this.kind = 19;
        this.first = viewState;
        this.second = content;
        this.third = stateHolder;
        this.fourth = overlay;
        this.flags = flags;
    }

    // The changed flags are not kept: case 2 passes fixed flags and uses {@code flags} as the defaults mask.
    public ComposableLambda(NavController navController, String feature, Function0 onUpgrade, ContentLambda content, int changed, int defaults) {
        // Fixes kind 2 so that invoke reaches ProGatedContent; the fields keep the parameter order
        // that call expects.
        this.kind = 2;
        this.first = navController;
        this.second = feature;
        this.third = onUpgrade;
        this.fourth = content;
        this.flags = defaults;
    }

    /**
     * Takes the Composer as obj and an Integer as obj2. Only the type of obj2 matters: its value
     * is read nowhere, and a non-Integer or null there throws before the target is called. Every
     * branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The switch only dispatches and no branch writes a field, so the same instance can be
        // invoked repeatedly with fresh Composer values.
        switch (this.kind) {
            case 0:
                Boolean enabled = (Boolean) this.first;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.third;
                Function1 onEvent = (Function1) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the captured flags before updateChangedFlags, so flags 4 go in
                // as 5; the result becomes this call's changed value.
                int changed = ComposerKt.updateChangedFlags(this.flags | 1);
                // The untyped second slot goes straight through, so this kind places no type rule
                // on it.
                LifecycleEffects.ObserveLifecycle(enabled, this.second, lifecycleOwner, onEvent, composer, changed);
                return unit;
            case 1:
                String word = (String) this.first;
                MainViewModel mainViewModel = (MainViewModel) this.second;
                NavController navController = (NavController) this.third;
                Function0 onDismiss = (Function0) this.fourth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                DictionaryDialogKt.DictionaryDialog(word, mainViewModel, navController, onDismiss, composer2, ComposerKt.updateChangedFlags(this.flags | 1));
                return unit;
            // Unlike the other named targets, this one takes an extra trailing int, so the call
            // carries both a changed value and a mask.
            case 2:
                NavController navController2 = (NavController) this.first;
                String feature = (String) this.second;
                Function0 onUpgrade = (Function0) this.third;
                ContentLambda gatedContent = (ContentLambda) this.fourth;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // updateChangedFlags gets the constant 3121 whatever was captured, and this.flags
                // goes to the final parameter. A kind-2 instance built with the general
                // constructor would therefore pass its changed flags in that final position.
                ProAccessGateKt.ProGatedContent(navController2, feature, onUpgrade, gatedContent, composer3, ComposerKt.updateChangedFlags(3121), this.flags);
                return unit;
            case 3:
                NavController navController3 = (NavController) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                Function0 onUpgrade2 = (Function0) this.fourth;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProAccessGateKt.ProAccessGate(navController3, str, str2, onUpgrade2, composer4, ComposerKt.updateChangedFlags(this.flags | 1));
                return unit;
            // Here and in kinds 6, 8, 12, 13 and the default, obj2 is checked with intValue
            // instead of getClass; either way a null or non-Integer fails before the call, and the
            // number is dropped.
            case 4:
                // Cast to NavController2, not NavController, so a kind-4 instance must carry that
                // type in first.
                NavController2 navHostController = (NavController2) this.first;
                MainViewModel mainViewModel2 = (MainViewModel) this.second;
                QuizViewModel quizViewModel = (QuizViewModel) this.third;
                AuthViewModel authViewModel = (AuthViewModel) this.fourth;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                NavigationGraphKt.NavigationGraph(navHostController, mainViewModel2, quizViewModel, authViewModel, composer5, ComposerKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 5:
                NavController navController4 = (NavController) this.first;
                MainViewModel mainViewModel3 = (MainViewModel) this.second;
                AuthViewModel authViewModel2 = (AuthViewModel) this.third;
                String str3 = (String) this.fourth;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                CertificatesScreenKt.CertificatesScreen(navController4, mainViewModel3, authViewModel2, str3, composer6, ComposerKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 6:
                DictionaryEntry entry = (DictionaryEntry) this.first;
                DictionaryViewModel dictionaryViewModel = (DictionaryViewModel) this.second;
                MainViewModel mainViewModel4 = (MainViewModel) this.third;
                UserProgress userProgress = (UserProgress) this.fourth;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                DictionaryScreenKt.EntryCard(entry, dictionaryViewModel, mainViewModel4, userProgress, composer7, ComposerKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 7:
                DisplayItem displayItem = (DisplayItem) this.first;
                NavController navController5 = (NavController) this.second;
                Set set = (Set) this.third;
                Function1 function1 = (Function1) this.fourth;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                GuideMeScreenKt.renderDisplayItem(displayItem, navController5, set, function1, composer8, ComposerKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 8:
                Lesson lesson = (Lesson) this.first;
                MainViewModel mainViewModel5 = (MainViewModel) this.second;
                Function0 function0 = (Function0) this.third;
                Function2 function2 = (Function2) this.fourth;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                LessonDetailScreenKt.WordDetailDialog(lesson, mainViewModel5, function0, function2, composer9, ComposerKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 9:
                NavController navController6 = (NavController) this.first;
                MainViewModel mainViewModel6 = (MainViewModel) this.second;
                NewsViewModel newsViewModel = (NewsViewModel) this.third;
                ShadowingViewModel shadowingViewModel = (ShadowingViewModel) this.fourth;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                NewsLearningScreenKt.ArticlePickerDialog(navController6, mainViewModel6, newsViewModel, shadowingViewModel, composer10, ComposerKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 10:
                String text = (String) this.first;
                ContentDescriptor contentDescriptor = (ContentDescriptor) this.second;
                Function0 onClick = (Function0) this.third;
                Modifier2 modifier = (Modifier2) this.fourth;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProSubscriptionSheetKt.ActionButton(text, contentDescriptor, onClick, modifier, composer11, ComposerKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 11:
                MainViewModel mainViewModel7 = (MainViewModel) this.first;
                NavController navController7 = (NavController) this.second;
                Function0 function02 = (Function0) this.third;
                Function0 function03 = (Function0) this.fourth;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                SavedWordsScreenKt.DeleteEntryConfirmDialog(mainViewModel7, navController7, function02, function03, composer12, ComposerKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 12:
                ItemScope itemScope = (ItemScope) this.first;
                VocabularyWord vocabularyWord = (VocabularyWord) this.second;
                MainViewModel mainViewModel8 = (MainViewModel) this.third;
                TtsHelper ttsHelper = (TtsHelper) this.fourth;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                SmartVocabularyScreenKt.VocabWordCard(itemScope, vocabularyWord, mainViewModel8, ttsHelper, composer13, ComposerKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 13:
                Story story = (Story) this.first;
                String str4 = (String) this.second;
                String str5 = (String) this.third;
                Function1 function12 = (Function1) this.fourth;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                StoriesScreenKt.StoryLevelCard(story, str4, str5, function12, composer14, ComposerKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 14:
                NavController navController8 = (NavController) this.first;
                MainViewModel mainViewModel9 = (MainViewModel) this.second;
                String str6 = (String) this.third;
                StoriesViewModel storiesViewModel = (StoriesViewModel) this.fourth;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                StoryDetailScreenKt.StoryDetailScreen(navController8, mainViewModel9, str6, storiesViewModel, composer15, ComposerKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 15:
                Lesson lesson2 = (Lesson) this.first;
                String str7 = (String) this.second;
                LessonProgress lessonProgress = (LessonProgress) this.third;
                Function0 function04 = (Function0) this.fourth;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                StudentLibraryScreenKt.LessonItem(lesson2, str7, lessonProgress, function04, composer16, ComposerKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 16:
                // Kinds 16 and 17 share the types of the second, third and fourth slots and differ
                // only in the payload subtype cast from first and the template called.
                ScenePayload.ListItems listItems = (ScenePayload.ListItems) this.first;
                VideoScene videoScene = (VideoScene) this.second;
                Map map = (Map) this.third;
                Integer num = (Integer) this.fourth;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                SceneTemplatesKt.ListScene(listItems, videoScene, map, num, composer17, ComposerKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 17:
                ScenePayload.Example example = (ScenePayload.Example) this.first;
                VideoScene videoScene2 = (VideoScene) this.second;
                Map map2 = (Map) this.third;
                Integer num2 = (Integer) this.fourth;
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                SceneTemplatesKt.ExampleScene(example, videoScene2, map2, num2, composer18, ComposerKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 18:
                Function0 function05 = (Function0) this.first;
                Modifier2 modifier2 = (Modifier2) this.second;
                ScreenOptions screenOptions = (ScreenOptions) this.third;
                ContentLambda lambda = (ContentLambda) this.fourth;
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreenRoute.Render(function05, modifier2, screenOptions, lambda, composer19, ComposerKt.updateChangedFlags(this.flags | 1));
                return unit;
            // Matches the layout that the five-argument constructor builds, so an instance made by
            // the general constructor with kind 19 behaves the same way.
            case 19:
                ViewState viewState = (ViewState) this.first;
                ContentLambda lambda2 = (ContentLambda) this.second;
                ScreenStateHolder screenStateHolder = (ScreenStateHolder) this.third;
                ContentLambda lambda3 = (ContentLambda) this.fourth;
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtilsKt.ContentLayout(viewState, lambda2, screenStateHolder, lambda3, composer20, ComposerKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 20:
                Modifier2 modifier3 = (Modifier2) this.first;
                ScreenState screenState = (ScreenState) this.second;
                LayoutAlignment alignment = (LayoutAlignment) this.third;
                WindowSize windowSize = (WindowSize) this.fourth;
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreenLayoutKt.ScreenLayout(modifier3, screenState, alignment, windowSize, composer21, ComposerKt.updateChangedFlags(this.flags | 1));
                return unit;
            // Reached for any kind outside 0 to 20: first is a ContentLambda invoked with second,
            // third and fourth as its leading arguments.
            default:
                ContentLambda lambda4 = (ContentLambda) this.first;
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the OR comes after normalizing, the reverse of the named branches. Flags 6
                // give updateChangedFlags(6) | 1, so bit 0 is set in the result whatever
                // updateChangedFlags returns.
                int changed2 = ComposerKt.updateChangedFlags(this.flags) | 1;
                // The lambda's own return value is discarded; the branch still returns Unit.
                lambda4.invoke(this.second, this.third, this.fourth, composer22, changed2);
                return unit;
        }
    }
}
