package com.bumptech.glide;

/** R8-merged class: icon getters (what each draws is worked out from the screens that show it). */
public final class d_2 {
    private d_2() {}

    /** Icons.Filled.Language: the website link (GUESS) */
    public static n2.f_2 x() {
        return new n2.f_2(androidx.compose.material.icons.filled.LanguageKt.getLanguage(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Translate: the instant translator (content description pro_instant_translator) */
    public static n2.f_2 t() {
        return new n2.f_2(androidx.compose.material.icons.filled.TranslateKt.getTranslate(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.AutoMirrored.Filled.OpenInNew: the open-the-verification-page button */
    public static n2.f_2 z() {
        return new n2.f_2(androidx.compose.material.icons.automirrored.filled.OpenInNewKt.getOpenInNew(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** Icons.Filled.EmojiEvents: the conversation's evaluation toggle, gold while on (GUESS) */
    public static n2.f_2 w() {
        return new n2.f_2(androidx.compose.material.icons.filled.EmojiEventsKt.getEmojiEvents(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.AutoMirrored.Filled.DirectionsWalk (GUESS): the daily goal of 10 minutes ("خفيف", light) */
    public static n2.f_2 v() {
        return new n2.f_2(androidx.compose.material.icons.automirrored.filled.DirectionsWalkKt.getDirectionsWalk(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** Icons.AutoMirrored.Filled.TrendingDown (GUESS): the assessment's weaknesses, in the danger colour */
    public static n2.f_2 C() {
        return new n2.f_2(androidx.compose.material.icons.automirrored.filled.TrendingDownKt.getTrendingDown(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** Icons.Filled.Forum (GUESS): the landing page's free interactive conversation path ("المحادثة التفاعلية") */
    public static n2.f_2 u() {
        return new n2.f_2(androidx.compose.material.icons.filled.ForumKt.getForum(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
