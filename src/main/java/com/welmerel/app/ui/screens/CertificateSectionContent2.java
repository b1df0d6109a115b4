/*
 * Renders one certificate panel as a composable body that takes a composer and change flags. It
 * emits an outer box whose click handler is onDismiss. It then reads the issued-certificate,
 * loading and error holders to choose one of four contents: a loading view, a requirements view
 * for certain error texts, an error view with retry, or the certificate preview with a row of
 * three buttons. Each callback is cached in the composer and rebuilt only when the inputs it is
 * keyed on change. The retry callbacks are handed the same three holders that drive the choice, so
 * what they hold decides the next branch.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Picture;

import com.welmerel.app.data.repository.SecureCertificateClient;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.shared.storage.IssuedCertificate;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * All inputs arrive through the constructor and are only read in invoke; every field is final, so
 * the class carries no state of its own between calls.
 */
public final class CertificateSectionContent2 implements pq.d_2 {
    public final pq.a_2 onDismiss;
    public final String title;
    public final CertificateRequirementSpec spec;
    public final List requirements;
    public final MainViewModel viewModel;
    public final o8.l navController;
    public final br.e0_2 coroutineScope;
    public final SecureCertificateClient secureCertificateClient;
    public final String verificationKey;
    /**
     * Holds the IssuedCertificate or null; a non-null value selects the preview branch and enables
     * all three buttons in the row.
     */
    public final k1.z0_2 issuedCertificateState;
    /**
     * Boolean flag; while it is true and no certificate is held, the loading view is shown even if
     * an error is also set.
     */
    public final k1.z0_2 loadingState;
    /**
     * Error message or null; with no certificate, its text decides between the requirements view
     * and the generic error view.
     */
    public final k1.z0_2 errorState;
    public final Picture picture;
    public final boolean previewEnabled;
    public final String statusText;
    public final Bitmap certificateBitmap;
    public final k1.z0_2 firstFieldState;
    public final k1.z0_2 secondFieldState;
    public final String courseLabel;
    public final String teacherLabel;
    public final k1.z0_2 thirdFieldState;
    public final k1.z0_2 fourthFieldState;
    /**
     * accentColor, backgroundAlpha and baseColor are not used here; they are passed unchanged to
     * CertificatePreviewContent.
     */
    public final long accentColor;
    public final float backgroundAlpha;
    public final long baseColor;
    public final Context context;
    /**
     * workTitle feeds the icon button's save callback and the preview, while certificateId feeds
     * both text buttons.
     */
    public final String workTitle;
    public final String courseWorkLabel;
    public final String learnerName;
    public final String progressLabel;
    public final String badge;
    public final String certificateId;

    public CertificateSectionContent2(pq.a_2 onDismiss, String title, CertificateRequirementSpec spec, List requirements,
            MainViewModel viewModel, o8.l navController, br.e0_2 coroutineScope,
            SecureCertificateClient secureCertificateClient, String verificationKey, k1.z0_2 issuedCertificateState,
            k1.z0_2 loadingState, k1.z0_2 errorState, Picture picture, boolean previewEnabled, String statusText,
            Bitmap certificateBitmap, k1.z0_2 firstFieldState, k1.z0_2 secondFieldState, String courseLabel,
            String teacherLabel, k1.z0_2 thirdFieldState, k1.z0_2 fourthFieldState, long accentColor,
            float backgroundAlpha, long baseColor, Context context, String workTitle, String courseWorkLabel,
            String learnerName, String progressLabel, String badge, String certificateId) {
        this.onDismiss = onDismiss;
        this.title = title;
        this.spec = spec;
        this.requirements = requirements;
        this.viewModel = viewModel;
        this.navController = navController;
        this.coroutineScope = coroutineScope;
        this.secureCertificateClient = secureCertificateClient;
        this.verificationKey = verificationKey;
        this.issuedCertificateState = issuedCertificateState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.picture = picture;
        this.previewEnabled = previewEnabled;
        this.statusText = statusText;
        this.certificateBitmap = certificateBitmap;
        this.firstFieldState = firstFieldState;
        this.secondFieldState = secondFieldState;
        this.courseLabel = courseLabel;
        this.teacherLabel = teacherLabel;
        this.thirdFieldState = thirdFieldState;
        this.fourthFieldState = fourthFieldState;
        this.accentColor = accentColor;
        this.backgroundAlpha = backgroundAlpha;
        this.baseColor = baseColor;
        this.context = context;
        this.workTitle = workTitle;
        this.courseWorkLabel = courseWorkLabel;
        this.learnerName = learnerName;
        this.progressLabel = progressLabel;
        this.badge = badge;
        this.certificateId = certificateId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        int changed = (Integer) obj2;
        // Only the low two bits of changed matter here: 2 or 6 (low bits equal 2) make
        // shouldCompose false, while 3 makes it true. forceFlag keeps bit 0, and both go to
        // composer.S, whose result picks the body or the else branch.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        a3.q2_2 applier = composer.a;
        if (composer.S(forceFlag, shouldCompose)) {
            a2.o_2 companion = a2.o_2.a;
            a2.r_2 backgroundModifier = f0.d_2.C(
                    z.n_2.g(f0.j2_2.d(companion, 1.0F), h2.v_2.c(0.85F, h2.v_2.b), h2.c0_2.b), 16);
            pq.a_2 dismiss = onDismiss;
            // The dismiss click lambda is rebuilt only when onDismiss changed or the cached value
            // is still the empty marker k1.k.a; otherwise the cached instance is reused, so the
            // click modifier gets the same object across passes.
            boolean dismissChanged = composer.f(dismiss);
            Object dismissClick = composer.P();
            k1.c_2 empty = k1.k.a;
            if (dismissChanged || dismissClick == empty) {
                dismissClick = new DismissClickLambda(0, dismiss);
                composer.m0(dismissClick);
            }
            a2.r_2 clickableModifier = z.n_2.n(backgroundModifier, false, null, (pq.a_2) dismissClick, 15);
            // The outer box node is configured in a fixed order: measure policy, local map, key
            // hash, then modifier. The column and row below repeat that sequence with the same
            // setters.
            y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.e, false);
            // The composer's T value is folded to an int by Long.hashCode and written into the
            // node through setKeyHash.
            int compositeKeyHash = Long.hashCode(composer.T);
            k1.m1_2 localMap = composer.l();
            a2.r_2 boxModifier = a2.a_2.c(clickableModifier, composer);
            a3.i_2.g.getClass();
            a3.g_2 nodeFactory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            a3.f_2 setMeasurePolicy = a3.h_2.f;
            k1.f_2.H(boxPolicy, composer, setMeasurePolicy);
            a3.f_2 setLocalMap = a3.h_2.e;
            k1.f_2.H(localMap, composer, setLocalMap);
            Integer keyHash = compositeKeyHash;
            a3.f_2 setKeyHash = a3.h_2.g;
            k1.f_2.H(keyHash, composer, setKeyHash);
            a3.e_2 applyKeyHash = a3.h_2.h;
            k1.f_2.D(composer, applyKeyHash);
            a3.f_2 setModifier = a3.h_2.d;
            k1.f_2.H(boxModifier, composer, setModifier);
            k1.z0_2 certificateState = issuedCertificateState;
            IssuedCertificate certificate = (IssuedCertificate) certificateState.getValue();
            String titleText = this.title;
            CertificateRequirementSpec requirementSpec = spec;
            k1.z0_2 loading = loadingState;
            k1.z0_2 error = errorState;
            // The loading view wins whenever no certificate is held and either loading is true or
            // no error is set. For example, certificate null, loading false and error null still
            // show loading. Certificate null, loading false and error set fall through to the
            // checks below.
            if (certificate == null && ((Boolean) loading.getValue() || (String) error.getValue() == null)) {
                // Each branch opens with composer.b0 and its own constant and closes with
                // composer.p(false); keep that pairing when adding or moving a branch.
                composer.b0(1931616231);
                CertificatesScreenKt.CertificateLoadingContent(titleText, requirementSpec, dismiss, composer, 0);
                composer.p(false);
            } else {
                // The certificate holder is read again here instead of reusing certificate, and
                // the branches below read it yet again.
                IssuedCertificate currentCertificate = (IssuedCertificate) certificateState.getValue();
                br.e0_2 scope = coroutineScope;
                SecureCertificateClient client = secureCertificateClient;
                String key = verificationKey;
                // errorText is only assigned inside the next condition. The requirements view is
                // chosen when no certificate is held, the error text fails yq.k.w0, and any one of
                // the six yq.k.i0 phrase tests passes; the tests run left to right and stop at the
                // first that passes.
                String errorText;
                // Errors that mean the lessons are not finished yet show the requirements view
                if (currentCertificate == null && (errorText = (String) error.getValue()) != null && !yq.k.w0(errorText)
                        && (yq.k.i0(errorText, "\u0644\u0645 \u064a\u0648\u062b", false)
                        || yq.k.i0(errorText, "\u0644\u0645 \u064a\u062a\u0645 \u062a\u0648\u062b\u064a\u0642", false)
                        || yq.k.i0(errorText, "\u0623\u0643\u0645\u0644 \u0643\u0644 \u062f\u0631\u0648\u0633", false)
                        || yq.k.i0(errorText, "\u0627\u0643\u0645\u0644 \u0643\u0644 \u062f\u0631\u0648\u0633", false)
                        || yq.k.i0(errorText, "\u0623\u0643\u0645\u0644 \u062f\u0631\u0648\u0633", false)
                        || yq.k.i0(errorText, "\u0627\u0643\u0645\u0644 \u062f\u0648\u0631\u0633", false))) {
                    composer.b0(1931950876);
                    // CertificateRequirementsContent only learns whether a view model and a nav
                    // controller exist; the view model itself is not passed on.
                    boolean hasViewModel = viewModel != null;
                    o8.l navigation = navController;
                    boolean hasNavController = navigation != null;
                    // The navigate callback depends on onDismiss and the nav controller. The
                    // single | means both composer checks always run, with no short-circuit.
                    boolean navigateChanged = composer.f(dismiss) | composer.h(navigation);
                    Object navigateAction = composer.P();
                    if (navigateChanged || navigateAction == empty) {
                        navigateAction = new NavigateAndDismissLambda(0, dismiss, navigation);
                        composer.m0(navigateAction);
                    }
                    Function1 onNavigate = (Function1) navigateAction;
                    // The retry callback is keyed on scope, client and key only; the loading,
                    // error and certificate holders it also receives are not part of the check.
                    boolean retryChanged = composer.h(scope) | composer.h(client) | composer.f(key);
                    Object retryAction = composer.P();
                    if (retryChanged || retryAction == empty) {
                        // The trailing 0 here and 1 in the error branch give two
                        // CertificateFetchLambda instances built from the same inputs, each cached
                        // separately by its own branch.
                        retryAction = new CertificateFetchLambda(scope, loading, client, key, error, certificateState, 0);
                        composer.m0(retryAction);
                    }
                    pq.a_2 onRetry = (pq.a_2) retryAction;
                    CertificatesScreenKt.CertificateRequirementsContent(titleText, requirementSpec, this.requirements,
                            hasViewModel, hasNavController, onNavigate, onRetry, dismiss, composer, 0);
                    composer.p(false);
                } else if ((IssuedCertificate) certificateState.getValue() == null && (String) error.getValue() != null) {
                    composer.b0(1933135634);
                    String message = (String) error.getValue();
                    // The error holder is read a second time here, so a null is replaced by an
                    // empty string before it is shown.
                    if (message == null) {
                        message = "";
                    }
                    boolean retryChanged = composer.h(scope) | composer.h(client) | composer.f(key);
                    Object retryAction = composer.P();
                    if (retryChanged || retryAction == empty) {
                        retryAction = new CertificateFetchLambda(scope, loading, client, key, error, certificateState, 1);
                        composer.m0(retryAction);
                    }
                    CertificatesScreenKt.CertificateErrorContent(message, (pq.a_2) retryAction, dismiss, composer, 0);
                    composer.p(false);
                } else {
                    // Only reached with a certificate held, because both earlier branches cover
                    // every case where the certificate is null and an error is set.
                    composer.b0(1934339519);
                    a2.r_2 fillModifier = f0.j2_2.d(companion, 1.0F);
                    // The no-op click handler depends on nothing, so it is built once and then
                    // reused. It gives the column its own click handler, separate from the box's
                    // dismiss click.
                    Object consumeClick = composer.P();
                    if (consumeClick == empty) {
                        consumeClick = new NoOpClickLambda(0);
                        composer.m0(consumeClick);
                    }
                    a2.r_2 columnClickModifier = z.n_2.n(fillModifier, false, null, (pq.a_2) consumeClick, 14);
                    a2.g_2 horizontalAlignment = a2.b_2.I;
                    f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.e, horizontalAlignment, composer, 54);
                    int columnKeyHash = Long.hashCode(composer.T);
                    k1.m1_2 columnLocalMap = composer.l();
                    a2.r_2 columnModifier = a2.a_2.c(columnClickModifier, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy);
                    k1.f_2.H(columnLocalMap, composer, setLocalMap);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnKeyHash, composer, setKeyHash, composer,
                            applyKeyHash);
                    k1.f_2.H(columnModifier, composer, setModifier);
                    if (!(1.0F > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    Picture certificatePicture = picture;
                    boolean enabledFlag = previewEnabled;
                    br.e0_2 actionScope = scope;
                    Context appContext = context;
                    k1.z0_2 issuedState = certificateState;
                    String saveTitle = workTitle;
                    // The preview area is given a weight object of 1.0F. CertificatePreviewContent
                    // receives the picture, flags, labels, colors, field states, context,
                    // workTitle and the certificate holder.
                    f0.d_2.a(f0.d_2.j(new f0.l1_2(1.0F, false), 0.7070707F), null, false,
                            u1.e_2.e(-463271195,
                            new CertificatePreviewContent(certificatePicture, enabledFlag, statusText, certificateBitmap,
                            firstFieldState, secondFieldState, actionScope, courseLabel, teacherLabel, thirdFieldState,
                            fourthFieldState, accentColor, backgroundAlpha, baseColor, appContext, issuedState, saveTitle,
                            courseWorkLabel, learnerName, progressLabel, badge), composer), composer, 3072, 6);
                    a2.r_2 rowModifier = com.google.android.gms.internal.firebase_auth_api.m1_2.z(companion, 24, composer,
                            companion, 0.96F);
                    f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.j(8), a2.b_2.E, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.T);
                    k1.m1_2 rowLocalMap = composer.l();
                    a2.r_2 rowMaterialized = a2.a_2.c(rowModifier, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(rowPolicy, composer, setMeasurePolicy);
                    k1.f_2.H(rowLocalMap, composer, setLocalMap);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowKeyHash, composer, setKeyHash, composer,
                            applyKeyHash);
                    k1.f_2.H(rowMaterialized, composer, setModifier);
                    // Both hasCertificate and the icon color read the certificate holder. With a
                    // certificate, the color built from 4280669030L is used directly; without one,
                    // that color is passed through h2.v_2.c with 0.4F.
                    boolean hasCertificate = (IssuedCertificate) issuedState.getValue() != null;
                    long iconButtonColor = (IssuedCertificate) issuedState.getValue() != null ? h2.c0_2.d(4280669030L)
                            : h2.v_2.c(0.4F, h2.c0_2.d(4280669030L));
                    float cornerRadius = 12;
                    a2.r_2 iconButtonModifier = f0.j2_2.n(z.n_2.g(companion, iconButtonColor, n0.e_2.b(cornerRadius)), 48);
                    // The icon button's save callback is keyed on scope, picture, context and
                    // workTitle.
                    boolean saveChanged = composer.h(actionScope) | composer.h(certificatePicture) | composer.h(appContext)
                            | composer.f(saveTitle);
                    Object saveAction = composer.P();
                    if (saveChanged || saveAction == empty) {
                        // This overload takes (scope, picture, context, title), while the export
                        // button below uses (scope, picture, fileName, context); keep each call
                        // matched to its overload's argument order.
                        saveAction = new CertificateExportLambda(actionScope, certificatePicture, appContext, saveTitle);
                        composer.m0(saveAction);
                    }
                    pq.a_2 onSave = (pq.a_2) saveAction;
                    ComposableSingletons$CertificatesScreenKt.INSTANCE.getClass();
                    h1.u_2.h(onSave, iconButtonModifier, hasCertificate, null, null,
                            ComposableSingletons$CertificatesScreenKt.getIconButtonContent(), composer, 1572864, 56);
                    boolean primaryEnabled = (IssuedCertificate) issuedState.getValue() != null;
                    float primaryWeight = 1.2F;
                    if (!(1.2F > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The clamp leaves 1.2F unchanged, giving the primary and secondary buttons
                    // weights of 1.2F and 1.0F, a 6:5 ratio.
                    f0.l1_2 primaryWeightModifier = new f0.l1_2(1.2F > Float.MAX_VALUE ? Float.MAX_VALUE : primaryWeight,
                            true);
                    f0.z1_2 defaultPadding = h1.a0_2.a;
                    h1.z_2 primaryColors = h1.a0_2.a(ColorKt.getPrimary(), 0L, 0L, 0L, composer, 14);
                    n0.d_2 primaryShape = n0.e_2.b(cornerRadius);
                    float horizontalPadding = 4;
                    f0.z1_2 primaryPadding = f0.d_2.e(horizontalPadding, 0.0F, 2);
                    // The export callback is keyed on scope, picture, certificateId and context;
                    // exportChanged and exportAllChanged are just the two halves of that check.
                    boolean exportChanged = composer.h(actionScope) | composer.h(certificatePicture);
                    String fileName = this.certificateId;
                    boolean exportAllChanged = exportChanged | composer.f(fileName) | composer.h(appContext);
                    Object exportAction = composer.P();
                    if (exportAllChanged || exportAction == empty) {
                        exportAction = new CertificateExportLambda(actionScope, certificatePicture, fileName, appContext);
                        composer.m0(exportAction);
                    }
                    pq.a_2 onExport = (pq.a_2) exportAction;
                    pq.e_2 primaryContent = ComposableSingletons$CertificatesScreenKt.getPrimaryButtonContent();
                    float secondaryWeight = 1.0F;
                    h1.u_2.b(onExport, primaryWeightModifier, primaryEnabled, primaryShape, primaryColors, null, null,
                            primaryPadding, primaryContent, composer, 817889280, 352);
                    boolean secondaryEnabled = (IssuedCertificate) issuedState.getValue() != null;
                    if (!(1.0F > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    f0.l1_2 secondaryWeightModifier = new f0.l1_2(
                            1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : secondaryWeight, true);
                    h1.z_2 secondaryColors = h1.a0_2.a(h2.v_2.c(0.2F, h2.v_2.f), 0L, 0L, 0L, composer, 14);
                    n0.d_2 secondaryShape = n0.e_2.b(cornerRadius);
                    f0.z1_2 secondaryPadding = f0.d_2.e(horizontalPadding, 0.0F, 2);
                    // The secondary callback adds previewEnabled to the keys and also receives the
                    // certificate holder, which is not part of the check.
                    boolean secondaryChanged = composer.h(actionScope) | composer.h(certificatePicture)
                            | composer.f(fileName) | composer.g(enabledFlag) | composer.h(appContext);
                    Object secondaryAction = composer.P();
                    if (secondaryChanged || secondaryAction == empty) {
                        secondaryAction = new CertificateSecondaryActionLambda(actionScope, certificatePicture, fileName,
                                enabledFlag, appContext, issuedState);
                        composer.m0(secondaryAction);
                    }
                    h1.u_2.b((pq.a_2) secondaryAction, secondaryWeightModifier, secondaryEnabled, secondaryShape,
                            secondaryColors, null, null, secondaryPadding,
                            ComposableSingletons$CertificatesScreenKt.getSecondaryButtonContent(), composer, 817889280,
                            352);
                    f0.c_2.z(composer, true, true, false);
                }
            }
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }
}
