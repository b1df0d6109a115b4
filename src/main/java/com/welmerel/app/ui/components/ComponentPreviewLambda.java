/*
 * Maps a fixed case number to one preview drawn through the composer. invoke casts its first
 * argument to k1.f0_2 and switches on caseIndex. Case 0 draws a text label inline, with the text
 * taken from a string resource and the color, size and weight set here. Cases 1 to 28 each call
 * one ProAccessGateKt function, passing k1.f_2.J(1). Any other index falls through to
 * NewsLearningDemoCard, and every path returns zp.f0_2.a.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.R;

import app.ui.compose2.da_2;

    /**
     * Implements the two-argument pq.d_2 invoke, so a single class can stand for any of thirty
     * previews, and the one it shows is fixed when it is constructed.
     */
    public final class ComponentPreviewLambda implements pq.d_2 {
        /**
         * Selects the switch branch: 0 is the inline label, 1 to 28 each name a ProAccessGateKt
         * call, and any other value, negatives included, gives NewsLearningDemoCard.
         */
        public final int caseIndex;

        /**
         * The no-argument form always builds the inline label preview of case 0.
         */
        public ComponentPreviewLambda() {
            this.caseIndex = 0;
        }

        /**
         * The first argument is neither stored nor read, so caseIndex alone decides the behaviour.
         */
        public ComponentPreviewLambda(int ignored, int caseIndex) {
            this.caseIndex = caseIndex;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            int caseIndex = this.caseIndex;
            // The cast throws ClassCastException before any branch runs if obj is not a k1.f0_2.
            k1.f0_2 composer = (k1.f0_2) obj;
            switch (caseIndex) {
                case 0:
                    // Only case 0 reads these flags, and unboxing a null obj2 throws
                    // NullPointerException.
                    int changed = (Integer) obj2;
                    // S receives the low bit of changed and whether its low two bits differ from
                    // 2. For changed = 2 the second argument is false, and for 0, 1 or 3 it is
                    // true. When S returns false, V runs in place of the body.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        String label = dt.a_2.J(R.string.pd_sdict_s1_word, composer);
                        // Color, size and weight are fixed here, and none of them comes from the
                        // caller, whose only inputs are the composer and the flags.
                        long textColor = h2.v_2.f;
                        long fontSize = td.b_2.q(14);
                        p3.s_2 fontWeight = p3.s_2.C;
                        if (!(1.0F > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The label, the f0.l1_2 value, the color, the size and the weight are the
                        // only values set here. The other arguments are null, zero or false
                        // constants, followed by fixed integer flags.
                        da_2.b(label, new f0.l1_2(1.0F, true), textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262056);
                    } else {
                        composer.V();
                    }
                    // Case 0 returns here instead of breaking, but the value is the same one
                    // returned at the end of the method.
                    return zp.f0_2.a;
                // From this case on, obj2 is only cast: a non-Integer still throws
                // ClassCastException, but its value is discarded and each call receives
                // k1.f_2.J(1) in its place.
                case 1:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.sdictSection1(composer, k1.f_2.J(1));
                    break;
                case 2:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.sdictSection4(composer, k1.f_2.J(1));
                    break;
                case 3:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.ProGatePanelAccentLayered(composer, k1.f_2.J(1));
                    break;
                case 4:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.ProGatePanelLayered(composer, k1.f_2.J(1));
                    break;
                case 5:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.LessonAiTutorDemoCard(composer, k1.f_2.J(1));
                    break;
                case 6:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.ProFeatureHeader(composer, k1.f_2.J(1));
                    break;
                case 7:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.BadgeDemoCard(composer, k1.f_2.J(1));
                    break;
                case 8:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.ProAccessWeightedCard(composer, k1.f_2.J(1));
                    break;
                case 9:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.ProAccentBars(composer, k1.f_2.J(1));
                    break;
                case 10:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.ProGateBanner(composer, k1.f_2.J(1));
                    break;
                case 11:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.ProGateCardOne(composer, k1.f_2.J(1));
                    break;
                case 12:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.ProGateCardThree(composer, k1.f_2.J(1));
                    break;
                case 13:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.ProAccessStatusCard(composer, k1.f_2.J(1));
                    break;
                case 14:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.ProAccessGradientCard(composer, k1.f_2.J(1));
                    break;
                case 15:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.GradientDemoCard(composer, k1.f_2.J(1));
                    break;
                case 16:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.GrammarSection5(composer, k1.f_2.J(1));
                    break;
                case 17:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.ProAccessGateInfo(composer, k1.f_2.J(1));
                    break;
                case 18:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.RecordingPulseDemoCard(composer, k1.f_2.J(1));
                    break;
                case 19:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.GrammarSection1(composer, k1.f_2.J(1));
                    break;
                case 20:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.ProAccessGateNotice(composer, k1.f_2.J(1));
                    break;
                case 21:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.warningBanner(composer, k1.f_2.J(1));
                    break;
                case 22:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.ProAccessGateAlert(composer, k1.f_2.J(1));
                    break;
                case 23:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.ProGateGradientBackground(composer, k1.f_2.J(1));
                    break;
                case 24:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.soundWaveIndicator(composer, k1.f_2.J(1));
                    break;
                case 25:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.cameraTranslatorDemoCard(composer, k1.f_2.J(1));
                    break;
                case 26:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.AmbientGlow(composer, k1.f_2.J(1));
                    break;
                case 27:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.writingAssistantDemoCard(composer, k1.f_2.J(1));
                    break;
                case 28:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.SmartDictionaryDemoCard(composer, k1.f_2.J(1));
                    break;
                // Any caseIndex outside 0 to 28 lands here, so a wrong index shows this card
                // instead of failing.
                default:
                    ((Integer) obj2).getClass();
                    ProAccessGateKt.NewsLearningDemoCard(composer, k1.f_2.J(1));
                    break;
            }
            return zp.f0_2.a;
        }
    }
