/*
 * Two background composables, each inside a restart group whose block is a BackgroundSlot that
 * calls the same function again. VideoBackground drives two infinite float animations from one
 * transition and remembers a fixed list of 26 particles. It draws them on a full-size Canvas
 * through a draw block that is rebuilt when its inputs change. The placeholder composes only an
 * empty replace group.
 */
package com.welmerel.app.ui.screens.lessonvideo;

import animation.AnimationSpecs;
import animation.Easings;
import animation.InfiniteTransition;
import app.motion.RepeatMode;
import animation.TransitionAnimationState;
import animation.TweenSpec;

import foundation.FoundationKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import layout.SizeKt;

import motion.Easing;

import random.XorWowRandom;

import app.coroutines2.Composer;
import runtime.ComposerConstants;
import runtime.EmptyMarker;
import runtime.RecomposeScope;

import ui.Modifier;
import ui.ModifierCompanion;

public final class VideoBackgroundKt {

    public static final void VideoBackgroundPlaceholder(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1675155364);
        // Bits 0x30 are always added, so the skip test depends on bit 0. Changed 0 gives 0x30,
        // whose 0x11 bits equal 16, so the body can skip; changed 1 gives 0x31, so the body runs.
        int dirty = changed | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            composer.startReplaceGroup(-1328271779);
            composer.end(false);
            // The modifier is replaced by the companion here, so whenever the body ran, the
            // restart block below captures the companion rather than the caller's value.
            modifier = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        // A null scope means no restart block is registered.
        if (scope != null) {
            scope.block = new BackgroundSlot(changed, 1, modifier);
        }
    }

    public static final void VideoBackground(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(122454906);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            InfiniteTransition transition = AnimationSpecs.rememberInfiniteTransition("videoBg", composer, 0);
            Easing easing = Easings.LinearEasing;
            // Drift and twinkle both animate from 0 to 1 with linear tweens of 26000 and 3400,
            // repeating in reverse so the values move back and forth.
            TweenSpec driftTween = AnimationSpecs.tween(26000, 2, easing);
            RepeatMode reverse = RepeatMode.Reverse;
            TransitionAnimationState drift = AnimationSpecs.animateFloat(transition, 0.0F, 1.0F, AnimationSpecs.infiniteRepeatable(driftTween, reverse, 4), "drift", composer, 29112, 0);
            TransitionAnimationState twinkle = AnimationSpecs.animateFloat(transition, 0.0F, 1.0F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(3400, 2, easing), reverse, 4), "twinkle", composer, 29112, 0);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.Empty;
            if (remembered == empty) {
                // Fixed seed, so the particles get the same layout every time
                XorWowRandom random = new XorWowRandom();
                random.x = 2026;
                random.y = 0;
                random.z = 0;
                random.w = 0;
                random.v = -2027;
                random.addend = 2074624;
                // The first 64 outputs are discarded before any particle value is drawn.
                for (int i = 0; i < 64; i++) {
                    random.nextInt();
                }
                ArrayList generated = new ArrayList<>(26);
                for (int i = 0; i < 26; i++) {
                    // Java evaluates arguments left to right, so each particle uses six floats in
                    // the order x, startY, radius, speed, baseAlpha, phase. A draw of 0.5 gives
                    // radius 2.4, speed 0.08 and alpha 0.5.
                    generated.add(new Particle(random.nextFloat(), random.nextFloat(), random.nextFloat() * 2.4F + 1.2F, random.nextFloat() * 0.08F + 0.04F,
                            random.nextFloat() * 0.5F + 0.25F, random.nextFloat()));
                }
                composer.updateRememberedValue(generated);
                remembered = generated;
            }
            List particles = (List) remembered;
            Modifier canvasModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            // The non-short-circuit | makes all three change checks run on every pass. The block
            // is rebuilt if any input differs or the slot is still empty.
            boolean invalid = composer.changed(drift) | composer.changedInstance(particles) | composer.changed(twinkle);
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == empty) {
                drawBlock = new ParticlesDrawBlock(0, particles, drift, twinkle);
                composer.updateRememberedValue(drawBlock);
            }
            FoundationKt.Canvas(0, canvasModifier, composer, (Function1) drawBlock);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers mode 0 so a restart calls VideoBackground again with the same modifier.
            scope.block = new BackgroundSlot(changed, 0, modifier);
        }
    }
}
