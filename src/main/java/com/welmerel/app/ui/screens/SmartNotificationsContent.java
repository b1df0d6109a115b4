/*
 * Restart lambda that redraws one slider setting. It forwards every stored field unchanged, in
 * constructor order, to SmartNotificationsScreenKt.SliderSetting together with the composer from
 * invoke.
 */
package com.welmerel.app.ui.screens;

import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SmartNotificationsContent implements Function2 {
	public final String title;
	public final float scale;
	/**
	 * The range reference is stored as given and not copied.
	 */
	public final ClosedFloatingPointRange<Float> content;
	public final int count;
	public final Function1 onChange;
	public final String label;
	public final long color;
	public final int changedFlags;
	public final int defaultFlags;

	public SmartNotificationsContent(String title, float scale, ClosedFloatingPointRange content, int count, Function1 onChange, String label, long color, int changedFlags, int defaultFlags) {
		this.title = title;
		this.scale = scale;
		this.content = content;
		this.count = count;
		this.onChange = onChange;
		this.label = label;
		this.color = color;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		Composer currentComposer = (Composer) composer;
		// Sets the lowest bit of the captured flags before updateChangedFlags; for changedFlags 6
		// this passes 7. defaultFlags goes through as it is, and the changed argument is not read.
		int updatedFlags = ComposerKt.updateChangedFlags(changedFlags | 1);
		SmartNotificationsScreenKt.SliderSetting(title, scale, content, count, onChange, label, color, currentComposer, updatedFlags, defaultFlags);
		return Unit.INSTANCE;
	}
}
