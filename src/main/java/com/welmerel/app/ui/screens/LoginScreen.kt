/*
 * Runs the sign-in and sign-up form on one screen, with isSignUp switching which fields, labels
 * and sizes appear. It sends email and password, Google and guest actions to AuthViewModel and
 * reacts to its authState flow. Typed values and dialog flags are held in rememberSaveable state,
 * so they survive configuration changes. Google results come back through an activity-result
 * launcher: in login mode the ID token goes straight to signInWithGoogle, while in sign-up mode it
 * waits through a full-name dialog and then a terms dialog before signUpWithGoogle is called. The
 * screen height decides a compact layout with smaller spacing, logo and fonts.
 */
package com.welmerel.app.ui.screens

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.welmerel.app.R
import com.welmerel.app.ui.theme.AppTheme
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.BackgroundDark
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.PrimaryLight
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.utils.detectTextDirection
import com.welmerel.app.viewmodel.AuthViewModel

/**
 * navController is used only for the terms and privacy routes, and viewModel receives every auth
 * action. onLoginSuccess runs from the LaunchedEffect below each time authState becomes Success,
 * whichever action produced it.
 */
@Composable
fun LoginScreen(
    navController: NavController,
    viewModel: AuthViewModel,
    onLoginSuccess: () -> Unit
) {
    // collectAsState recomposes the screen on every emission. The main button's enabled flag, its
    // spinner and the LaunchedEffect keyed on this value all read it.
    val authState by viewModel.authState.collectAsState()
    val context = LocalContext.current
    // Flipping this flag does not clear emailOrPhone, password or acceptedTerms, so typed values
    // carry over between login and sign-up. The Google launcher reads the flag when the result
    // arrives, so the mode at that moment decides which Google flow runs.
    var isSignUp by rememberSaveable { mutableStateOf(false) }
    // Used only by the form's sign-up path. It must pass isValidFullName before signUp is called,
    // and it is passed on as typed, without trimming.
    var fullName by rememberSaveable { mutableStateOf("") }

    // The field is labelled as email and opens the email keyboard. Its raw value goes unchanged to
    // login, signUp and resetPassword.
    var emailOrPhone by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }

    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    // Needed only for the form's sign-up. The Google sign-up path has its own terms dialog instead
    // and does not read this flag.
    var acceptedTerms by rememberSaveable { mutableStateOf(false) }

    var showGuestConfirm by rememberSaveable { mutableStateOf(false) }
    // Together with the next three values, this drives the Google sign-up sequence: launcher, then
    // name dialog, then terms dialog, then signUpWithGoogle. The flags make sure only one of the
    // two dialogs shows at a time.
    var showGoogleNameDialog by rememberSaveable { mutableStateOf(false) }
    var showGoogleTermsDialog by rememberSaveable { mutableStateOf(false) }
    // Holds the Google ID token between the dialog steps. It is read only when the terms dialog is
    // confirmed.
    var pendingGoogleIdToken by rememberSaveable { mutableStateOf<String?>(null) }
    // Kept apart from fullName, so the form's name field and the Google name dialog never share
    // input.
    var googleFullName by rememberSaveable { mutableStateOf("") }

    // responsive layout : Smallish if height is 650 or less
    val configuration = LocalConfiguration.current
    // Measured in dp, not pixels. For example, 640 gives a small screen and 700 does not.
    val configurationHeight = configuration.screenHeightDp
    // The layout code mostly combines this with isSignUp. A short screen in sign-up mode is the
    // tightest case, because it shows the most fields.
    val isSmallScreen = configurationHeight <= 650

    // Lets the column scroll when the fields, especially in sign-up mode, are taller than the
    // screen.
    val scrollState = rememberScrollState()
    // Created once with plain remember, without keys, so later height changes do not reset it. The
    // Google button's onTextLayout only ever lowers this value and never raises it again.
    var googleButtonFontSize by remember { mutableStateOf(if (isSmallScreen) 19.sp else 16.sp) }

    // Fed by the Google button, which builds sign-in options with requestIdToken, using the
    // default_web_client_id string, and requestEmail. Without requestIdToken, account.idToken
    // would be null and the callback would do nothing. Activity-result launchers must be
    // registered during composition, which is why this is created here and not inside the click
    // handler.
    val googleSignInLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        try {
            // getResult(ApiException::class.java) throws ApiException when the sign-in failed or
            // was cancelled, which sends control to the catch below.
            val account = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                .getResult(ApiException::class.java)
            val idToken = account.idToken
            // A null token ends the callback silently, with no toast and no view-model call.
            if (idToken != null) {
                if (isSignUp) {
                    // عند إنشاء حساب يُطلب الاسم الثلاثي ثم الموافقة على الشروط أولاً
                    pendingGoogleIdToken = idToken
                    showGoogleNameDialog = true
                } else {
                    // Login mode needs no extra input. The outcome comes back through authState
                    // and is handled by the LaunchedEffect.
                    viewModel.signInWithGoogle(idToken)
                }
            }
        } catch (e: ApiException) {
            // Only ApiException is caught here. Any other exception thrown in this callback
            // propagates.
            Toast.makeText(context, "فشل تسجيل الدخول باستخدام Google", Toast.LENGTH_SHORT).show()
        }
    }

    // Keyed on authState, so the body runs again only when the state value changes, not on every
    // recomposition. Each new state therefore triggers at most one toast or one onLoginSuccess
    // call.
    LaunchedEffect(authState) {
        when (val state = authState) {
            is AuthViewModel.AuthState.Success -> {
                onLoginSuccess()
            }

            is AuthViewModel.AuthState.Error -> {
                // Shows whatever text the view model put in the Error state, for login, sign-up,
                // Google, guest or reset failures alike.
                Toast.makeText(context, state.message, Toast.LENGTH_LONG).show()
            }
            is AuthViewModel.AuthState.PasswordResetSent -> {
                // The state set after resetPassword, which is called from the forgot-password
                // link.
                Toast.makeText(context, "تم إرسال رابط استعادة كلمة المرور إلى بريدك الإلكتروني", Toast.LENGTH_LONG).show()
            }
            else -> Unit
        }
    }

    // systemBarsPadding keeps the content clear of the status and navigation bars. The dark
    // background still fills the whole screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(BackgroundDark)
            .systemBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        // Top padding by case: sign-up on a small screen 16dp, sign-up on a tall screen 0dp, login
        // on a tall screen paddingLarge, login on a small screen 16dp. Bottom padding is 16dp on
        // small screens. The compact case, a small screen in sign-up mode, drops the uniform
        // paddingMedium gaps and packs items from the top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(
                    start = AppTheme.dimens.paddingLarge,
                    top = if (isSignUp) {
                        if (isSmallScreen) 16.dp else 0.dp
                    } else if (!isSmallScreen) {
                        AppTheme.dimens.paddingLarge
                    } else {
                        16.dp
                    },
                    end = AppTheme.dimens.paddingLarge,
                    bottom = if (isSmallScreen) 16.dp else AppTheme.dimens.paddingLarge
                ),
            verticalArrangement = if (isSmallScreen && isSignUp) {
                Arrangement.Top
            } else {
                Arrangement.spacedBy(AppTheme.dimens.paddingMedium)
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Skipped in the compact case. Otherwise its height is paddingLarge only for login on
            // a tall screen, and 0dp in the other cases.
            if (!(isSmallScreen && isSignUp)) {
                Spacer(
                    modifier = Modifier.height(
                        if (isSignUp) 0.dp else if (!isSmallScreen) AppTheme.dimens.paddingLarge else 0.dp
                    )
                )
            }

            // ── الشعار ──
            Box(
                modifier = Modifier
                    .size(
                        if (isSmallScreen && isSignUp) {
                            // The logo box is 0.7× logoSize in the compact case, 0.9× on other
                            // small screens and 1× on tall screens.
                            AppTheme.dimens.logoSize * 0.7f
                        } else if (isSmallScreen) {
                            AppTheme.dimens.logoSize * 0.9f
                        } else {
                            AppTheme.dimens.logoSize
                        }
                    )
                    .clip(CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The two launcher-icon layers are stacked: this background fills the circle and
                // is cropped to it.
                Image(
                    painter = painterResource(R.mipmap.ic_launcher_background),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // The foreground is sized at 1.0, 1.2 or 1.4 times logoSize and then scaled by
                // 1.45, so it is larger than its box. The CircleShape clip on the parent trims the
                // overflow to the circle.
                Image(
                    painter = painterResource(R.mipmap.ic_launcher_foreground),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            AppTheme.dimens.logoSize * (
                                if (isSmallScreen && isSignUp) 1.0f else if (isSmallScreen) 1.2f else 1.4f
                            )
                        )
                        .scale(1.45f)
                )
            }

            // Groups the brand title and heading with their own tighter spacing: 2dp in the
            // compact case, 4dp on other small screens, paddingSmall otherwise.
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    if (isSmallScreen && isSignUp) 2.dp else if (isSmallScreen) 4.dp else AppTheme.dimens.paddingSmall
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Three styled spans on one line: the Arabic name in PrimaryLight, a
                // half-transparent separator, and WelmeRel in Primary.
                val brandTitle = buildAnnotatedString {
                    withStyle(SpanStyle(color = PrimaryLight, fontWeight = FontWeight.Bold)) {
                        append("منصة اللغة")
                    }
                    withStyle(SpanStyle(color = Primary.copy(alpha = 0.5f), fontWeight = FontWeight.Medium)) {
                        append(" | ")
                    }
                    withStyle(SpanStyle(color = Primary, fontWeight = FontWeight.Bold)) {
                        append("WelmeRel")
                    }
                }
                // maxLines = 1 keeps the title on one line. The compact case lowers the font to
                // 22sp to help it fit.
                Text(
                    text = brandTitle,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = MaterialTheme.typography.headlineMedium.copy(
                        fontSize = if (isSmallScreen && isSignUp) 22.sp else 24.sp
                    )
                )
                Text(
                    text = if (isSignUp) "إنشاء حساب جديد" else "تسجيل الدخول",
                    color = PrimaryLight,
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontSize = if (isSmallScreen && isSignUp) 18.sp else 20.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
            Text(
                text = if (isSignUp) "انضم إلينا وابدأ رحلة التعلم" else "عد لمتابعة تقدمك في اللغة الإنجليزية",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = TextGray,
                    fontSize = if (isSmallScreen && isSignUp) 13.sp else 14.sp
                )
            )

            // Extra gap before the fields, left out in the compact case.
            if (!(isSmallScreen && isSignUp)) {
                Spacer(modifier = Modifier.height(AppTheme.dimens.paddingSmall))
            }

            // ── حقل الاسم الكامل (يظهر في وضع إنشاء الحساب فقط) ──
            if (isSignUp) {
                // Shown only in sign-up mode. The field and its warning below sit 2dp apart.
                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    // On small screens in sign-up mode the height is fixed at 56dp to save space.
                    // textStyle is recomputed from the current text on every keystroke through
                    // detectTextDirection.
                    OutlinedTextField(
                        value = fullName,
                        onValueChange = { fullName = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .then(if (isSmallScreen && isSignUp) Modifier.height(56.dp) else Modifier)
                            .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius)),
                        textStyle = detectTextDirection(fullName),
                        label = { Text("الاسم الكامل") },
                        placeholder = { Text("الاسم الثلاثي") },
                        leadingIcon = { Icon(Icons.Default.Person, contentDescription = null) },
                        singleLine = true,
                        shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = PrimaryLight,
                            unfocusedTextColor = PrimaryLight,
                            focusedBorderColor = Primary,
                            unfocusedBorderColor = BackgroundCard,
                            focusedLabelColor = Primary,
                            unfocusedLabelColor = TextGray
                        )
                    )
                    // Warns that the name must be the real three-part name and cannot be changed
                    // on the certificate later. The same text appears in the Google name dialog
                    // and its toast.
                    Text(
                        text = "يرجى كتابة اسمك الثلاثي الحقيقي، لا يمكن تغييره في الشهادة لاحقاً.",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 4.dp),
                        color = Primary.copy(alpha = 0.9f),
                        fontSize = if (isSmallScreen) 16.sp else 17.sp,
                        textAlign = TextAlign.Start
                    )
                }
            }

            // Shown in both modes. It gets the same fixed 56dp height as the other fields in the
            // compact case.
            OutlinedTextField(
                value = emailOrPhone,
                onValueChange = { emailOrPhone = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (isSmallScreen && isSignUp) Modifier.height(56.dp) else Modifier)
                    .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius)),
                textStyle = detectTextDirection(emailOrPhone),
                label = { Text("البريد الإلكتروني") },
                leadingIcon = { Icon(Icons.Default.Email, contentDescription = null) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                singleLine = true,
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = PrimaryLight,
                    unfocusedTextColor = PrimaryLight,
                    focusedBorderColor = Primary,
                    unfocusedBorderColor = BackgroundCard,
                    focusedLabelColor = Primary,
                    unfocusedLabelColor = TextGray
                )
            )

            // The visual transformation masks the text unless passwordVisible is true. The
            // keyboard type stays Password either way.
            OutlinedTextField(
                value = password,
                onValueChange = { password = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (isSmallScreen && isSignUp) Modifier.height(56.dp) else Modifier)
                    .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius)),
                textStyle = detectTextDirection(password),
                label = { Text("كلمة المرور") },
                leadingIcon = { Icon(Icons.Default.Lock, contentDescription = null) },
                trailingIcon = {
                    IconButton(onClick = { passwordVisible = !passwordVisible }) {
                        // Shows VisibilityOff while the password is visible, so the icon stands
                        // for what a tap will do.
                        Icon(
                            imageVector = if (passwordVisible) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                            contentDescription = null
                        )
                    }
                },
                visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = PrimaryLight,
                    unfocusedTextColor = PrimaryLight,
                    focusedBorderColor = Primary,
                    unfocusedBorderColor = BackgroundCard,
                    focusedLabelColor = Primary,
                    unfocusedLabelColor = TextGray
                )
            )

            // The forgot-password link appears only in login mode.
            if (!isSignUp) {
                Text(
                    "نسيت كلمة المرور؟",
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable {
                            // Needs only a non-blank email, not a password. A blank email shows
                            // the same generic fill-the-required-fields toast as the main button.
                            if (emailOrPhone.isNotBlank()) {
                                // The result comes back through authState: PasswordResetSent or
                                // Error produce a toast in the LaunchedEffect.
                                viewModel.resetPassword(emailOrPhone)
                            } else {
                                Toast.makeText(context, "يرجى تعبئة الحقول الأساسية", Toast.LENGTH_SHORT).show()
                            }
                        },
                    color = Primary,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = if (isSmallScreen) 16.sp else 14.sp
                    )
                )
            }

            // ── الموافقة على شروط الخدمة وسياسة الخصوصية ──
            if (isSignUp) {
                // The terms row appears only in sign-up mode. Its vertical padding drops to 0dp on
                // small screens.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = if (isSmallScreen) 0.dp else 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Scaled to 0.8 to match the small body text next to it. Its checked state
                    // feeds the sign-up condition on the main button.
                    Checkbox(
                        checked = acceptedTerms,
                        onCheckedChange = { acceptedTerms = it },
                        modifier = Modifier.scale(0.8f),
                        colors = CheckboxDefaults.colors(
                            checkedColor = Primary,
                            uncheckedColor = TextGray,
                            checkmarkColor = BackgroundDark
                        )
                    )
                    // Each link span carries a string annotation whose value is a navigation
                    // route. The click handler below passes that value straight to navigate.
                    val termsText = buildAnnotatedString {
                        append("أوافق على ")
                        // Each pushStringAnnotation is closed by pop() right after its styled
                        // text. This limits the annotation to the link words, so taps on the
                        // surrounding plain text match nothing.
                        pushStringAnnotation(tag = "terms", annotation = "terms_of_service")
                        withStyle(
                            SpanStyle(
                                color = Primary,
                                fontWeight = FontWeight.Medium,
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            append("شروط الخدمة")
                        }
                        pop()
                        append(" و ")
                        pushStringAnnotation(tag = "privacy", annotation = "privacy_policy")
                        withStyle(
                            SpanStyle(
                                color = Primary,
                                fontWeight = FontWeight.Medium,
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            append("سياسة الخصوصية")
                        }
                        pop()
                    }
                    // onClick receives the character offset of the tap. Querying annotations from
                    // offset to offset returns those covering that character, so a tap on the
                    // plain words gives an empty list and no navigation.
                    ClickableText(
                        text = termsText,
                        style = MaterialTheme.typography.bodySmall.copy(color = TextGray),
                        onClick = { offset ->
                            // التعليق المرفق بالرابط هو اسم الوجهة
                            termsText.getStringAnnotations(start = offset, end = offset).firstOrNull()?.let {
                                // Navigates to terms_of_service or privacy_policy, the same routes
                                // the guest and Google terms dialogs use.
                                navController.navigate(it.item)
                            }
                        }
                    )
                }
            }

            // ── زر التسجيل الرئيسي ──
            Button(
                onClick = {
                    if (emailOrPhone.isNotBlank() && password.isNotBlank() &&
                        (!isSignUp || (isValidFullName(fullName) && acceptedTerms))
                    ) {
                        // Reached only when email and password are non-blank and, in sign-up mode,
                        // the full name has at least three words and terms are accepted. For
                        // example, a two-word name like "Ali Hassan" fails and falls to the toast.
                        if (isSignUp) {
                            // fullName is passed untrimmed. isValidFullName trims only to count
                            // the words.
                            viewModel.signUp(emailOrPhone, password, fullName)
                        } else {
                            viewModel.login(emailOrPhone, password)
                        }
                    } else {
                        // One generic toast covers every failed check, including a short name or
                        // unticked terms, without saying which check failed.
                        Toast.makeText(context, "يرجى تعبئة الحقول الأساسية", Toast.LENGTH_SHORT).show()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        if (isSmallScreen && isSignUp) 52.dp else if (isSmallScreen) 58.dp else AppTheme.dimens.buttonHeight
                    ),
                enabled = authState !is AuthViewModel.AuthState.Loading,
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
                colors = ButtonDefaults.buttonColors(containerColor = Primary)
            ) {
                // While Loading, the button is also disabled through its enabled flag, so repeated
                // taps cannot start a second request. The spinner replaces the label.
                if (authState is AuthViewModel.AuthState.Loading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = PrimaryLight,
                        strokeWidth = 2.dp
                    )
                } else {
                    // The label follows the mode. Its font is 16sp on small screens and 18sp
                    // otherwise.
                    Text(
                        text = if (isSignUp) "إنشاء حساب" else "تسجيل الدخول",
                        fontSize = if (isSmallScreen) 16.sp else 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // ── رابط إنشاء حساب أو العودة ──
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // && binds tighter than ||, so the size is 16sp in the compact case and on tall
                // screens, and 18sp only for login on a small screen.
                Text(
                    if (isSignUp) "لديك حساب بالفعل؟ " else "ليس لديك حساب؟ ",
                    color = TextGray,
                    fontSize = if (isSmallScreen && isSignUp || !isSmallScreen) 16.sp else 18.sp
                )
                // Tapping switches mode without clearing the shared fields. The new mode also
                // changes what the Google launcher will do with its next result.
                Text(
                    if (isSignUp) "تسجيل دخول" else "إنشاء حساب",
                    modifier = Modifier.clickable { isSignUp = !isSignUp },
                    color = Primary,
                    fontSize = if (isSmallScreen && isSignUp || !isSmallScreen) 16.sp else 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

            // The divider is hidden in the compact case to save height.
            if (!(isSmallScreen && isSignUp)) {
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = AppTheme.dimens.paddingSmall),
                    thickness = 1.dp,
                    color = BackgroundCard
                )
            }

            // ── زر Google ──
            OutlinedButton(
                onClick = {
                    val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(context.getString(R.string.default_web_client_id))
                        .requestEmail()
                        .build()
                    googleSignInLauncher.launch(GoogleSignIn.getClient(context, options).signInIntent)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        if (isSmallScreen && isSignUp) 52.dp else if (isSmallScreen) 56.dp else AppTheme.dimens.buttonHeight
                    ),
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = PrimaryLight),
                border = BorderStroke(1.dp, BackgroundCard),
                contentPadding = PaddingValues(horizontal = if (isSmallScreen) 8.dp else 16.dp, vertical = 8.dp)
            ) {
                // The label follows the mode and is kept to one line. Its size comes from the
                // shrinking state value, not a fixed size.
                Text(
                    text = if (isSignUp) "التسجيل باستخدام Google" else "تسجيل الدخول باستخدام Google",
                    fontSize = googleButtonFontSize,
                    maxLines = 1,
                    onTextLayout = { layout ->
                        // يُصغَّر الخط تدريجياً إذا لم يتسع النص في سطر واحد
                        if (layout.hasVisualOverflow) {
                            // Each layout that overflows cuts the size by 10%, and the state
                            // change triggers another layout, so it repeats until the text fits.
                            // For example, 16sp becomes 14.4sp, then 12.96sp.
                            googleButtonFontSize = googleButtonFontSize * 0.9f
                        }
                    }
                )
            }

            // Tapping only opens the confirmation dialog. continueAsGuest is called from the
            // dialog's confirm button.
            Text(
                "الاستمرار كضيف",
                modifier = Modifier
                    .padding(
                        vertical = if (isSmallScreen && isSignUp) 4.dp else if (!isSmallScreen) AppTheme.dimens.paddingSmall else 4.dp
                    )
                    .clickable { showGuestConfirm = true },
                color = TextGray,
                fontSize = if (isSmallScreen && isSignUp || !isSmallScreen) 18.sp else 20.sp,
                style = MaterialTheme.typography.titleMedium
            )

            // Bottom spacer, left out in the compact case.
            if (!(isSmallScreen && isSignUp)) {
                Spacer(modifier = Modifier.height(AppTheme.dimens.paddingLarge))
            }
        }
    }

    // ── تأكيد الدخول كضيف ──
    if (showGuestConfirm) {
        // Confirm hides the dialog before calling continueAsGuest. Whatever state that produces
        // arrives through authState. Tapping outside or cancelling only hides the dialog.
        AlertDialog(
            onDismissRequest = { showGuestConfirm = false },
            confirmButton = {
                TextButton(onClick = {
                    showGuestConfirm = false
                    viewModel.continueAsGuest()
                }) {
                    Text("متابعة", color = Primary)
                }
            },
            dismissButton = {
                TextButton(onClick = { showGuestConfirm = false }) {
                    Text("إلغاء", color = TextGray)
                }
            },
            title = { Text("الاستمرار كضيف") },
            text = {
                Column {
                    // The text pieces are stacked in a column. Each link navigates to the same
                    // route used by the sign-up form's terms row.
                    Text("أوافق على ", color = TextGray)
                    Text(
                        "شروط الخدمة",
                        modifier = Modifier.clickable { navController.navigate("terms_of_service") },
                        color = Primary,
                        textDecoration = TextDecoration.Underline
                    )
                    Text(
                        "سياسة الخصوصية",
                        modifier = Modifier.clickable { navController.navigate("privacy_policy") },
                        color = Primary,
                        textDecoration = TextDecoration.Underline
                    )
                }
            },
            shape = RoundedCornerShape(28.dp),
            containerColor = BackgroundCard
        )
    }

    // ── إدخال الاسم الثلاثي بعد إنشاء حساب عبر Google ──
    if (showGoogleNameDialog) {
        // The Google sign-up flow runs only after a token arrived in sign-up mode. Cancelling here
        // ends the flow. The name dialog is opened only from the launcher, so starting again means
        // tapping the Google button again.
        AlertDialog(
            onDismissRequest = { showGoogleNameDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    if (isValidFullName(googleFullName)) {
                        // The name dialog is hidden before the terms dialog is shown, so only one
                        // of them is visible at a time.
                        showGoogleNameDialog = false
                        showGoogleTermsDialog = true
                    } else {
                        // An invalid name keeps the dialog open and shows the same warning as a
                        // toast. The user can correct the name and confirm again.
                        Toast.makeText(
                            context,
                            "يرجى كتابة اسمك الثلاثي الحقيقي، لا يمكن تغييره في الشهادة لاحقاً.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }) {
                    Text("متابعة", color = Primary)
                }
            },
            dismissButton = {
                TextButton(onClick = { showGoogleNameDialog = false }) {
                    Text("إلغاء", color = TextGray)
                }
            },
            title = { Text("الاسم الكامل") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Repeats the form's warning, because this dialog is the only place a Google
                    // sign-up user enters a name.
                    Text(
                        "يرجى كتابة اسمك الثلاثي الحقيقي، لا يمكن تغييره في الشهادة لاحقاً.",
                        color = TextGray
                    )
                    // Writes to googleFullName, not fullName, so the form's name field is left
                    // untouched.
                    OutlinedTextField(
                        value = googleFullName,
                        onValueChange = { googleFullName = it },
                        textStyle = detectTextDirection(googleFullName),
                        singleLine = true
                    )
                }
            },
            shape = RoundedCornerShape(28.dp),
            containerColor = BackgroundCard
        )
    }

    // ── الموافقة على الشروط قبل إكمال إنشاء الحساب عبر Google ──
    if (showGoogleTermsDialog) {
        // The last step of Google sign-up. Confirm sends the held token and the validated name to
        // signUpWithGoogle, and the ?.let skips the call if no token is held. Cancelling ends the
        // flow without signing up.
        AlertDialog(
            onDismissRequest = { showGoogleTermsDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showGoogleTermsDialog = false
                    pendingGoogleIdToken?.let { viewModel.signUpWithGoogle(it, googleFullName) }
                }) {
                    Text("متابعة", color = Primary)
                }
            },
            dismissButton = {
                TextButton(onClick = { showGoogleTermsDialog = false }) {
                    Text("إلغاء", color = TextGray)
                }
            },
            title = { Text("شروط الخدمة") },
            text = {
                Column {
                    // Same layout and routes as the guest dialog's terms links.
                    Text("أوافق على ", color = TextGray)
                    Text(
                        "شروط الخدمة",
                        modifier = Modifier.clickable { navController.navigate("terms_of_service") },
                        color = Primary,
                        textDecoration = TextDecoration.Underline
                    )
                    Text(
                        "سياسة الخصوصية",
                        modifier = Modifier.clickable { navController.navigate("privacy_policy") },
                        color = Primary,
                        textDecoration = TextDecoration.Underline
                    )
                }
            },
            shape = RoundedCornerShape(28.dp),
            containerColor = BackgroundCard
        )
    }
}

// الاسم الثلاثي: ثلاث كلمات غير فارغة على الأقل
fun isValidFullName(name: String): Boolean =
    name.trim().split(Regex("\\s+")).count { it.isNotBlank() } >= 3

/** The login screen shows the sign-up form while this state holds true. */
fun isSignUpMode(state: k1.z0_2): Boolean = state.value == true
