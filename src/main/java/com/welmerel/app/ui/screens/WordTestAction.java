/*
 * One Function0 that covers three unrelated actions: recording a choice, moving to the next word
 * of a word test, and building a parse error message. Each constructor fixes caseIndex and stores
 * its arguments in the untyped target and source fields, which invoke casts back per case. index
 * and value mean different things in each case.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.navigation.Screen;
import com.welmerel.app.viewmodel.PronTestWord;
import com.welmerel.app.viewmodel.WordTestState;

import java.util.Iterator;
import java.util.Map;

import navigation.NavController;
import parse.ParseExpectation;
import app.coroutines2.MutableState;
import app.coroutines2.ObservableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WordTestAction implements Function0 {

	public final Object target;
	public final Object source;
	public final int caseIndex;
	public final int index;
	public final int value;


	/**
	 * Builds case 0, which invoke reaches through its default branch. index becomes the map key
	 * and value the stored entry.
	 */
	public WordTestAction(int index, int value, Map target, Function2 source) {
		this.caseIndex = 0;
		this.target = target;
		this.index = index;
		this.value = value;
		this.source = source;
	}

	/**
	 * Case 1: index is the current word number, and value is passed on as the first route
	 * argument.
	 */
	public WordTestAction(int index, int value, MutableState source, NavController target) {
		this.caseIndex = 1;
		this.index = index;
		this.target = target;
		this.value = value;
		this.source = source;
	}

	/**
	 * Case 2: index is the start offset in source, and value is the extra length beyond one
	 * character.
	 */
	public WordTestAction(ParseExpectation target, CharSequence source, int index, int value) {
		this.caseIndex = 2;
		this.target = target;
		this.source = source;
		this.index = index;
		this.value = value;
	}

	@Override
	public Object invoke() {
		switch (caseIndex) {
			default:
				Map selections = (Map) target;
				Function2 onSelected = (Function2) source;
				int selectedIndex = index;
				Integer key = selectedIndex;
				int selectedValue = value;
				// Map.put replaces any earlier entry for the same index, so choosing again
				// overwrites the last choice. The map is updated before onSelected runs.
				selections.put(key, selectedValue);
				// The callback gets the value as a decimal string; for example, index 2 and value
				// 7 give (2, "7").
				onSelected.invoke(selectedIndex, String.valueOf(selectedValue));
				return Unit.INSTANCE;
			case 1:
				NavController navController = (NavController) target;
				ObservableState testState = (MutableState) source;
				int wordIndex = index;
				int nextIndex = wordIndex + 1;
				// Finds the highest word id in the current test.
				Iterator iterator = ((Iterable)((WordTestState)testState.getValue()).getWords()).iterator();
				Integer maxId;
				if(!iterator.hasNext()) {
					maxId = null;
				} else {
					maxId = ((PronTestWord)iterator.next()).getId();
					while(iterator.hasNext()) {
						Integer id = ((PronTestWord)iterator.next()).getId();
						// Only a strictly greater id replaces the current maximum, so ties keep
						// the first.
						if(((Comparable) maxId).compareTo((Object) id) < 0) {
							maxId = id;
						}
					}
				}
				// An empty word list leaves maxId null, the bound falls back to wordIndex,
				// nextIndex exceeds it, and the screen pops. Example: with ids 1, 2 and 5, index 4
				// navigates to word 5, while index 5 gives 6, which exceeds 5, so the back stack
				// pops.
				if(nextIndex <= (maxId != null ? maxId.intValue() : wordIndex)) {
					Screen.WordTest wordTest = Screen.WordTest.INSTANCE;
					int testValue = value;
					navController.navigate(wordTest.buildRoute(testValue, nextIndex), (kotlin.jvm.functions.Function1) new TestNavigationAction(testValue, wordIndex, 3));
				} else {
					navController.popBackStack();
				}
				return Unit.INSTANCE;
			case 2:
				ParseExpectation expectation = (ParseExpectation) target;
				CharSequence input = (CharSequence) source;
				String description = expectation.description;
				int start = index;
				// Unlike the other cases, this returns a String rather than Unit. It takes value +
				// 1 characters from start; for example, start 3 and value 2 give indices 3 to 5.
				// start + value + 1 must not exceed the input length, or subSequence throws
				// IndexOutOfBoundsException.
				return "Expected " + description + " but got " + input.subSequence(start, value + start + 1).toString();
		}
	}
}
