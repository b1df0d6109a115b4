/*
 * A no-argument click action that picks one of nineteen coroutine body classes by variant, builds
 * a new instance with the target page and the pager state, and hands it to br.h0_2.C together with
 * the captured scope. Variants 0 to 17 each name a body explicitly, and any other value, negatives
 * included, falls through to the default. Five cards have two bodies each, one under a $2 path and
 * one under a $3 path, reached by different variants. Every path returns zp.f0_2.a, and no state
 * is kept between calls.
 */
package com.welmerel.app.ui.components;

public final class ProDemoCardClickAction implements pq.a_2 {
    /**
     * Selects the switch branch in invoke and is set once, from the constructor's last argument.
     */
    public final int variant;
    public final br.e0_2 scope;
    /**
     * Given to each body instance alongside page; this class only forwards it.
     */
    public final k0.z_2 pagerState;
    public final int page;

    /**
     * The page index is the third argument and the variant is the fourth. So new
     * ProDemoCardClickAction(scope, state, 2, 7) stores page 2 and variant 7, which builds the
     * InstantTranslatorDemoCard $2$2$1$1 body for page 2.
     */
    public ProDemoCardClickAction(br.e0_2 coroutineScope, k0.z_2 pagerState, int i, int i2) {
        this.variant = i2;
        this.scope = coroutineScope;
        this.pagerState = pagerState;
        this.page = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Every branch builds its body with (page, null, pagerState) in this order and
                // calls br.h0_2.C with the same scope, null and 3; only the body class differs.
                ProAccessGateKt$NewsLearningDemoCard$2$1$2$1$1$1$1 proAccessGateKt$NewsLearningDemoCard$2$1$2$1$1$1$1 = new ProAccessGateKt$NewsLearningDemoCard$2$1$2$1$1$1$1(this.page, null, this.pagerState);
                br.h0_2.C(this.scope, null, proAccessGateKt$NewsLearningDemoCard$2$1$2$1$1$1$1, 3);
                return zp.f0_2.a;
            case 1:
                // CameraTranslatorDemoCard uses a $2$2 body here, while variant 17 picks its
                // separate $3 body, so editing one class leaves the other as it is.
                ProAccessGateKt$CameraTranslatorDemoCard$2$1$2$2$1$1 proAccessGateKt$CameraTranslatorDemoCard$2$1$2$2$1$1 = new ProAccessGateKt$CameraTranslatorDemoCard$2$1$2$2$1$1(this.page, null, this.pagerState);
                br.h0_2.C(this.scope, null, proAccessGateKt$CameraTranslatorDemoCard$2$1$2$2$1$1, 3);
                return zp.f0_2.a;
            case 2:
                // Variants 0, 2 to 6, 9, 10 and 13 are the cards that have only one body in this
                // switch.
                ProAccessGateKt$ShadowingDemoCard$2$1$2$1$1$1$1 proAccessGateKt$ShadowingDemoCard$2$1$2$1$1$1$1 = new ProAccessGateKt$ShadowingDemoCard$2$1$2$1$1$1$1(this.page, null, this.pagerState);
                br.h0_2.C(this.scope, null, proAccessGateKt$ShadowingDemoCard$2$1$2$1$1$1$1, 3);
                return zp.f0_2.a;
            case 3:
                ProAccessGateKt$SmartPathDemoCard$2$1$2$1$1$1$1 proAccessGateKt$SmartPathDemoCard$2$1$2$1$1$1$1 = new ProAccessGateKt$SmartPathDemoCard$2$1$2$1$1$1$1(this.page, null, this.pagerState);
                br.h0_2.C(this.scope, null, proAccessGateKt$SmartPathDemoCard$2$1$2$1$1$1$1, 3);
                return zp.f0_2.a;
            case 4:
                ProAccessGateKt$DictionaryAiDemoCard$2$1$2$1$1$1$1 proAccessGateKt$DictionaryAiDemoCard$2$1$2$1$1$1$1 = new ProAccessGateKt$DictionaryAiDemoCard$2$1$2$1$1$1$1(this.page, null, this.pagerState);
                br.h0_2.C(this.scope, null, proAccessGateKt$DictionaryAiDemoCard$2$1$2$1$1$1$1, 3);
                return zp.f0_2.a;
            case 5:
                ProAccessGateKt$WritingAssistantDemoCard$2$1$2$1$1$1$1 proAccessGateKt$WritingAssistantDemoCard$2$1$2$1$1$1$1 = new ProAccessGateKt$WritingAssistantDemoCard$2$1$2$1$1$1$1(this.page, null, this.pagerState);
                br.h0_2.C(this.scope, null, proAccessGateKt$WritingAssistantDemoCard$2$1$2$1$1$1$1, 3);
                return zp.f0_2.a;
            case 6:
                ProAccessGateKt$LessonAiTutorDemoCard$2$1$2$1$1$1$1 proAccessGateKt$LessonAiTutorDemoCard$2$1$2$1$1$1$1 = new ProAccessGateKt$LessonAiTutorDemoCard$2$1$2$1$1$1$1(this.page, null, this.pagerState);
                br.h0_2.C(this.scope, null, proAccessGateKt$LessonAiTutorDemoCard$2$1$2$1$1$1$1, 3);
                return zp.f0_2.a;
            case 7:
                ProAccessGateKt$InstantTranslatorDemoCard$2$1$2$2$1$1 proAccessGateKt$InstantTranslatorDemoCard$2$1$2$2$1$1 = new ProAccessGateKt$InstantTranslatorDemoCard$2$1$2$2$1$1(this.page, null, this.pagerState);
                br.h0_2.C(this.scope, null, proAccessGateKt$InstantTranslatorDemoCard$2$1$2$2$1$1, 3);
                return zp.f0_2.a;
            case 8:
                ProAccessGateKt$SmartDictionaryDemoCard$2$1$2$2$1$1 proAccessGateKt$SmartDictionaryDemoCard$2$1$2$2$1$1 = new ProAccessGateKt$SmartDictionaryDemoCard$2$1$2$2$1$1(this.page, null, this.pagerState);
                br.h0_2.C(this.scope, null, proAccessGateKt$SmartDictionaryDemoCard$2$1$2$2$1$1, 3);
                return zp.f0_2.a;
            case 9:
                ProAccessGateKt$SavedWordsDemoCard$2$1$2$1$1$1$1 proAccessGateKt$SavedWordsDemoCard$2$1$2$1$1$1$1 = new ProAccessGateKt$SavedWordsDemoCard$2$1$2$1$1$1$1(this.page, null, this.pagerState);
                br.h0_2.C(this.scope, null, proAccessGateKt$SavedWordsDemoCard$2$1$2$1$1$1$1, 3);
                return zp.f0_2.a;
            case 10:
                ProAccessGateKt$SmartNotificationsDemoCard$2$1$2$1$1$1$1 proAccessGateKt$SmartNotificationsDemoCard$2$1$2$1$1$1$1 = new ProAccessGateKt$SmartNotificationsDemoCard$2$1$2$1$1$1$1(this.page, null, this.pagerState);
                br.h0_2.C(this.scope, null, proAccessGateKt$SmartNotificationsDemoCard$2$1$2$1$1$1$1, 3);
                return zp.f0_2.a;
            case 11:
                // This is GrammarAnalyzerDemoCard's $2$2 body; its $3 counterpart sits in the
                // default branch, not in a numbered case.
                ProAccessGateKt$GrammarAnalyzerDemoCard$2$1$2$2$1$1 proAccessGateKt$GrammarAnalyzerDemoCard$2$1$2$2$1$1 = new ProAccessGateKt$GrammarAnalyzerDemoCard$2$1$2$2$1$1(this.page, null, this.pagerState);
                br.h0_2.C(this.scope, null, proAccessGateKt$GrammarAnalyzerDemoCard$2$1$2$2$1$1, 3);
                return zp.f0_2.a;
            case 12:
                ProAccessGateKt$InteractiveChatDemoCard$2$1$2$2$1$1 proAccessGateKt$InteractiveChatDemoCard$2$1$2$2$1$1 = new ProAccessGateKt$InteractiveChatDemoCard$2$1$2$2$1$1(this.page, null, this.pagerState);
                br.h0_2.C(this.scope, null, proAccessGateKt$InteractiveChatDemoCard$2$1$2$2$1$1, 3);
                return zp.f0_2.a;
            case 13:
                // Certificates ends the $2 group; the numbered cases after it switch to $3 bodies.
                ProAccessGateKt$CertificatesDemoCard$2$1$2$1$1$1$1 proAccessGateKt$CertificatesDemoCard$2$1$2$1$1$1$1 = new ProAccessGateKt$CertificatesDemoCard$2$1$2$1$1$1$1(this.page, null, this.pagerState);
                br.h0_2.C(this.scope, null, proAccessGateKt$CertificatesDemoCard$2$1$2$1$1$1$1, 3);
                return zp.f0_2.a;
            case 14:
                // Variants 14 to 17 select the $3 bodies of the SmartDictionary, InteractiveChat,
                // InstantTranslator and CameraTranslator cards, whose $2 bodies are variants 8,
                // 12, 7 and 1.
                ProAccessGateKt$SmartDictionaryDemoCard$2$1$3$1$1$2$1$1 proAccessGateKt$SmartDictionaryDemoCard$2$1$3$1$1$2$1$1 = new ProAccessGateKt$SmartDictionaryDemoCard$2$1$3$1$1$2$1$1(this.page, null, this.pagerState);
                br.h0_2.C(this.scope, null, proAccessGateKt$SmartDictionaryDemoCard$2$1$3$1$1$2$1$1, 3);
                return zp.f0_2.a;
            case 15:
                ProAccessGateKt$InteractiveChatDemoCard$2$1$3$1$1$2$1$1 proAccessGateKt$InteractiveChatDemoCard$2$1$3$1$1$2$1$1 = new ProAccessGateKt$InteractiveChatDemoCard$2$1$3$1$1$2$1$1(this.page, null, this.pagerState);
                br.h0_2.C(this.scope, null, proAccessGateKt$InteractiveChatDemoCard$2$1$3$1$1$2$1$1, 3);
                return zp.f0_2.a;
            case 16:
                ProAccessGateKt$InstantTranslatorDemoCard$2$1$3$1$1$2$1$1 proAccessGateKt$InstantTranslatorDemoCard$2$1$3$1$1$2$1$1 = new ProAccessGateKt$InstantTranslatorDemoCard$2$1$3$1$1$2$1$1(this.page, null, this.pagerState);
                br.h0_2.C(this.scope, null, proAccessGateKt$InstantTranslatorDemoCard$2$1$3$1$1$2$1$1, 3);
                return zp.f0_2.a;
            case 17:
                ProAccessGateKt$CameraTranslatorDemoCard$2$1$3$1$1$2$1$1 proAccessGateKt$CameraTranslatorDemoCard$2$1$3$1$1$2$1$1 = new ProAccessGateKt$CameraTranslatorDemoCard$2$1$3$1$1$2$1$1(this.page, null, this.pagerState);
                br.h0_2.C(this.scope, null, proAccessGateKt$CameraTranslatorDemoCard$2$1$3$1$1$2$1$1, 3);
                return zp.f0_2.a;
            // Reached by any variant outside 0 to 17, including 18 and negatives, so an
            // out-of-range value runs the GrammarAnalyzerDemoCard $3 body rather than failing.
            default:
                ProAccessGateKt$GrammarAnalyzerDemoCard$2$1$3$1$1$2$1$1 proAccessGateKt$GrammarAnalyzerDemoCard$2$1$3$1$1$2$1$1 = new ProAccessGateKt$GrammarAnalyzerDemoCard$2$1$3$1$1$2$1$1(this.page, null, this.pagerState);
                br.h0_2.C(this.scope, null, proAccessGateKt$GrammarAnalyzerDemoCard$2$1$3$1$1$2$1$1, 3);
                return zp.f0_2.a;
        }
    }
}
