/*
 * Renders a change-password form as one column: an optional notice for Google sign-in users, then
 * the password fields, a strength row, a confirmation field, two rule rows and a trailing action.
 * All the data it shows comes in through the constructor. The value holders are read during
 * rendering and handed to StateUpdater instances, which are built with a holder and a numeric tag.
 * The flags and strengthLevel are computed by the caller, so this code never checks passwords
 * itself. It only picks marks, colors and error styling from those values, and isGoogleUser
 * decides which optional parts appear.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import com.welmerel.app.utils.BidiTextDirectionKt;
import com.welmerel.app.viewmodel.AuthViewModel;

import kotlin.jvm.functions.Function1;

/* ── Change Password Content ── */

public final class ChangePasswordContent implements pq.d_2 {
    /**
     * When true, the notice row is drawn, and both the new-password field and the trailing action
     * are left out.
     */
    public final boolean isGoogleUser;
    /**
     * Drives the confirm field's error flag and border colors, and the mark and colors of the
     * second rule row.
     */
    public final boolean passwordsMatch;
    public final AuthViewModel viewModel;
    public final k1.z0_2 emailState;
    public final k1.z0_2 newPasswordState;
    public final k1.z0_2 newPasswordVisible;
    public final k1.z0_2 currentPasswordState;
    public final k1.z0_2 currentPasswordVisible;
    /**
     * Shown as the label beneath the strength bars in textColorSeed's color, and only while
     * currentPasswordState holds a non-empty string.
     */
    public final String errorMessage;
    /**
     * Color of the filled strength bars and of the label under them; bars beyond strengthLevel use
     * a dimmed color instead.
     */
    public final long textColorSeed;
    /**
     * Count of bars drawn in textColorSeed: 3 or more fills all three, and 0 or less fills none.
     */
    public final int strengthLevel;
    public final k1.z0_2 confirmPasswordState;
    public final k1.z0_2 confirmPasswordVisible;
    /**
     * Chooses between ✓ and • and the colors of the minimum-length rule row.
     */
    public final boolean hasMinimumLength;

    /**
     * Stores each argument as given and checks nothing, so a null holder only fails later, when
     * invoke reads it.
     */
    public ChangePasswordContent(boolean isGoogleUser, boolean passwordsMatch, AuthViewModel authViewModel,
                                 k1.z0_2 emailState, k1.z0_2 newPasswordState, k1.z0_2 newPasswordVisible,
                                 k1.z0_2 currentPasswordState, k1.z0_2 currentPasswordVisible, String errorMessage,
                                 long textColorSeed, int strengthLevel, k1.z0_2 confirmPasswordState,
                                 k1.z0_2 confirmPasswordVisible, boolean hasMinimumLength) {
        this.isGoogleUser = isGoogleUser;
        this.passwordsMatch = passwordsMatch;
        this.viewModel = authViewModel;
        this.emailState = emailState;
        this.newPasswordState = newPasswordState;
        this.newPasswordVisible = newPasswordVisible;
        this.currentPasswordState = currentPasswordState;
        this.currentPasswordVisible = currentPasswordVisible;
        this.errorMessage = errorMessage;
        this.textColorSeed = textColorSeed;
        this.strengthLevel = strengthLevel;
        this.confirmPasswordState = confirmPasswordState;
        this.confirmPasswordVisible = confirmPasswordVisible;
        this.hasMinimumLength = hasMinimumLength;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        // obj2 must be an Integer, or the cast throws; only its low two bits feed the check below.
        int num = (Integer) obj2;
        a2.h_2 centerAlignment = a2.b_2.F;
        // Example: num = 2 passes 0 and false, because (2 & 3) == 2. When composer.S returns
        // false, none of the form is built and composer.V() runs instead.
        if (composer.S(num & 1, (num & 3) != 2)) {
            // The same 12 sets the column's vertical gaps and, in the notice branch, its corner
            // radius and horizontal padding.
            float spacing = 12;
            f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.j(spacing), a2.b_2.H, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            k1.m1_2 columnLocals = composer.l();
            a2.o_2 companion = a2.o_2.a;
            a2.r_2 columnModifier = a2.a_2.c(companion, composer);
            a3.i_2.g.getClass();
            a3.g_2 nodeFactory = a3.h_2.b;
            composer.f0();
            // composer.S picks between composer.k(nodeFactory) and composer.p0(); each row opened
            // below repeats this pattern before setting its policy, locals, hash and modifier.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            a3.f_2 setMeasurePolicy = a3.h_2.f;
            k1.f_2.H(columnPolicy, composer, setMeasurePolicy);
            a3.f_2 setLocals = a3.h_2.e;
            k1.f_2.H(columnLocals, composer, setLocals);
            Integer columnHashKey = columnHash;
            a3.f_2 setHash = a3.h_2.g;
            k1.f_2.H(columnHashKey, composer, setHash);
            a3.e_2 applyHash = a3.h_2.h;
            k1.f_2.D(composer, applyHash);
            a3.f_2 setModifier = a3.h_2.d;
            k1.f_2.H(columnModifier, composer, setModifier);
            // Read once here and reused by the two later isGoogleUser checks, so all three
            // branches agree within one pass.
            boolean googleUser = this.isGoogleUser;
            if (googleUser) {
                // Each optional branch opens with composer.b0 and ends with composer.p(false). The
                // notice branch adds composer.p(true) to close the row it opened, keeping calls
                // paired whichever branch runs.
                composer.b0(803005693);
                a2.r_2 infoBoxModifier = f0.d_2.D(z.n_2.g(f0.j2_2.f(companion, 1.0F), ColorKt.getCardBackground(), n0.e_2.b(spacing)), spacing, 10);
                f0.f2_2 infoRowPolicy = f0.e2_2.a(f0.j_2.a, centerAlignment, composer, 48);
                int infoRowHash = Long.hashCode(composer.T);
                k1.m1_2 infoRowLocals = composer.l();
                a2.r_2 infoRowModifier = a2.a_2.c(infoBoxModifier, composer);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                k1.f_2.H(infoRowPolicy, composer, setMeasurePolicy);
                k1.f_2.H(infoRowLocals, composer, setLocals);
                com.google.android.gms.internal.firebase_auth_api.m1_2.p(infoRowHash, composer, setHash, composer, applyHash);
                k1.f_2.H(infoRowModifier, composer, setModifier);
                n2.f_2 infoIcon = aa.x_2.r();
                long iconTint = ColorKt.getAccent();
                h1.g3_2.b(infoIcon, null, f0.j2_2.n(companion, 18), iconTint, composer, 432, 0);
                f0.d_2.h(f0.j2_2.r(companion, 8), composer);
                h1.da_2.b("أنت مسجّل عبر Google — ستضيف كلمة مرور لتتمكن من الدخول بالبريد أيضاً.", null, h2.v_2.c(0.85F, ColorKt.getTextPrimary()), td.b_2.q(12), null, null, null, 0L, null, null, td.b_2.q(17), 0, false, 0, 0, null, null, composer, 24582, 48, 260074);
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(752164608);
                composer.p(false);
            }
            // Marker that composer.P() results are compared with to decide whether a handler must
            // be created and stored.
            k1.c_2 emptySlot = k1.k.a;
            // Starts as the plain transformation, but the confirm field below may overwrite this
            // local, so only fields built before that point rely on its first value.
            q3.d0_2 noVisualTransformation = q3.c0_2.a;
            if (!googleUser) {
                composer.b0(804276910);
                k1.z0_2 passwordState = this.newPasswordState;
                String passwordValue = (String) passwordState.getValue();
                a2.r_2 fieldModifier = f0.j2_2.f(companion, 1.0F);
                l3.n0_2 fieldTextStyle = new l3.n0_2(BidiTextDirectionKt.withBidiDirection((String) passwordState.getValue(), new l3.n0_2(0L, td.b_2.q(14), null, Typography_androidKt.getAppFontFamily(), 0L, 0, 0, 0L, 16777181).real));
                n0.d_2 fieldShape = n0.e_2.b(14);
                k1.z0_2 visibleState = this.newPasswordVisible;
                // Text shows as typed when the visibility flag is true; otherwise a new q3.q_2(0)
                // is used.
                q3.d0_2 transformation = ((Boolean) visibleState.getValue()).booleanValue() ? noVisualTransformation : new q3.q_2(0);
                h1.u5_2 outlinedTextFieldDefaults = h1.u5_2.a;
                long focusedBorder = ColorKt.getAccent();
                long unfocusedBorder = h2.v_2.c(0.25F, ColorKt.getTextPrimary());
                long focusedLabel = ColorKt.getAccent();
                h1.n9_2 fieldColors = h1.u5_2.c(0L, 0L, 0L, 0L, ColorKt.getAccent(), focusedBorder, unfocusedBorder, focusedLabel, 0L, composer, 2139088639);
                Object onValueChange = composer.P();
                // A StateUpdater is built only when composer.P() returns the emptySlot marker; any
                // other result is reused as the handler and nothing new is stored.
                if (onValueChange == emptySlot) {
                    // Tags 23, 24 and 25 separate the handlers for the new, current and confirm
                    // fields; the same holder is both read for the value and given to its handler.
                    onValueChange = new StateUpdater(passwordState, 23);
                    composer.m0(onValueChange);
                }
                ComposableSingletonsProfileScreenKt.INSTANCE.getClass();
                // The ScreenContentLambda35 slot gets the field's visibility holder and tag 0; the
                // other two fields use tags 1 and 2.
                h1.a6_2.a(passwordValue, (Function1) onValueChange, fieldModifier, false, fieldTextStyle, ComposableSingletonsProfileScreenKt.getProfileLambda11(), null, null, u1.e_2.e(-213858133, new ScreenContentLambda35(visibleState, 0), composer), null, false, transformation, null, null, true, 0, 0, fieldShape, fieldColors, composer, 806879664, 12582912, 1949080);
                composer.p(false);
            } else {
                composer.b0(752164608);
                composer.p(false);
            }
            // Built for every user, unlike the new-password field above.
            k1.z0_2 passwordState2 = this.currentPasswordState;
            String passwordValue2 = (String) passwordState2.getValue();
            a2.r_2 fieldModifier2 = f0.j2_2.f(companion, 1.0F);
            l3.n0_2 fieldTextStyle2 = new l3.n0_2(BidiTextDirectionKt.withBidiDirection((String) passwordState2.getValue(), new l3.n0_2(0L, td.b_2.q(14), null, Typography_androidKt.getAppFontFamily(), 0L, 0, 0, 0L, 16777181).real));
            float cornerRadius = 14;
            n0.d_2 fieldShape2 = n0.e_2.b(cornerRadius);
            k1.z0_2 visibleState2 = this.currentPasswordVisible;
            q3.d0_2 transformation2 = ((Boolean) visibleState2.getValue()).booleanValue() ? noVisualTransformation : new q3.q_2(0);
            h1.u5_2 outlinedTextFieldDefaults2 = h1.u5_2.a;
            long focusedBorder2 = ColorKt.getAccent();
            long unfocusedBorder2 = h2.v_2.c(0.25F, ColorKt.getTextPrimary());
            long focusedLabel2 = ColorKt.getAccent();
            h1.n9_2 fieldColors2 = h1.u5_2.c(0L, 0L, 0L, 0L, ColorKt.getAccent(), focusedBorder2, unfocusedBorder2, focusedLabel2, 0L, composer, 2139088639);
            Object onValueChange2 = composer.P();
            if (onValueChange2 == emptySlot) {
                onValueChange2 = new StateUpdater(passwordState2, 24);
                composer.m0(onValueChange2);
            }
            ComposableSingletonsProfileScreenKt.INSTANCE.getClass();
            h1.a6_2.a(passwordValue2, (Function1) onValueChange2, fieldModifier2, false, fieldTextStyle2, ComposableSingletonsProfileScreenKt.getProfileLambda12(), null, null, u1.e_2.e(-1199438247, new ScreenContentLambda35(visibleState2, 1), composer), null, false, transformation2, null, null, true, 0, 0, fieldShape2, fieldColors2, composer, 806879664, 12582912, 1949080);
            // The strength row depends on currentPasswordState, not newPasswordState; an empty
            // string skips the bars and the label entirely.
            if (((String) passwordState2.getValue()).length() > 0) {
                composer.b0(808187064);
                f0.h_2 barSpacing = f0.j_2.j(6);
                a2.r_2 barRowModifier = f0.j2_2.f(companion, 1.0F);
                f0.f2_2 barRowPolicy = f0.e2_2.a(barSpacing, centerAlignment, composer, 54);
                int barRowHash = Long.hashCode(composer.T);
                k1.m1_2 barRowLocals = composer.l();
                a2.r_2 barRowMaterialized = a2.a_2.c(barRowModifier, composer);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                k1.f_2.H(barRowPolicy, composer, setMeasurePolicy);
                k1.f_2.H(barRowLocals, composer, setLocals);
                com.google.android.gms.internal.firebase_auth_api.m1_2.p(barRowHash, composer, setHash, composer, applyHash);
                k1.f_2.H(barRowMaterialized, composer, setModifier);
                composer.b0(701611414);
                // Three strength bars; those above the current level are dimmed.
                for (int bar = 0; bar < 3; bar++) {
                    if (1.0f <= 0.0d) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    a2.r_2 barModifier = f0.j2_2.h(new f0.l1_2(1.0F, true), 5);
                    long barColor = this.textColorSeed;
                    // Example: with strengthLevel 2, bars 0 and 1 keep textColorSeed, and bar 2 is
                    // dimmed because 2 < 3; with strengthLevel 0, every bar is dimmed.
                    if (this.strengthLevel < bar + 1) {
                        barColor = h2.v_2.c(0.15F, ColorKt.getTextPrimary());
                    }
                    f0.r_2.a(z.n_2.g(barModifier, barColor, n0.e_2.b(3)), composer, 0);
                }
                // Closes the composer.b0 opened just before the loop; composer.p(true) further
                // down closes the bar row itself.
                composer.p(false);
                // Adds a gap of 4 between the bar row and the label.
                f0.d_2.h(f0.j2_2.r(companion, 4), composer);
                long labelSize = td.b_2.q(12);
                long labelColor = this.textColorSeed;
                p3.s_2 labelWeight = p3.s_2.D;
                h1.da_2.b(this.errorMessage, null, labelColor, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(752164608);
                composer.p(false);
            }
            k1.z0_2 confirmState = this.confirmPasswordState;
            String confirmValue = (String) confirmState.getValue();
            a2.r_2 fieldModifier3 = f0.j2_2.f(companion, 1.0F);
            l3.n0_2 fieldTextStyle3 = new l3.n0_2(BidiTextDirectionKt.withBidiDirection((String) confirmState.getValue(), new l3.n0_2(0L, td.b_2.q(14), null, Typography_androidKt.getAppFontFamily(), 0L, 0, 0, 0L, 16777181).real));
            n0.d_2 fieldShape3 = n0.e_2.b(cornerRadius);
            // Example: confirm text "abc" with passwordsMatch false gives isError true. An empty
            // confirm text gives false whatever the flag says, so an untouched field never shows
            // as an error.
            int confirmLength = ((String) confirmState.getValue()).length();
            boolean match = this.passwordsMatch;
            boolean isError = confirmLength > 0 && !match;
            k1.z0_2 visibleState3 = this.confirmPasswordVisible;
            // Reuses the shared local, so from here it holds the hidden-text transformation
            // whenever visibleState3 is false; only the confirm field reads it afterward.
            if (!(Boolean) visibleState3.getValue()) {
                noVisualTransformation = new q3.q_2(0);
            }
            h1.u5_2 outlinedTextFieldDefaults3 = h1.u5_2.a;
            // An empty or matching confirmation keeps the accent color when focused; only a
            // non-empty mismatch switches to the error color.
            long focusedBorder3 = ((String) confirmState.getValue()).length() == 0 || match ? ColorKt.getAccent() : ColorKt.getErrorColor();
            // Three cases: empty text gives the dim border, a match gives the fixed color made
            // from constant 4279286145L, and a non-empty mismatch gives the error color.
            long unfocusedBorder3 = ((String) confirmState.getValue()).length() == 0 ? h2.v_2.c(0.25F, ColorKt.getTextPrimary()) : match ? h2.c0_2.d(4279286145L) : ColorKt.getErrorColor();
            long focusedLabel3 = ColorKt.getAccent();
            h1.n9_2 fieldColors3 = h1.u5_2.c(0L, 0L, 0L, 0L, ColorKt.getAccent(), focusedBorder3, unfocusedBorder3, focusedLabel3, 0L, composer, 2139088639);
            Object onValueChange3 = composer.P();
            if (onValueChange3 == emptySlot) {
                onValueChange3 = new StateUpdater(confirmState, 25);
                composer.m0(onValueChange3);
            }
            ComposableSingletonsProfileScreenKt.INSTANCE.getClass();
            // isError is passed here together with the border colors chosen above, so the error
            // flag and the borders follow the same empty-or-match rules.
            h1.a6_2.a(confirmValue, (Function1) onValueChange3, fieldModifier3, false, fieldTextStyle3, ComposableSingletonsProfileScreenKt.getProfileLambda13(), null, null, u1.e_2.e(-1748128432, new ScreenContentLambda35(visibleState3, 2), composer), null, isError, noVisualTransformation, null, null, true, 0, 0, fieldShape3, fieldColors3, composer, 806879664, 12582912, 1940888);
            // Used for the gaps in both rule rows and also passed to f0.d_2.e when building the
            // trailing action.
            float ruleSpacing = 8;
            f0.f2_2 ruleRowPolicy = f0.e2_2.a(f0.j_2.j(ruleSpacing), centerAlignment, composer, 54);
            int ruleRowHash = Long.hashCode(composer.T);
            k1.m1_2 ruleRowLocals = composer.l();
            a2.r_2 ruleRowModifier = a2.a_2.c(companion, composer);
            // The node factory and setters are fetched again for the rule rows; they are the same
            // static fields read at the top.
            a3.i_2.g.getClass();
            a3.g_2 nodeFactory2 = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory2);
            } else {
                composer.p0();
            }
            a3.f_2 setMeasurePolicy2 = a3.h_2.f;
            k1.f_2.H(ruleRowPolicy, composer, setMeasurePolicy2);
            a3.f_2 setLocals2 = a3.h_2.e;
            k1.f_2.H(ruleRowLocals, composer, setLocals2);
            Integer ruleRowHashKey = ruleRowHash;
            a3.f_2 setHash2 = a3.h_2.g;
            k1.f_2.H(ruleRowHashKey, composer, setHash2);
            a3.e_2 applyHash2 = a3.h_2.h;
            k1.f_2.D(composer, applyHash2);
            a3.f_2 setModifier2 = a3.h_2.d;
            k1.f_2.H(ruleRowModifier, composer, setModifier2);
            boolean minLength = this.hasMinimumLength;
            // The ✓ mark and the color from 4279286145L are used together when the flag is true;
            // otherwise • is drawn with a half-alpha primary color.
            String minLengthMark = minLength ? "✓" : "•";
            long minLengthMarkColor;
            if (minLength) {
                minLengthMarkColor = h2.c0_2.d(4279286145L);
            } else {
                minLengthMarkColor = h2.v_2.c(0.5F, ColorKt.getTextPrimary());
            }
            long markSize = td.b_2.q(14);
            p3.s_2 markWeight = p3.s_2.D;
            h1.da_2.b(minLengthMark, null, minLengthMarkColor, markSize, null, markWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            // The rule text uses the same two-way color choice as its mark, but with 0.6 rather
            // than 0.5 for the unmet case.
            h1.da_2.b("8 أحرف على الأقل", null, minLength ? h2.c0_2.d(4279286145L) : h2.v_2.c(0.6F, ColorKt.getTextPrimary()), td.b_2.q(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
            // Closes the minimum-length row before the match row is opened, so the two rules are
            // separate sibling rows.
            composer.p(true);
            f0.f2_2 matchRowPolicy = f0.e2_2.a(f0.j_2.j(ruleSpacing), centerAlignment, composer, 54);
            int matchRowHash = Long.hashCode(composer.T);
            k1.m1_2 matchRowLocals = composer.l();
            a2.r_2 matchRowModifier = a2.a_2.c(companion, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory2);
            } else {
                composer.p0();
            }
            k1.f_2.H(matchRowPolicy, composer, setMeasurePolicy2);
            k1.f_2.H(matchRowLocals, composer, setLocals2);
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(matchRowHash, composer, setHash2, composer, applyHash2);
            k1.f_2.H(matchRowModifier, composer, setModifier2);
            // Mirrors the minimum-length row, using passwordsMatch for the mark, the mark color
            // and the text color.
            String matchMark = match ? "✓" : "•";
            h1.da_2.b(matchMark, null, match ? h2.c0_2.d(4279286145L) : h2.v_2.c(0.5F, ColorKt.getTextPrimary()), td.b_2.q(14), null, markWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            h1.da_2.b("كلمتا المرور متطابقتان", null, match ? h2.c0_2.d(4279286145L) : h2.v_2.c(0.6F, ColorKt.getTextPrimary()), td.b_2.q(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
            composer.p(true);
            if (!googleUser) {
                composer.b0(813142166);
                AuthViewModel authViewModel = this.viewModel;
                boolean viewModelChanged = composer.h(authViewModel);
                k1.z0_2 email = this.emailState;
                // The bitwise | makes both composer.h and composer.f run on every pass, instead of
                // stopping after the first true result.
                boolean invalid = viewModelChanged | composer.f(email);
                Object onClick = composer.P();
                // The stored handler is replaced when either check reports true or nothing is
                // stored yet. Otherwise the earlier AuthActionHandler is kept, even though it
                // holds the view model and email holder from when it was made.
                if (invalid || onClick == emptySlot) {
                    // Tag 2 is passed to AuthActionHandler along with the view model and email
                    // holder; what that tag selects is decided inside AuthActionHandler.
                    onClick = new AuthActionHandler(authViewModel, email, 2);
                    composer.m0(onClick);
                }
                pq.a_2 function0 = (pq.a_2) onClick;
                a2.g_2 endAlignment = a2.b_2.I;
                h1.u_2.q(function0, new f0.u0_2(endAlignment), false, null, null, f0.d_2.e(ruleSpacing, 0.0F, 2), ComposableSingletonsProfileScreenKt.getProfileLambda14(), composer, 817889280, 380);
            } else {
                composer.b0(752164608);
            }
            // Closes whichever branch of the action check ran, matching its composer.b0.
            composer.p(false);
            // Pairs with the column's opening composer.f0(), closing the outer column after all
            // its children.
            composer.p(true);
        } else {
            // Reached only when composer.S rejects the pass; no child is built and none of the
            // state holders are read.
            composer.V();
        }
        // The same result object is returned whether or not the form was built.
        return zp.f0_2.a;
    }
}
