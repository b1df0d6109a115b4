/*
 * Wraps app content in the theme. On each composition it reads the screen width, picks a dimension
 * set, builds a colour object from ColorKt and DarkColorTokens, and scales the density. It then
 * provides right-to-left layout, the dimension set and the scaled density together, and runs the
 * content inside a ProvideAppThemeLambda that also receives the colour object. A restart block
 * lets the composer re-run the whole theme for the same content, and AppTheme forwards to it
 * unchanged.
 */
package com.welmerel.app.ui.theme;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import compose.ComposableLambda;
import compose.ComposableLambdaFactory;

import lambdas.ProvideAppThemeLambda;

import locals.LocalsHolder;

import material.LocalColorSchemeHolder;
import material.RegisterOnJoinAction;

import palette.DarkColorTokens;

import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import app.coroutines2.ProvidableLocal;
import app.coroutines2.ScopeUpdate;

import unit.Density;
import unit.DensityImpl;
import unit.Dp;
import unit.LayoutDirection;

import values.StateChangeHandler;

public final class ThemeKt {
    public static final void ProvideAppTheme(ComposableLambda content, Composer composer, int changed) {
        // startRestartGroup and endRestartGroup must pair on every path; when the body is skipped,
        // the else branch keeps the pairing by calling skipToGroupEnd rather than returning early.
        composer.startRestartGroup(684828293);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // screenWidthDp is an int in Configuration, widened to float so it can feed Dp.compare
            // and the scale division below.
            float screenWidth = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            // The bands are: under 360 compact, 360 up to 600 wide, 600 up to 840 medium, and 840
            // and above expanded. For example, 400 dp gives the wide set and 700 dp the medium
            // one, because the 360 to 600 test runs first.
            float compactLimit = 360;
            // Dimension set chosen by screen width in dp
            AppDimensions appDimensions = Dp.compare(screenWidth, compactLimit) >= 0 && Dp.compare(screenWidth, 600) < 0 ? AppDimensionsKt.getWideDimensions()
                    : Dp.compare(screenWidth, compactLimit) < 0 ? AppDimensionsKt.getCompactDimensions()
                    : Dp.compare(screenWidth, 840) < 0 ? AppDimensionsKt.getMediumDimensions() : AppDimensionsKt.getExpandedDimensions();
            // onPrimary and background both take BackgroundDark, surface takes BackgroundCard and
            // onSurface takes TextLight; every other slot comes from DarkColorTokens.
            long primary = ColorKt.getPrimary();
            long onPrimary = ColorKt.getBackgroundDark();
            long background = ColorKt.getBackgroundDark();
            long surface = ColorKt.getBackgroundCard();
            long onSurface = ColorKt.getTextLight();
            ProvidableLocal localColorSchemeHolder = LocalColorSchemeHolder.LocalColorScheme;
            long primaryContainer = DarkColorTokens.PrimaryContainer;
            long onPrimaryContainer = DarkColorTokens.OnPrimaryContainer;
            long inversePrimary = DarkColorTokens.InversePrimary;
            long secondary = DarkColorTokens.Secondary;
            long onSecondary = DarkColorTokens.OnSecondary;
            long secondaryContainer = DarkColorTokens.SecondaryContainer;
            long onSecondaryContainer = DarkColorTokens.OnSecondaryContainer;
            long tertiary = DarkColorTokens.Tertiary;
            long onTertiary = DarkColorTokens.OnTertiary;
            long tertiaryContainer = DarkColorTokens.TertiaryContainer;
            long onTertiaryContainer = DarkColorTokens.OnTertiaryContainer;
            long onBackground = DarkColorTokens.OnBackground;
            long surfaceVariant = DarkColorTokens.SurfaceVariant;
            long onSurfaceVariant = DarkColorTokens.OnSurfaceVariant;
            long inverseSurface = DarkColorTokens.InverseSurface;
            long inverseOnSurface = DarkColorTokens.InverseOnSurface;
            long error = DarkColorTokens.Error;
            long onError = DarkColorTokens.OnError;
            long errorContainer = DarkColorTokens.ErrorContainer;
            long onErrorContainer = DarkColorTokens.OnErrorContainer;
            long outline = DarkColorTokens.Outline;
            long outlineVariant = DarkColorTokens.OutlineVariant;
            long scrim = DarkColorTokens.Scrim;
            long surfaceBright = DarkColorTokens.SurfaceBright;
            long surfaceContainerHigh = DarkColorTokens.SurfaceContainerHigh;
            long surfaceContainerHighest = DarkColorTokens.SurfaceContainerHighest;
            long surfaceContainerLow = DarkColorTokens.SurfaceContainerLow;
            long surfaceContainerLowest = DarkColorTokens.SurfaceContainerLowest;
            long surfaceDim = DarkColorTokens.SurfaceDim;
            long surfaceContainer = DarkColorTokens.SurfaceContainer;
            long primaryFixed = DarkColorTokens.PrimaryFixed;
            long primaryFixedDim = DarkColorTokens.PrimaryFixedDim;
            long onPrimaryFixed = DarkColorTokens.OnPrimaryFixed;
            long onPrimaryFixedVariant = DarkColorTokens.OnPrimaryFixedVariant;
            long secondaryFixed = DarkColorTokens.SecondaryFixed;
            long secondaryFixedDim = DarkColorTokens.SecondaryFixedDim;
            long onSecondaryFixed = DarkColorTokens.OnSecondaryFixed;
            long onSecondaryFixedVariant = DarkColorTokens.OnSecondaryFixedVariant;
            long tertiaryFixed = DarkColorTokens.TertiaryFixed;
            long tertiaryFixedDim = DarkColorTokens.TertiaryFixedDim;
            long onTertiaryFixed = DarkColorTokens.OnTertiaryFixed;
            long onTertiaryFixedVariant = DarkColorTokens.OnTertiaryFixedVariant;
            // The constructor is positional, so the order in this call, not the order of the
            // locals above, fixes each slot: primary is passed twice, first and again right after
            // onSurfaceVariant, and surfaceContainer comes right after surfaceBright although it
            // is declared after surfaceDim.
            RegisterOnJoinAction localUtilityActions = new RegisterOnJoinAction(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
            ProvidableLocal localDensity = LocalsHolder.density;
            // This density is read from the enclosing composition before the scaled one is
            // provided below, so a ProvideAppTheme nested inside another would scale an already
            // scaled density a second time.
            Density density = (Density) composer.consume(localDensity);
            // Screens narrower than 412dp are scaled down
            float scale;
            if (screenWidth >= 360.0F && screenWidth < 412.0F) {
                // For example, 380 dp gives 380 / 412 ≈ 0.922, so a density of 2.75 becomes about
                // 2.536; the factor rises toward 1 as the width nears 412.
                scale = screenWidth / 412.0F;
            } else if (screenWidth < 360.0F) {
                scale = 0.85F;
            } else {
                scale = 1.0F;
            }
            float densityScale = density.getDensity() * scale;
            // Under 360 dp the font scale is a flat 0.92 and the user's own font scale is dropped;
            // at other widths it is the user's scale times the same factor applied to the density.
            float fontScale = screenWidth < 360.0F ? 0.92F : density.getFontScale() * scale;
            StateChangeHandler[] providedValues = new StateChangeHandler[3];
            DensityImpl scaledDensity = new DensityImpl(densityScale, fontScale);
            providedValues[0] = LocalsHolder.layoutDirection.provides(LayoutDirection.Rtl);
            providedValues[1] = AppDimensionsKt.getLocalAppDimensions().provides(appDimensions);
            providedValues[2] = localDensity.provides(scaledDensity);
            // All three values are provided around one content lambda, so everything inside sees
            // them at once; the colour object is handed to that lambda instead of being one of the
            // provided values.
            ComposerKt.provideValues(providedValues, ComposableLambdaFactory.create(-764417595, new ProvideAppThemeLambda(20, localUtilityActions, content), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block calls this method again with the same content and with bit 0 set
            // in the flags passed through updateChangedFlags; when endRestartGroup returns null,
            // no block is stored.
            endRestartGroup.block = (pq.d_2) (c, f) -> { ProvideAppTheme(content, (Composer) c, ComposerKt.updateChangedFlags(changed | 1)); return zp.f0_2.a; };
        }
    }

    /** The theme under the name other decompiled callers give it: the same as ProvideAppTheme. */
    public static final void AppTheme(ComposableLambda content, Composer composer, int changed) {
        // The flags are forwarded untouched, so the skip check in ProvideAppTheme reads the
        // caller's own flags.
        ProvideAppTheme(content, composer, changed);
    }
}
