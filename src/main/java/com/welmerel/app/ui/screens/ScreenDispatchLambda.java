package com.welmerel.app.ui.screens;

import com.welmerel.app.data.dictionary.offline.OfflineDictionaryRepository;
import com.welmerel.app.data.repository.VocabularyRepository;
import com.welmerel.app.viewmodel.DictionaryViewModel;
import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.app.viewmodel.QuizViewModel;
import com.welmerel.shared.data.dictionary.model.DictionaryEntry;
import com.welmerel.shared.tts.TtsHelper;

import composition.ComposableBlock;
import core.UnitResult;
import functions.Callback0;
import functions.Callback2;
import functions.Callback3;
import layout.ContentInsets;
import layout.PaddingSpec;
import material.PageScaffold;
import material.Palette;
import material.ThemeHost;
import material.TypeScale;
import navigation.Navigator;
import runtime.ComposeHelpers;
import runtime.UiComposer;
import shape.ShapeSpec;
import text.StyleSpec;
import ui.ModifierChain;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One restartable body shared by seven screens. $switching_field picks the composable to call, and
 * the six Object slots carry its arguments, whose types differ per case.
 */
public final class ScreenDispatchLambda implements Callback2 {
    public final int $switching_field;
    public final Object $first;
    public final Object $second;
    public final Object $third;
    public final Object $fourth;
    public final Object $fifth;
    public final Object $sixth;
    public final int $changed;

    /**
     * This is the generic constructor. The caller must put each argument in the slot its case
     * casts from, because a mismatch only shows up as a ClassCastException inside invoke.
     */
    public ScreenDispatchLambda(int changed, int switchingField, Object first, Object second, Object third, Object fourth,
            Object fifth, Object sixth) {
        $switching_field = switchingField;
        $first = first;
        $second = second;
        $third = third;
        $fourth = fourth;
        $fifth = fifth;
        $sixth = sixth;
        $changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Cases 0 to 5 call fixed screens. Any other value, including the 6 set by the
        // ComposableBlock constructor, runs the default branch.
        switch ($switching_field) {
            case 0:
                {
                    // Slots are read by type, not by position. Here $fifth is the list and $sixth
                    // the navigator.
                    DictionaryEntry entry = (DictionaryEntry) this.$first;
                    TtsHelper ttsHelper = (TtsHelper) this.$second;
                    DictionaryViewModel model = (DictionaryViewModel) $third;
                    MainViewModel mainViewModel = (MainViewModel) this.$fourth;
                    List list = (List) this.$fifth;
                    Navigator navigator = (Navigator) $sixth;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    DictionaryScreenKt.EntryDetailSection(entry, ttsHelper, model, mainViewModel, list, navigator, composer,
                            ComposeHelpers.updateChangedFlags($changed | 1));
                    break;
                }
            case 1:
                {
                    String title = (String) this.$first;
                    List list = (List) this.$fifth;
                    MainViewModel mainViewModel = (MainViewModel) this.$fourth;
                    Function1 function = (Function1) this.$second;
                    Callback0 callback = (Callback0) $third;
                    Function1 function1 = (Function1) $sixth;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).intValue();
                    PronTestLevelsScreensKt.LevelsContent(title, list, mainViewModel, function, callback, function1, composer,
                            ComposeHelpers.updateChangedFlags($changed | 1));
                    break;
                }
            case 2:
                {
                    QuizViewModel.QuizResultState resultState = (QuizViewModel.QuizResultState) this.$first;
                    String text = (String) this.$second;
                    Navigator navigator = (Navigator) $sixth;
                    Callback0 callback = (Callback0) $third;
                    Callback0 callback1 = (Callback0) this.$fourth;
                    Callback0 callback2 = (Callback0) this.$fifth;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    QuizScreenKt.QuizResultContent(resultState, text, navigator, callback, callback1, callback2, composer,
                            ComposeHelpers.updateChangedFlags($changed | 1));
                    break;
                }
            case 3:
                {
                    PaddingSpec padding = (PaddingSpec) this.$first;
                    MainViewModel mainViewModel = (MainViewModel) this.$fourth;
                    VocabularyRepository repository = (VocabularyRepository) $third;
                    OfflineDictionaryRepository offlineRepository = (OfflineDictionaryRepository) this.$fifth;
                    TtsHelper ttsHelper = (TtsHelper) this.$second;
                    Function1 function = (Function1) $sixth;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).intValue();
                    SmartVocabularyScreenKt.SmartVocabularyContent(padding, mainViewModel, repository, offlineRepository,
                            ttsHelper, function, composer, ComposeHelpers.updateChangedFlags($changed | 1));
                    break;
                }
            case 4:
                {
                    Callback2 callback = (Callback2) this.$first;
                    Callback3 callback3 = (Callback3) this.$second;
                    Callback2 callback1 = (Callback2) $third;
                    Callback2 callback2 = (Callback2) this.$fourth;
                    ContentInsets insets = (ContentInsets) this.$fifth;
                    Callback2 callback4 = (Callback2) $sixth;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    int i = ComposeHelpers.updateChangedFlags(1);
                    // Unlike the other cases, $changed goes in as the first argument, and the
                    // trailing flags word is built from a constant 1.
                    PageScaffold.layout($changed, callback, callback3, callback1, callback2, insets, callback4, composer, i);
                    break;
                }
            case 5:
                {
                    ModifierChain modifier = (ModifierChain) this.$first;
                    Palette palette = (Palette) this.$second;
                    TypeScale typeScale = (TypeScale) $third;
                    StyleSpec style = (StyleSpec) this.$fourth;
                    ShapeSpec firstShape = (ShapeSpec) this.$fifth;
                    ShapeSpec secondShape = (ShapeSpec) $sixth;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    ThemeHost.render(modifier, palette, typeScale, style, firstShape, secondShape, composer,
                            ComposeHelpers.updateChangedFlags($changed | 1));
                    break;
                }
            default:
                {
                    ComposableBlock block = (ComposableBlock) this.$first;
                    Boolean flag = (Boolean) $third;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    // Here the low bit is set after updateChangedFlags rather than before it.
                    int i = ComposeHelpers.updateChangedFlags($changed) | 1;
                    // $second, $fourth, $fifth and $sixth are passed through uncast, so they must
                    // already be whatever the block expects.
                    block.call(this.$second, flag, this.$fourth, this.$fifth, $sixth, composer, i);
                    break;
                }
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Fixes the case to 4 and stores value as $changed, which invoke passes as the layout's first
     * argument.
     */
    public ScreenDispatchLambda(int value, Callback2 first, Callback3 second, Callback2 third, Callback2 fourth,
            ContentInsets fifth, Callback2 sixth, int flags) {
        $switching_field = 4;
        this.$changed = value;
        this.$first = first;
        this.$second = second;
        $third = third;
        this.$fourth = fourth;
        this.$fifth = fifth;
        $sixth = sixth;
    }

    /**
     * Case 2. The navigator goes to $sixth and the three callbacks to $third, $fourth and $fifth,
     * matching the casts in invoke.
     */
    public ScreenDispatchLambda(QuizViewModel.QuizResultState resultState, String text, Navigator navigator,
            Callback0 callback, Callback0 callback1, Callback0 callback2, int changed) {
        $switching_field = 2;
        this.$first = resultState;
        this.$second = text;
        $sixth = navigator;
        $third = callback;
        this.$fourth = callback1;
        this.$fifth = callback2;
        this.$changed = changed;
    }

    /**
     * Case 3. The slot order is not the parameter order: ttsHelper lands in $second, repository in
     * $third and function in $sixth.
     */
    public ScreenDispatchLambda(PaddingSpec padding, MainViewModel mainViewModel, VocabularyRepository repository,
            OfflineDictionaryRepository offlineRepository, TtsHelper ttsHelper, Function1 function, int changed) {
        $switching_field = 3;
        this.$first = padding;
        this.$fourth = mainViewModel;
        $third = repository;
        this.$fifth = offlineRepository;
        this.$second = ttsHelper;
        $sixth = function;
        this.$changed = changed;
    }

    /**
     * Case 1. The function is kept in $second and the list in $fifth.
     */
    public ScreenDispatchLambda(String title, List list, MainViewModel mainViewModel, Function1 function,
            Callback0 callback, Function1 function1, int changed) {
        $switching_field = 1;
        this.$first = title;
        this.$fifth = list;
        this.$fourth = mainViewModel;
        this.$second = function;
        $third = callback;
        $sixth = function1;
        this.$changed = changed;
    }

    /**
     * Stores 6, which no case label matches, so invoke always takes the default branch for this
     * constructor.
     */
    public ScreenDispatchLambda(ComposableBlock block, Object second, Boolean flag, Object fourth, Object fifth,
            Object sixth, int changed) {
        $switching_field = 6;
        this.$first = block;
        this.$second = second;
        $third = flag;
        this.$fourth = fourth;
        this.$fifth = fifth;
        $sixth = sixth;
        this.$changed = changed;
    }
}
