/*
 * Defines the app's colour palette as packed long values, built once by ColorFactory when the
 * class loads, with one getter per base colour. Many more accessors expose those same values under
 * role names, and each returns a base field directly, so a role holds no colour of its own.
 * ThemeKt reads Primary, BackgroundDark, BackgroundCard and TextLight through the base getters to
 * fill part of its colour scheme; the other colours reach screens only through their getters.
 */
package com.welmerel.app.ui.theme;

import color.ColorFactory;

public final class ColorKt {
    private static final long BackgroundCard;
    private static final long BackgroundDark;
    private static final long BorderColor;
    /**
     * It is assigned in the static block rather than in its declaration, so Java does not treat it
     * as a compile-time constant, and other classes read it at run time instead of inlining 0.
     */
    public static final int ColorIndex;
    private static final long Danger;
    private static final long LockedColor;
    private static final long Primary;
    private static final long PrimaryDark;
    private static final long PrimaryLight;
    private static final long Success;
    private static final long TextGray;

    public static final long getPrimary() {
        return Primary;
    }

    public static final long getPrimaryDark() {
        return PrimaryDark;
    }

    public static final long getPrimaryLight() {
        return PrimaryLight;
    }

    public static final long getBackgroundDark() {
        return BackgroundDark;
    }

    public static final long getBackgroundCard() {
        return BackgroundCard;
    }

    /**
     * TextLight is declared further down with its own initializer; a method body may name any
     * field of its class, wherever that field is declared.
     */
    public static final long getTextLight() {
        return TextLight;
    }

    public static final long getTextGray() {
        return TextGray;
    }

    public static final long getSuccess() {
        return Success;
    }

    /**
     * ThemeKt takes its error colour from DarkColorTokens, not from Danger, so Danger reaches a
     * screen only through this getter or getErrorColor.
     */
    public static final long getDanger() {
        return Danger;
    }

    /**
     * LockedColor and BorderColor have no role aliases, so these two getters are their only way
     * out of the class.
     */
    public static final long getLockedColor() {
        return LockedColor;
    }

    public static final long getBorderColor() {
        return BorderColor;
    }

    // Screens name the palette by role; each role is one of the colours above.
    // Primary: the amber accent: accents, icons, highlights, buttons, progress, badges, labels on chips
    public static final long accentColor() { return Primary; }
    /**
     * Each alias returns the shared field, so changing Primary in the static block recolours all
     * eighteen Primary roles at once, warningColor included; to give one role its own shade, give
     * that role its own field.
     */
    public static final long accentPrimary() { return Primary; }
    public static final long getAccent() { return Primary; }
    public static final long getAccentColor() { return Primary; }
    public static final long getPrimaryColor() { return Primary; }
    public static final long primary() { return Primary; }
    public static final long primaryColor() { return Primary; }
    public static final long getIconTint() { return Primary; }
    public static final long getHighlightColor() { return Primary; }
    public static final long highlightColor() { return Primary; }
    public static final long getTextEmphasis() { return Primary; }
    public static final long getButtonColor() { return Primary; }
    public static final long getProgressColor() { return Primary; }
    public static final long getPrimaryBadgeColor() { return Primary; }
    public static final long getTreeModeColor() { return Primary; }
    public static final long getClauseColor() { return Primary; }
    public static final long getChipLabel() { return Primary; }
    public static final long warningColor() { return Primary; }
    // PrimaryDark: the deeper orange: second accents and badges
    public static final long accentSecondary() { return PrimaryDark; }
    /**
     * All four secondary roles follow PrimaryDark together.
     */
    public static final long getSecondaryAccent() { return PrimaryDark; }
    public static final long getSecondaryColor() { return PrimaryDark; }
    public static final long getSecondaryBadgeColor() { return PrimaryDark; }
    // PrimaryLight: the translucent amber: chip fills
    public static final long getChipContainer() { return PrimaryLight; }
    // BackgroundDark: the page background, also the dark content drawn on amber
    public static final long backgroundColor() { return BackgroundDark; }
    /**
     * Changing BackgroundDark moves the page, the sheet and every on-accent content colour
     * together, both in these aliases and in ThemeKt's onPrimary and background slots.
     */
    public static final long getBackground() { return BackgroundDark; }
    public static final long getSheetBackground() { return BackgroundDark; }
    public static final long getOnAccent() { return BackgroundDark; }
    public static final long getButtonContentColor() { return BackgroundDark; }
    public static final long getButtonTextColor() { return BackgroundDark; }
    public static final long getTextDark() { return BackgroundDark; }
    public static final long contrastColor() { return BackgroundDark; }
    // BackgroundCard: cards, sheets headers and surfaces
    public static final long cardBackground() { return BackgroundCard; }
    public static final long cardSurfaceColor() { return BackgroundCard; }
    /**
     * BackgroundCard also fills the surface slot of ThemeKt's colour scheme, so these aliases and
     * that slot change together.
     */
    public static final long getCardBackground() { return BackgroundCard; }
    public static final long getCardBackgroundColor() { return BackgroundCard; }
    public static final long getSurface() { return BackgroundCard; }
    public static final long getSurfaceColor() { return BackgroundCard; }
    public static final long headerBackground() { return BackgroundCard; }
    // TextLight: main text
    public static final long getTextPrimary() { return TextLight; }
    /**
     * TextLight also fills the onSurface slot in ThemeKt, so main text from these aliases and from
     * the scheme stays the same colour.
     */
    public static final long textPrimary() { return TextLight; }
    public static final long textPrimaryColor() { return TextLight; }
    public static final long getPrimaryTextColor() { return TextLight; }
    public static final long primaryTextColor() { return TextLight; }
    public static final long getTextColor() { return TextLight; }
    public static final long textColor() { return TextLight; }
    public static final long getTitleTextColor() { return TextLight; }
    public static final long titleTextColor() { return TextLight; }
    public static final long getTextWhite() { return TextLight; }
    public static final long getMessageTextColor() { return TextLight; }
    public static final long messageTextColor() { return TextLight; }
    public static final long getItemTextColor() { return TextLight; }
    public static final long valueTextColor() { return TextLight; }
    public static final long getTextBody() { return TextLight; }
    public static final long getAboutTextColor() { return TextLight; }
    // TextGray: secondary, muted and hint text
    public static final long getTextSecondary() { return TextGray; }
    /**
     * ThemeKt's scheme does not use TextGray; it reaches screens only through getTextGray and
     * these aliases.
     */
    public static final long textSecondary() { return TextGray; }
    public static final long textSecondaryColor() { return TextGray; }
    public static final long getSecondaryTextColor() { return TextGray; }
    public static final long secondaryTextColor() { return TextGray; }
    public static final long getMutedColor() { return TextGray; }
    public static final long getMutedTextColor() { return TextGray; }
    public static final long mutedTextColor() { return TextGray; }
    public static final long getHintTextColor() { return TextGray; }
    public static final long getExampleTranslationColor() { return TextGray; }
    public static final long getLabelColor() { return TextGray; }
    // Success: correct, live and corrected text
    public static final long getSuccessColor() { return Success; }
    public static final long successColor() { return Success; }
    public static final long getLiveColor() { return Success; }
    public static final long getCorrectionColor() { return Success; }
    // Danger: errors
    public static final long getErrorColor() { return Danger; }

    /**
     * Static field initializers and static blocks run in the order they appear, so this one runs
     * just before the block below; nothing in that block reads TextLight.
     */
    private static final long TextLight = ColorFactory.fromArgb(4294047225L);

    static {
        ColorIndex = 0;
        // fromArgb takes a long, so literals beyond the int range carry an L suffix; PrimaryLight
        // and BorderColor use fromArgbInt with an int literal instead.
        Primary = ColorFactory.fromArgb(4294289163L);
        PrimaryDark = ColorFactory.fromArgb(4293295650L);
        PrimaryLight = ColorFactory.fromArgbInt(871734795);
        BackgroundDark = ColorFactory.fromArgb(4279179050L);
        BackgroundCard = ColorFactory.fromArgb(4280166715L);
        BorderColor = ColorFactory.fromArgbInt(1307942411);
        TextGray = ColorFactory.fromArgb(4287931320L);
        Success = ColorFactory.fromArgb(4280468830L);
        Danger = ColorFactory.fromArgb(4293870660L);
        LockedColor = ColorFactory.fromArgb(4284773515L);
    }
}
