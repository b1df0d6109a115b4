/*
 * Click handler for a guide item. caseIndex picks which route to read from the stored DisplayItem,
 * and the route is handed with the NavController to NavController.navigateToRoute. Each index
 * expects a specific DisplayItem subtype, so the index and item given to the constructor must
 * match.
 */
package com.welmerel.app.ui.screens;

import navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuideMeItemAction implements Function0 {
	/**
	 * 0 and default read a MergedGrammar, 1 and 2 a MergedWriting, 3 a MergedReading and 4 a
	 * MergedConversation. A mismatched item throws ClassCastException only when invoked, not at
	 * construction.
	 */
	public final int caseIndex;
	public final NavController callback;
	public final DisplayItem item;

	public GuideMeItemAction(NavController callback, DisplayItem item, int i) {
		this.caseIndex = i;
		this.callback = callback;
		this.item = item;
	}

	@Override
	public Object invoke() {
		final Unit unit = Unit.INSTANCE;
		// Each branch reads the screen file's static field; its value is unused.
		switch (caseIndex) {
			case 0:
				{
					int spacing = GuideMeScreenKt.ItemSpacing;
					NavController.navigateToRoute(((DisplayItem.MergedGrammar)item).getSentenceRoute(), callback);
					return unit;
				}
			case 1:
				{
					int spacing = GuideMeScreenKt.ItemSpacing;
					NavController.navigateToRoute(((DisplayItem.MergedWriting)item).getWorkshopRoute(), callback);
					return unit;
				}
			case 2:
				{
					int spacing = GuideMeScreenKt.ItemSpacing;
					NavController.navigateToRoute(((DisplayItem.MergedWriting)item).getWritingRoute(), callback);
					return unit;
				}
			case 3:
				{
					int spacing = GuideMeScreenKt.ItemSpacing;
					NavController.navigateToRoute(((DisplayItem.MergedReading)item).getShadowingRoute(), callback);
					return unit;
				}
			case 4:
				{
					int spacing = GuideMeScreenKt.ItemSpacing;
					NavController.navigateToRoute(((DisplayItem.MergedConversation)item).getCourseRoute(), callback);
					return unit;
				}
			// Covers 5 and any value outside 0 to 4, using the grammar route rather than the
			// sentence route of case 0.
			default:
				{
					int spacing = GuideMeScreenKt.ItemSpacing;
					NavController.navigateToRoute(((DisplayItem.MergedGrammar)item).getGrammarRoute(), callback);
					return unit;
				}
		}
	}
}
