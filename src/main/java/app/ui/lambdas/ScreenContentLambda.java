/*
 * Turns one object into any of several composable calls, chosen by $r8$classId. A constructor
 * stores the class id, an int, and three arguments in the fields otherAnimate, scenes and
 * speakerTranslation; invoke later casts those fields back and passes them to the chosen
 * composable, together with the composer it receives as its first argument. Each constructor fills
 * the three fields in its own order, so the case body must read each field in the same slot its
 * constructor wrote. Most cases only forward; case 26 builds a column layout inline through the
 * composer's node-building calls.
 */
package app.ui.lambdas;


import a2.o_2;
import a2.r_2;

import a3.q2_2;


import com.welmerel.app.data.models.Lesson;
import com.welmerel.app.data.models.UserProgress;
import com.welmerel.app.ui.components.ContentScreenScopeKt;
import com.welmerel.app.ui.components.MarkdownTextKt;
import com.welmerel.app.ui.components.ShadowingPracticeDialogKt;
import com.welmerel.app.ui.screens.BillingHistoryScreenKt;
import com.welmerel.app.ui.screens.CertificateItem;
import com.welmerel.app.ui.screens.MasteryGalleryKt;
import com.welmerel.app.ui.screens.DictionaryScreenKt;
import com.welmerel.app.ui.screens.LessonDetailScreenKt;
import com.welmerel.app.ui.screens.LessonsScreenKt;
import com.welmerel.app.ui.screens.ListenTestScreenKt;
import com.welmerel.app.ui.screens.MySubscriptionScreenKt;
import com.welmerel.app.ui.screens.NewsLearningScreenKt;
import com.welmerel.app.ui.screens.PronTestLevelsScreensKt;
import com.welmerel.app.ui.screens.ShadowingLevelsScreenKt;
import com.welmerel.app.ui.screens.SmartNotificationsScreenKt;
import com.welmerel.app.ui.screens.StatsScreenKt;
import com.welmerel.app.ui.screens.StoriesScreenKt;
import com.welmerel.app.ui.screens.StudentLibraryScreenKt;
import com.welmerel.app.ui.screens.WritingAssistantScreenKt;
import com.welmerel.app.ui.screens.lessonvideo.SceneTemplatesKt;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.DictionaryViewModel;
import com.welmerel.app.viewmodel.FluencyTestViewModel;
import com.welmerel.app.viewmodel.ListenTestViewModel;
import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.app.viewmodel.McqTestViewModel;
import com.welmerel.app.viewmodel.QuizViewModel;
import com.welmerel.app.viewmodel.ShadowingState;
import com.welmerel.app.viewmodel.ShadowingViewModel;
import com.welmerel.app.viewmodel.StoriesViewModel;
import com.welmerel.app.viewmodel.WordTestViewModel;
import com.welmerel.shared.billing.ProEntitlementStatus;
import com.welmerel.shared.content.LessonProgress;
import com.welmerel.shared.tts.TtsHelper;
import com.welmerel.shared.video.ScenePayload;
import com.welmerel.shared.video.VideoScene;


import callbacks.a0_2;
import callbacks.e2_2;
import callbacks.f2_2;
import f0.g1_2;
import callbacks.j2_2;
import callbacks.v1_2;
import callbacks.y_2;

import app.ui.compose2.q8;
import app.ui.compose2.u_2;

import h2.c0_2;
import h2.v_2;


import java.util.List;
import java.util.Map;

import app.coroutines2.f0_2;
import app.coroutines2.m1_2;
import app.coroutines2.z0_2;

import kotlin.jvm.functions.Function1;

/**
 * One class backs many two-argument callbacks: $r8$classId picks the body in invoke, and the three
 * Object fields hold that body's arguments in whatever slots its constructor chose. Cases 0 to 3, 12, 13,
 * 19 to 21, 27, 28 and the default case were dropped: nothing constructs them and their callees (n_2, ss.a_2,
 * MainActivityKt.AppContent, PlanNameHeader, SentenceHistoryContent, LeaderboardTab, ProgressBottomSheet,
 * a private ActiveSubscriptionContent, u_2.f over h8, i1.j_2, j0.o_2) exist nowhere in that form.
 */
public final class ScreenContentLambda implements pq.d_2 {
    // Selects which lambda body invoke runs.
    public final /* synthetic */ int $r8$classId;
    /**
     * Most cases pass $flags | 1 onward. Cases 7 and 24 pass $flags as an ordinary argument
     * with a fixed constant last.
     */
    public final /* synthetic */ int $flags;
    /**
     * Which argument this slot holds depends on the case: case 4 passes it as the second argument,
     * case 26 reads it as the translation option, and most other cases pass it as the third
     * argument.
     */
    public final /* synthetic */ Object otherAnimate;
    public final /* synthetic */ Object scenes;
    public final /* synthetic */ Object speakerTranslation;

    /**
     * Stores first in speakerTranslation, second in scenes and third in otherAnimate. Cases 5, 6,
     * 8 to 11, 14 to 18, 22, 23 and 25 read the fields back in that first, second, third order.
     */
    public ScreenContentLambda(int flags, int classId, Object first, Object second, Object third) {
        this.$r8$classId = classId;
        this.speakerTranslation = first;
        this.scenes = second;
        this.otherAnimate = third;
        this.$flags = flags;
    }

    /**
     * The class id is fixed at 7 and the trailing int is ignored; case 7 reads certificate, flags,
     * certificates and onSelect back in that order.
     */
    public ScreenContentLambda(CertificateItem certificate, int flags, List certificates, Function1 onSelect, int unused) {
        this.$r8$classId = 7;
        this.speakerTranslation = certificate;
        this.$flags = flags;
        this.scenes = certificates;
        this.otherAnimate = onSelect;
    }

    /**
     * The class id is fixed at 26; both Integer options may be null, and case 26 checks
     * translationOption for null before it draws the translation row.
     */
    public ScreenContentLambda(ScenePayload.Example example, int flags, Integer sharedOption, Integer translationOption) {
        this.$r8$classId = 26;
        this.speakerTranslation = example;
        this.$flags = flags;
        this.scenes = sharedOption;
        this.otherAnimate = translationOption;
    }

    /**
     * Unlike the other constructors, this one puts the modifier in speakerTranslation and the
     * content in otherAnimate, with first in scenes.
     */
    public ScreenContentLambda(Object first, r_2 modifier, pq.e_2 content, int flags, int classId) {
        this.$r8$classId = classId;
        this.scenes = first;
        this.speakerTranslation = modifier;
        this.otherAnimate = content;
        this.$flags = flags;
    }

    /**
     * Case 4 matches this slot order: it reads scenes as the list, otherAnimate as the view model
     * and speakerTranslation as the modifier.
     */
    public ScreenContentLambda(Object first, Object second, r_2 modifier, int flags, int classId) {
        this.$r8$classId = classId;
        this.scenes = first;
        this.otherAnimate = second;
        this.speakerTranslation = modifier;
        this.$flags = flags;
    }

    /**
     * Same slot order as the three-Object constructor; only the argument order differs, and the
     * fifth int is ignored.
     */
    public ScreenContentLambda(Object first, Object second, int flags, Object third, int unused, int classId) {
        this.$r8$classId = classId;
        this.speakerTranslation = first;
        this.scenes = second;
        this.$flags = flags;
        this.otherAnimate = third;
    }

    /**
     * The class id is fixed at 24; the n2.f_2 argument goes in otherAnimate, which case 24 passes
     * through stubrt.B.u before casting it to ImageVector.
     */
    public ScreenContentLambda(String text, int flags, n2.f_2 style, r_2 modifier, int unused) {
        this.$r8$classId = 24;
        this.scenes = text;
        this.$flags = flags;
        this.otherAnimate = style;
        this.speakerTranslation = modifier;
    }

    /**
     * obj is the composer and obj2 a boxed Integer; every case unboxes obj2, so a null obj2 throws
     * there. An id with no case returns unit without drawing anything.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        zp.f0_2 unit = zp.f0_2.a;
        switch (this.$r8$classId) {
            case 4:
                f0_2 composer4 = (f0_2) obj;
                ((Integer) obj2).intValue();
                // Flags are forwarded as J($flags | 1); for example, stored flags of 6 become
                // J(7). The trailing 0 is a fixed extra argument that this call takes and the
                // other forwarding cases do not.
                ContentScreenScopeKt.ContentDownloadBanner((List) this.scenes, (MainViewModel) this.otherAnimate, (r_2) this.speakerTranslation, composer4, k1.f_2.J(this.$flags | 1), 0);
                return unit;
            case 5:
                f0_2 composer5 = (f0_2) obj;
                ((Integer) obj2).intValue();
                ShadowingPracticeDialogKt.ShadowingPracticeDialog((ShadowingState) this.speakerTranslation, (ShadowingViewModel) this.scenes, (TtsHelper) this.otherAnimate, composer5, k1.f_2.J(this.$flags | 1));
                return unit;
            case 6:
                f0_2 composer6 = (f0_2) obj;
                ((Integer) obj2).intValue();
                BillingHistoryScreenKt.InvoiceList((List) this.speakerTranslation, (v1_2) this.scenes, (Function1) this.otherAnimate, composer6, k1.f_2.J(this.$flags | 1));
                return unit;
            case 7:
                f0_2 composer7 = (f0_2) obj;
                ((Integer) obj2).intValue();
                // The incoming obj2 value is dropped; the constant 385 goes through J where other
                // cases put the flags.
                MasteryGalleryKt.MasteryGallery((CertificateItem) this.speakerTranslation, this.$flags, (List) this.scenes, (Function1) this.otherAnimate, (k1.f0_2) composer7, k1.f_2.J(385));
                return unit;
            case 8:
                f0_2 composer8 = (f0_2) obj;
                ((Integer) obj2).intValue();
                DictionaryScreenKt.DictionaryScreen((o8.l) this.speakerTranslation, (DictionaryViewModel) this.scenes, (MainViewModel) this.otherAnimate, composer8, k1.f_2.J(this.$flags | 1));
                return unit;
            case 9:
                f0_2 composer9 = (f0_2) obj;
                ((Integer) obj2).intValue();
                // otherAnimate goes through stubrt.B.fn before it is cast to Function0; cases 10
                // and 14 do the same.
                LessonDetailScreenKt.AiAssistantDialog((Lesson) this.speakerTranslation, (MainViewModel) this.scenes, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.otherAnimate), composer9, k1.f_2.J(this.$flags | 1));
                return unit;
            case 10:
                f0_2 composer10 = (f0_2) obj;
                ((Integer) obj2).intValue();
                LessonsScreenKt.LessonLoadingDialog((String) this.speakerTranslation, (LessonProgress) this.scenes, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.otherAnimate), composer10, k1.f_2.J(this.$flags | 1));
                return unit;
            case 11:
                f0_2 composer11 = (f0_2) obj;
                ((Integer) obj2).intValue();
                ListenTestScreenKt.ListenTestScreen((o8.l) this.speakerTranslation, (MainViewModel) this.scenes, (ListenTestViewModel) this.otherAnimate, composer11, k1.f_2.J(this.$flags | 1));
                return unit;
            case 14:
                f0_2 composer14 = (f0_2) obj;
                ((Integer) obj2).intValue();
                NewsLearningScreenKt.ShadowingPracticeDialog((String) this.speakerTranslation, (ShadowingViewModel) this.scenes, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.otherAnimate), composer14, k1.f_2.J(this.$flags | 1));
                return unit;
            case 15:
                f0_2 composer15 = (f0_2) obj;
                ((Integer) obj2).intValue();
                PronTestLevelsScreensKt.mcqTestLevelsScreen((o8.l) this.speakerTranslation, (MainViewModel) this.scenes, (McqTestViewModel) this.otherAnimate, composer15, k1.f_2.J(this.$flags | 1));
                return unit;
            case 16:
                f0_2 composer16 = (f0_2) obj;
                ((Integer) obj2).intValue();
                PronTestLevelsScreensKt.fluencyTestLevelsScreen((o8.l) this.speakerTranslation, (MainViewModel) this.scenes, (FluencyTestViewModel) this.otherAnimate, composer16, k1.f_2.J(this.$flags | 1));
                return unit;
            case 17:
                f0_2 composer17 = (f0_2) obj;
                ((Integer) obj2).intValue();
                PronTestLevelsScreensKt.wordTestLevelsScreen((o8.l) this.speakerTranslation, (MainViewModel) this.scenes, (WordTestViewModel) this.otherAnimate, composer17, k1.f_2.J(this.$flags | 1));
                return unit;
            case 18:
                f0_2 composer18 = (f0_2) obj;
                ((Integer) obj2).intValue();
                ShadowingLevelsScreenKt.ShadowingLevelsScreen((o8.l) this.speakerTranslation, (MainViewModel) this.scenes, (ShadowingViewModel) this.otherAnimate, composer18, k1.f_2.J(this.$flags | 1), 0);
                return unit;
            case 22:
                f0_2 composer22 = (f0_2) obj;
                ((Integer) obj2).intValue();
                StoriesScreenKt.StoriesScreen((o8.l) this.speakerTranslation, (MainViewModel) this.scenes, (StoriesViewModel) this.otherAnimate, composer22, k1.f_2.J(this.$flags | 1));
                return unit;
            case 23:
                f0_2 composer23 = (f0_2) obj;
                ((Integer) obj2).intValue();
                StudentLibraryScreenKt.StudentLibraryScreen((o8.l) this.speakerTranslation, (MainViewModel) this.scenes, (QuizViewModel) this.otherAnimate, composer23, k1.f_2.J(this.$flags | 1));
                return unit;
            case 24:
                f0_2 composer24 = (f0_2) obj;
                ((Integer) obj2).intValue();
                // Like case 7, this call passes the fixed constant 7 through J instead of the
                // stored flags.
                WritingAssistantScreenKt.ScoreChip((String) this.scenes, this.$flags, (androidx.compose.ui.graphics.vector.ImageVector) stubrt.B.u(this.otherAnimate), (r_2) this.speakerTranslation, composer24, k1.f_2.J(7));
                return unit;
            case 25:
                f0_2 composer25 = (f0_2) obj;
                ((Integer) obj2).intValue();
                // scenes may be null here, since it is cast to Integer and passed as is, without
                // being unboxed.
                SceneTemplatesKt.SceneContent((VideoScene) this.speakerTranslation, (Integer) this.scenes, (Map) this.otherAnimate, composer25, k1.f_2.J(this.$flags | 1));
                return unit;
            case 26:
                // Example card: optional speaker badge, main text, optional translation row.
                ScenePayload.Example example = (ScenePayload.Example) this.speakerTranslation;
                // Both Integer options are passed as objects, so null values reach the renderer
                // calls unless the check below stops them.
                Integer sharedOption = (Integer) this.scenes;
                Integer translationOption = (Integer) this.otherAnimate;
                f0_2 composer26 = (f0_2) obj;
                int intValue = (Integer) obj2;
                // The low two bits of obj2 decide whether to emit: with 2 the result is 2 & 3 = 2
                // and shouldCompose is false, while with 3 it is true and forceFlag is 1. When S
                // rejects the pair, the else branch calls V instead of building nodes.
                boolean shouldCompose = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                q2_2 applier = composer26.a;
                if (composer26.S(forceFlag, shouldCompose)) {
                    o_2 modifier = o_2.a;
                    // The column modifier starts from the base modifier o_2.a, applies j2_2.f with
                    // 1.0F, then f0.d_2.C with 20.
                    r_2 columnModifier = f0.d_2.C(j2_2.f(modifier, 1.0F), 20);
                    a0_2 columnPolicy = y_2.a(f0.j_2.c, a2.b_2.H, composer26, 0);
                    // The composer's long T is folded to an int key here; it is stored on the node
                    // later through setKeyHash.
                    int keyHash = Long.hashCode(composer26.T);
                    m1_2 locals = composer26.l();
                    r_2 materialized = a2.a_2.c(columnModifier, composer26);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    // When the composer's S flag is set, a new node is made from nodeFactory;
                    // otherwise p0 is called instead. The setters below run in both paths.
                    composer26.f0();
                    if (composer26.S) {
                        composer26.k(nodeFactory);
                    } else {
                        composer26.p0();
                    }
                    // The node gets its measure policy, then its locals, key hash, update block
                    // and finally its modifier. The row block reuses these setter objects in the
                    // same order.
                    a3.f_2 setMeasurePolicy = a3.h_2.f;
                    k1.f_2.H(columnPolicy, composer26, setMeasurePolicy);
                    a3.f_2 setLocals = a3.h_2.e;
                    k1.f_2.H(locals, composer26, setLocals);
                    Integer keyHashValue = keyHash;
                    a3.f_2 setKeyHash = a3.h_2.g;
                    k1.f_2.H(keyHashValue, composer26, setKeyHash);
                    a3.e_2 setUpdateBlock = a3.h_2.h;
                    k1.f_2.D(composer26, setUpdateBlock);
                    a3.f_2 setModifier = a3.h_2.d;
                    k1.f_2.H(materialized, composer26, setModifier);
                    String speaker = example.getSpeaker();
                    // Each branch opens exactly one group through b0. With a null speaker, the
                    // group is closed again at once, so no badge is drawn.
                    if (speaker == null) {
                        composer26.b0(2046626714);
                        composer26.p(false);
                    } else {
                        composer26.b0(2046626715);
                        // The badge color is computed from the primary color with 0.15F; the badge
                        // text comes from ExternalTextLambda wrapped by u1.e_2.e.
                        long badgeColor = v_2.c(0.15F, ColorKt.getPrimary());
                        q8.a(null, n0.e_2.a(50), badgeColor, 0L, 0.0F, 0.0F, null,
                                u1.e_2.e(1878909594, new com.welmerel.app.external.ExternalTextLambda(speaker, 1), composer26), composer26, 12582912,
                                121);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.q(modifier, 12, composer26, composer26, false);
                    }
                    String english = example.getEnglish();
                    // The English line uses q(25) for its size and q(40) for its line height. The
                    // stored $flags goes in the ninth argument slot, where the translation line
                    // puts translationOption.
                    long englishFontSize = td.b_2.q(25);
                    long englishLineHeight = td.b_2.q(40);
                    MarkdownTextKt.renderAnnotatedText(english, null, englishFontSize, null, ColorKt.getTextLight(), null, englishLineHeight, null, this.$flags, sharedOption, null, null, null,
                            null, null, null, null, null, null, false, false, composer26, 1573248, 0, 0, 2095274);
                    String translation = example.getTranslation();
                    // The row is drawn only when both values are present. A translation with a
                    // null translationOption takes the else branch, so the translation text is not
                    // shown.
                    if (translation != null && translationOption != null) {
                        composer26.b0(2047732795);
                        f0.d_2.h(j2_2.h(modifier, 14), composer26);
                        // The row modifier passes g1_2.Min to f0.d_2.s; the bar below uses 1.0F
                        // through j2_2.c inside this row.
                        r_2 rowModifier = f0.d_2.s(modifier, g1_2.Min);
                        f2_2 rowPolicy = e2_2.a(f0.j_2.a, a2.b_2.E, composer26, 0);
                        int rowKeyHash = Long.hashCode(composer26.T);
                        m1_2 rowLocals = composer26.l();
                        r_2 rowMaterialized = a2.a_2.c(rowModifier, composer26);
                        composer26.f0();
                        if (composer26.S) {
                            composer26.k(nodeFactory);
                        } else {
                            composer26.p0();
                        }
                        k1.f_2.H(rowPolicy, composer26, setMeasurePolicy);
                        k1.f_2.H(rowLocals, composer26, setLocals);
                        // This one call receives the key-hash and update-block setters that the
                        // column block applied in two separate steps.
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowKeyHash, composer26, setKeyHash, composer26, setUpdateBlock);
                        k1.f_2.H(rowMaterialized, composer26, setModifier);
                        // The bar is drawn with j2_2.r(modifier, 4), colored from the primary
                        // color with 0.75F and given c0_2.b; f0.d_2.h with j2_2.r(modifier, 12)
                        // then adds the space before the text.
                        f0.r_2.a(z.n_2.g(j2_2.c(j2_2.r(modifier, 4), 1.0F), v_2.c(0.75F, ColorKt.getPrimary()), c0_2.b), composer26, 0);
                        f0.d_2.h(j2_2.r(modifier, 12), composer26);
                        long translationFontSize = td.b_2.q(17);
                        long translationLineHeight = td.b_2.q(28);
                        // The translation uses smaller sizes, q(17) and q(28), and a text color
                        // built from the light text color with 0.88F.
                        MarkdownTextKt.renderAnnotatedText(translation, null, translationFontSize, null, v_2.c(0.88F, ColorKt.getTextLight()), null, translationLineHeight, null, translationOption, sharedOption, null,
                                null, null, null, null, null, null, null, null, false, false, composer26, 1573248, 0, 0,
                                2095274);
                        // p(true) ends the row node begun at f0 in this branch, before the shared
                        // group close below.
                        composer26.p(true);
                    } else {
                        // This branch also opens a group, with a different key, so the p(false)
                        // below always has one group to close.
                        composer26.b0(2037256097);
                    }
                    // The first call closes whichever translation group was opened; the second
                    // call then ends the column node.
                    composer26.p(false);
                    composer26.p(true);
                } else {
                    // Runs when S rejects the flags, so no nodes are built for this pass.
                    composer26.V();
                }
                return unit;
        }
        return unit;
    }
}
