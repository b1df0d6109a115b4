/*
 * Builds a full-size column for a news list screen: a tinted header with a category row and a
 * filter row, each under its own right-to-left heading, followed by one of three bodies. The body
 * is chosen from the loading flag, the item list and the error text. Constructor arguments are
 * captured in fields and read on each invoke. Every layout node is emitted the same way: start a
 * reusable node, create or reuse it, apply measure policy, local map, key hash and modifier, then
 * later close it with end(true). Row and list item content comes from NewsListContentLambda
 * instances remembered across passes.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;

import java.util.List;

import foundation.BackgroundModifiers;
import graphics.BasicShapes;
import graphics.ColorOps;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.GroupClosers;
import layout.LayoutHelpers;
import layout.PaddingSpec;
import callbacks.SizeModifiers;
import layout.SpacedArrangement;
import layout.VerticalArrangement;
import lazy.ListScrollState;
import lists.LazyLists;
import locals.ProvidedLocal;
import material.ButtonColorSet;
import material.ButtonStyles;
import material.Buttons;
import material.ProgressIndicators;
import material.TextComposables;
import measure.NodeMeasurePolicy;
import node.NodeAction;
import node.NodeApplier;
import node.NodeConstructor;
import node.NodeSetter;
import node.UiNodeContract;
import node.UiNodeOps;
import platform.PlatformLocals;
import runtime.ComposeContext;
import runtime.ComposeSlots;
import runtime.ComposeSupport;
import runtime.EmptyMarker;
import runtime.LocalKey;
import runtime.LocalValueMap;
import style.TextAlignmentHolder;
import text.TextStyleSpec;
import ui.Alignments;
import ui.BoxAlignment;
import ui.HorizontalAlignment;
import ui.ModifierMaterializer;
import ui.ModifierRoot;
import ui.UiModifier;
import unit.Direction;

public final class NewsQuizContentLambda implements Function2 {
    public final boolean $isLoading;
    public final List $newsItems;
    public final ListScrollState $listState;
    public final String $selectedFilter;
    public final Function1 $onItemClick;
    public final String $selectedCategory;
    public final Function1 $onCategorySelected;
    public final List $categories;
    public final List $filters;
    public final Function1 $onFilterSelected;
    public final String $errorMessage;
    public final Function0 $onEmptyStateClick;

    /**
     * Parameter order differs from field order in places. The three List parameters land in
     * $newsItems, $categories and $filters, and the three Function1 parameters land in
     * $onItemClick, $onCategorySelected and $onFilterSelected.
     */
    public NewsQuizContentLambda(boolean z, List list, ListScrollState listScrollState, String str, Function1 function1, String str2, Function1 function12, List list2, List list3, Function1 function13, String str3, Function0 function0) {
        this.$isLoading = z;
        this.$newsItems = list;
        this.$listState = listScrollState;
        this.$selectedFilter = str;
        this.$onItemClick = function1;
        this.$selectedCategory = str2;
        this.$onCategorySelected = function12;
        this.$categories = list2;
        this.$filters = list3;
        this.$onFilterSelected = function13;
        this.$errorMessage = str3;
        this.$onEmptyStateClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        int intValue = (Integer) obj2;
        BoxAlignment center = Alignments.center;
        // Two bits of the incoming int feed the skip decision. For 2 both values are false (2 & 3
        // is 2, 2 & 1 is 0), while 3 gives true and 1. shouldExecute turns these into a choice
        // between composing and skipping.
        boolean z2 = (intValue & 3) != 2;
        int i1 = intValue & 1;
        NodeApplier applier = composer.applier;
        if (composer.shouldExecute(i1, z2)) {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            // fillMaxSize with 1.0F takes the whole available space; the root is a column arranged
            // from the top and aligned to the start.
            UiModifier fillMaxSize = SizeModifiers.fillMaxSize(modifier, 1.0F);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            // The composer's long compound key hash is folded to an int with Long.hashCode, then
            // stored on the node through setKeyHash below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(fillMaxSize, composer);
            UiNodeContract.Companion.getClass();
            NodeConstructor nodeConstructor = UiNodeOps.nodeConstructor;
            // Opens the root column node. It stays open through the header and the chosen body,
            // and only the final end(true) after the three-way branch closes it.
            composer.startReusableNode();
            // On first insertion a new node is built with nodeConstructor; on later passes the
            // existing node is reused. The setters below are applied in both cases.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            // Setters run in a fixed order: measure policy, local map, key hash followed by the
            // applyKeyHash action, then the materialized modifier. Each nested node below repeats
            // this sequence.
            ComposeSupport.applySetter(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            ComposeSupport.applySetter(localMap, composer, setLocalMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            ComposeSupport.applySetter(keyHash, composer, setKeyHash);
            NodeAction applyKeyHash = UiNodeOps.applyKeyHash;
            ComposeSupport.applyAction(composer, applyKeyHash);
            NodeSetter setModifier = UiNodeOps.setModifier;
            ComposeSupport.applySetter(materialized, composer, setModifier);

            // Header with the two right-to-left filter rows
            UiModifier headerBackground = BackgroundModifiers.background(modifier, ColorOps.withAlpha(0.5F, ColorKt.headerBackground()), BasicShapes.rectangle);
            // f2 (8) is the header's symmetric padding and the spacing between items in both rows.
            // f3 (16) is each row's horizontal padding and the news list's padding and item
            // spacing.
            float f2 = 8;
            UiModifier headerPadding = LayoutHelpers.paddingSymmetric(headerBackground, 0.0F, f2, 1);
            ColumnMeasurePolicy headerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap1 = composer.currentLocalMap();
            UiModifier materialized1 = ModifierMaterializer.materialize(headerPadding, composer);
            // Opens the header column, which encloses both rows and the spacer between them. The
            // second end(true) after the filter row closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.applySetter(headerPolicy, composer, setMeasurePolicy);
            ComposeSupport.applySetter(localMap1, composer, setLocalMap);
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(hashCode1, composer, setKeyHash, composer, applyKeyHash);
            ComposeSupport.applySetter(materialized1, composer, setModifier);

            float f3 = 16;
            UiModifier categoryPadding = LayoutHelpers.paddingSymmetric(modifier, f3, 0.0F, 2);
            ColumnMeasurePolicy categoryPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap2 = composer.currentLocalMap();
            UiModifier materialized2 = ModifierMaterializer.materialize(categoryPadding, composer);
            // Opens the column around the category heading and row; the end(true) right after its
            // lazyRow closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.applySetter(categoryPolicy, composer, setMeasurePolicy);
            ComposeSupport.applySetter(localMap2, composer, setLocalMap);
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(hashCode2, composer, setKeyHash, composer, applyKeyHash);
            ComposeSupport.applySetter(materialized2, composer, setModifier);
            LocalKey layoutDirection = PlatformLocals.layoutDirection;
            Direction rtl = Direction.Rtl;
            // The right-to-left direction is supplied only to the heading content passed with it
            // to provideLocal. The lazyRow that follows is outside that call.
            ProvidedLocal rtlDirection = layoutDirection.provides(rtl);
            ComposableSingletons$NewsLearningScreenKt.INSTANCE.getClass();
            ComposeSupport.provideLocal(rtlDirection, ComposableSingletons$NewsLearningScreenKt.firstHeaderContent(), composer, 56);
            UiModifier categoryRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            SpacedArrangement categorySpacing = Arrangements.spacedBy(f2);
            String selectedCategory = this.$selectedCategory;
            // The row lambda is rebuilt only on first composition (EMPTY) or when the selected
            // category, the categories list instance or the callback changes.
            boolean categoryChanged = composer.changed(selectedCategory) | composer.changedInstance(this.$categories);
            Function1 onCategorySelected = this.$onCategorySelected;
            boolean z3 = categoryChanged | composer.changed(onCategorySelected);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposeSlots.EMPTY;
            if (z3 || rememberedValue == empty) {
                // Variant 0 of NewsListContentLambda builds the category row's items from the
                // selected category, the list and the callback. Storing it with
                // updateRememberedValue lets later passes reuse it while none of those keys
                // changed.
                rememberedValue = new NewsListContentLambda(0, selectedCategory, this.$categories, onCategorySelected);
                composer.updateRememberedValue(rememberedValue);
            }
            LazyLists.lazyRow(categoryRowModifier, null, null, categorySpacing, null, null, false, null, (Function1) rememberedValue, composer, 24582, 494);
            composer.end(true);
            // A spacer of height 4 separates the category block from the filter block.
            LayoutHelpers.spacer(SizeModifiers.height(modifier, 4), composer);

            UiModifier filterPadding = LayoutHelpers.paddingSymmetric(modifier, f3, 0.0F, 2);
            ColumnMeasurePolicy filterPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap3 = composer.currentLocalMap();
            UiModifier materialized3 = ModifierMaterializer.materialize(filterPadding, composer);
            // Opens the filter column, built like the category column but with the second heading
            // and the filter list.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.applySetter(filterPolicy, composer, setMeasurePolicy);
            ComposeSupport.applySetter(localMap3, composer, setLocalMap);
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(hashCode3, composer, setKeyHash, composer, applyKeyHash);
            ComposeSupport.applySetter(materialized3, composer, setModifier);
            ComposeSupport.provideLocal(layoutDirection.provides(rtl), ComposableSingletons$NewsLearningScreenKt.secondHeaderContent(), composer, 56);
            UiModifier filterRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            SpacedArrangement filterSpacing = Arrangements.spacedBy(f2);
            List filters = this.$filters;
            // The filter row lambda is keyed on the filter list instance, the selected filter and
            // the callback, so a change in any one of them builds a new variant 1
            // NewsListContentLambda.
            boolean filtersChanged = composer.changedInstance(filters);
            String selectedFilter = this.$selectedFilter;
            boolean z4 = filtersChanged | composer.changed(selectedFilter);
            Function1 onFilterSelected = this.$onFilterSelected;
            boolean z5 = z4 | composer.changed(onFilterSelected);
            Object rememberedValue1 = composer.rememberedValue();
            if (z5 || rememberedValue1 == empty) {
                rememberedValue1 = new NewsListContentLambda(1, selectedFilter, filters, onFilterSelected);
                composer.updateRememberedValue(rememberedValue1);
            }
            LazyLists.lazyRow(filterRowModifier, null, null, filterSpacing, null, null, false, null, (Function1) rememberedValue1, composer, 24582, 494);
            // The first end closes the filter column and the second closes the header column,
            // leaving only the root column open.
            composer.end(true);
            composer.end(true);

            // Loading indicator, empty state or the news list
            boolean isLoading = this.$isLoading;
            List newsItems = this.$newsItems;
            // The spinner shows only while loading with no items. If items are already present
            // during loading, the list branch runs instead and composes them.
            if (isLoading && newsItems.isEmpty()) {
                // Each body opens a replace group with its own key, so switching between spinner,
                // empty state and list replaces the previous body. Each branch closes its group
                // with a false end.
                composer.startReplaceGroup(440159858);
                UiModifier boxModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
                NodeMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap5 = composer.currentLocalMap();
                UiModifier materialized5 = ModifierMaterializer.materialize(boxModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeSupport.applySetter(boxPolicy, composer, setMeasurePolicy);
                ComposeSupport.applySetter(localMap5, composer, setLocalMap);
                com.google.android.gms.internal.firebase_auth_api.m1_2.p(hashCode4, composer, setKeyHash, composer, applyKeyHash);
                ComposeSupport.applySetter(materialized5, composer, setModifier);
                // The circular indicator is drawn in the accent color inside a full-size box that
                // centers it.
                ProgressIndicators.circular(null, ColorKt.accentColor(), 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                // end(true) closes the box node, and end(false) then closes the replace group
                // opened for this branch.
                composer.end(true);
                composer.end(false);
            } else if (newsItems.isEmpty()) {
                composer.startReplaceGroup(440424350);
                UiModifier boxModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
                NodeMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap5 = composer.currentLocalMap();
                UiModifier materialized5 = ModifierMaterializer.materialize(boxModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeSupport.applySetter(boxPolicy, composer, setMeasurePolicy);
                ComposeSupport.applySetter(localMap5, composer, setLocalMap);
                com.google.android.gms.internal.firebase_auth_api.m1_2.p(hashCode4, composer, setKeyHash, composer, applyKeyHash);
                ComposeSupport.applySetter(materialized5, composer, setModifier);
                // A column centered horizontally inside the centered box stacks the message above
                // the button.
                ColumnMeasurePolicy emptyPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.centerHorizontally, composer, 48);
                int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap6 = composer.currentLocalMap();
                UiModifier materialized6 = ModifierMaterializer.materialize(modifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeSupport.applySetter(emptyPolicy, composer, setMeasurePolicy);
                ComposeSupport.applySetter(localMap6, composer, setLocalMap);
                com.google.android.gms.internal.firebase_auth_api.m1_2.p(hashCode5, composer, setKeyHash, composer, applyKeyHash);
                ComposeSupport.applySetter(materialized6, composer, setModifier);
                String errorMessage = this.$errorMessage;
                // A null $errorMessage gives the default text in the muted color. Any non-null
                // message, even an empty one, is shown as it is in the message color.
                String message = errorMessage == null ? "No news found for this category" : errorMessage;
                long messageColor = errorMessage != null ? ColorKt.messageTextColor() : ColorKt.mutedTextColor();
                TextStyleSpec textStyle = Typography_androidKt.bodyTextStyle();
                TextComposables.text(message, LayoutHelpers.padding(modifier, 24), messageColor, 0L, null, null, textStyle, 0L, null, new TextAlignmentHolder(3), 0L, 0, false, 0, 0, null,
                        null, composer, 48, 0, 260984);
                PaddingSpec contentPadding = ButtonStyles.contentPadding;
                ButtonColorSet buttonColors = ButtonStyles.colors(ColorKt.accentColor(), 0L, 0L, 0L, composer, 14);
                Function3 buttonContent = ComposableSingletons$NewsLearningScreenKt.emptyStateButtonContent();
                // The button only forwards clicks to $onEmptyStateClick; its label comes from
                // emptyStateButtonContent.
                Buttons.Button(this.$onEmptyStateClick, null, false, null, buttonColors, null, null, null, buttonContent, composer, 805306368, 494);
                // This branch opened a box node, a column node and a replace group. This one call
                // closes them with true, true, false, following the pattern of end(true) for nodes
                // and end(false) for groups.
                GroupClosers.endGroups(composer, true, true, false);
            } else {
                composer.startReplaceGroup(441382467);
                UiModifier listModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
                PaddingSpec listPadding = LayoutHelpers.paddingValues(f3, 0.0F, f3, f3, 2);
                SpacedArrangement itemSpacing = Arrangements.spacedBy(f3);
                // The list lambda is keyed on the selected filter, the items instance and the
                // click callback. The selected category is not a key, so changing only the
                // category does not rebuild it.
                boolean z6 = composer.changed(selectedFilter) | composer.changedInstance(newsItems);
                Function1 onItemClick = this.$onItemClick;
                boolean z7 = z6 | composer.changed(onItemClick);
                Object rememberedValue2 = composer.rememberedValue();
                if (z7 || rememberedValue2 == empty) {
                    rememberedValue2 = new NewsListContentLambda(2, selectedFilter, newsItems, onItemClick);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 listContent = (Function1) rememberedValue2;
                // $listState is the only state object handed to the list; it comes from the
                // caller, and this class only passes it on.
                LazyLists.lazyColumn(listModifier, this.$listState, listPadding, itemSpacing, null, null, false, null, listContent, composer, 24582, 488);
                composer.end(false);
            }
            // Closes the root column, the last node still open.
            composer.end(true);
        } else {
            // When shouldExecute is false, no node is emitted and skipToGroupEnd is called
            // instead.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
