/*
 * Lets a signed-in user request an email change and then confirm it. The user types the new
 * address, and the send button trims it, stores it in requestedEmail and calls requestEmailChange.
 * The effect keyed on authState reacts to EmailChangeSent by copying requestedEmail into sentTo,
 * which swaps the input form for EmailSentCard and a continue button. The continue button calls
 * confirmEmailChanged with the address captured at first composition; on a reported change the
 * screen closes. Pending email-bounce notices are acknowledged on open, after a send, and after a
 * confirmed change.
 */
package com.welmerel.app.ui.screens

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.ui.components.EmailBounceBanner
import com.welmerel.app.ui.theme.AppTheme
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/**
 * Private to this file and used only for the warning paragraph in EmailSentCard.
 */
private val WarningAccent = Color(0xFFF59E0B)
const val IdleState = 0
const val stableMarker = 0

/**
 * شاشة تغيير البريد الإلكتروني.
 *
 *  1) المستخدم يكتب البريد الجديد ويضغط «أرسل رابط التأكيد» فيُرسَل رابط التأكيد إلى البريد الجديد.
 *  2) بعد فتح الرابط يعود المستخدم لهذه الشاشة ويضغط «تحققت من البريد الجديد — متابعة»
 *     للتحقق من اكتمال التغيير.
 */
@Composable
fun ChangeEmailScreen(
    authViewModel: AuthViewModel,
    navController: NavController,
    onDismiss: () -> Unit
) {
    // Captured once here so the effects and the confirm callback can show Toasts without reading
    // composition locals.
    val context = LocalContext.current
    // authState feeds both the outcome effect below and the Loading checks that disable the send
    // button and swap its label for a spinner.
    val authState by authViewModel.authState.collectAsState()
    val currentUser by authViewModel.currentUser.collectAsState()

    // Raw, untrimmed field text; trimming happens only in isValidEmail and in the send click.
    var newEmail by remember { mutableStateOf("") }
    // The trimmed address passed to requestEmailChange on the last send.
    var requestedEmail by remember { mutableStateOf("") }
    // بعد نجاح الإرسال (حالة EmailChangeSent): البريد الذي أُرسل الرابط إليه.
    val sentToState = remember { mutableStateOf<String?>(null) }
    // sentTo is a delegate over sentToState, so assigning sentTo here and reading
    // sentToState.value in EmailSentCard touch the same state; null means nothing has been sent
    // yet.
    var sentTo by sentToState
    // البريد كما كان عند فتح الشاشة، للمقارنة عند التحقق من اكتمال التغيير.
    val initialEmail = remember { currentUser?.email ?: "" }
    // True from the confirmEmailChanged call until its callback runs; it disables the continue
    // button and shows its spinner.
    var isRefreshing by remember { mutableStateOf(false) }

    // عند فتح الشاشة: إقرار بأي تنبيه ارتداد بريد معلّق.
    LaunchedEffect(Unit) {
        // Runs in a new CoroutineScope with no parent job, so it is not tied to this effect and is
        // not cancelled when the effect leaves composition.
        CoroutineScope(Dispatchers.IO).launch {
            // runCatching swallows any failure and the result is discarded, so an acknowledgement
            // error never reaches the UI.
            runCatching { PocketBaseClient.callFunction("ackMyEmailBounce") }
        }
    }

    // التعامل مع نتيجة طلب تغيير البريد.
    LaunchedEffect(authState) {
        // Runs again each time authState takes a new value; Loading and any other state fall
        // through to the empty branch.
        when (authState) {

            is AuthViewModel.AuthState.EmailChangeSent -> {
                // الخادم أرسل رابط التأكيد إلى البريد الجديد. نُظهر رسالة توقع بريد/سبام
                // ونُبقي المستخدم بالشاشة ليرجع لها لاحقاً ويضغط «متابعة» بعد فتح الرابط.
                sentTo = requestedEmail
                // The address shown in the sent card is the trimmed input captured at send time, the
                // same value passed to requestEmailChange, so the card names the address the link went to.
                Toast.makeText(context, "أُرسل رابط التأكيد إلى البريد الجديد", Toast.LENGTH_LONG).show()
                // Called only after sentTo has been set, so the card already has the address when
                // the state moves on.
                authViewModel.resetState()
                // إقرار بتنبيه ارتداد البريد السابق بعد إرسال الرابط.
                CoroutineScope(Dispatchers.IO).launch {
                    runCatching { PocketBaseClient.callFunction("ackMyEmailBounce") }
                }
            }
            is AuthViewModel.AuthState.Error -> {
                // The explicit cast is needed because authState is a delegated property, which
                // Kotlin cannot smart-cast after the is-check.
                Toast.makeText(
                    context,
                    (authState as AuthViewModel.AuthState.Error).message,
                    Toast.LENGTH_LONG
                ).show()
                authViewModel.resetState()
            }
            else -> {}
        }
    }

    // يتحقق من الخادم إن كان البريد قد تغيّر فعلاً بعد فتح الرابط.
    fun checkChangeCompleted() {
        // Set before the call so the button is disabled at once; only the callback clears it.
        isRefreshing = true
        // initialEmail is remembered without a key, so it stays the address from first composition
        // even if currentUser updates before the check.
        authViewModel.confirmEmailChanged(initialEmail) { changed ->
            isRefreshing = false
            // Success acknowledges bounces, calls onDismiss, then pops this destination, in that
            // order.
            if (changed) {
                CoroutineScope(Dispatchers.IO).launch {
                    runCatching { PocketBaseClient.callFunction("ackMyEmailBounce") }
                }
                Toast.makeText(context, "تم تغيير البريد بنجاح", Toast.LENGTH_LONG).show()
                onDismiss()
                navController.popBackStack()
            } else {
                // sentTo is left as it is, so the sent card and continue button stay on screen and
                // the user can try again after opening the link.
                Toast.makeText(context, "لم يتغيّر البريد بعد — افتح رابط التأكيد أولاً", Toast.LENGTH_LONG).show()
            }
        }
    }

    // Full-screen gradient background that stays inside the system bars.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(getBackgroundDark(), getBackgroundCard().copy(alpha = 0.4f))))
            .systemBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        // Vertical scrolling keeps the card and buttons reachable on short screens.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(AppTheme.dimens.paddingLarge),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.paddingMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(AppTheme.dimens.paddingLarge))

            // Both sizes scale from logoSize, so a 100dp logoSize gives a 70dp circle holding a
            // 38dp icon.
            Box(
                modifier = Modifier
                    .size(AppTheme.dimens.logoSize * 0.7f)
                    .clip(CircleShape)
                    .background(getPrimary().copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.Email,
                    contentDescription = null,
                    modifier = Modifier.size(AppTheme.dimens.logoSize * 0.38f),
                    tint = getPrimary()
                )
            }

            Text(
                text = "تغيير البريد الإلكتروني",
                color = getTextLight(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineLarge.copy(fontSize = 22.sp, fontWeight = FontWeight.ExtraBold)
            )

            // البريد الحالي للقراءة فقط. الحقل الوحيد هو البريد الجديد.
            Text(
                text = "بريدك الحالي: ${currentUser?.email ?: ""}",
                color = getTextGray(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium.copy(fontSize = 14.sp)
            )

            // بنر تنبيه ارتداد البريد.
            EmailBounceBanner(navController)

            // This notice is shown in both branches below, before and after sending.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = getTextLight().copy(alpha = 0.05f)
            ) {
                Text(
                    text = "سيُرسل رابط تأكيد إلى بريدك الجديد، ولن يتغيّر البريد إلا بعد فتح الرابط.",
                    modifier = Modifier.padding(16.dp),
                    color = getTextGray(),
                    fontSize = 13.sp
                )
            }

            // sentTo chooses the branch: null shows the input form; any address shows the sent
            // card and follow-up buttons.
            if (sentTo == null) {
                // The error state and message need a non-blank value, so an empty field is never
                // flagged.
                OutlinedTextField(
                    value = newEmail,
                    onValueChange = { newEmail = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("البريد الإلكتروني الجديد") },
                    leadingIcon = { Icon(Icons.Default.Email, contentDescription = null) },
                    supportingText = {
                        if (newEmail.isNotBlank() && !isValidEmail(newEmail)) {
                            Text("صيغة البريد غير صحيحة")
                        }
                    },
                    isError = newEmail.isNotBlank() && !isValidEmail(newEmail),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    singleLine = true,
                    shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = getTextLight(),
                        unfocusedTextColor = getTextLight(),
                        cursorColor = getPrimary(),
                        focusedBorderColor = getPrimary(),
                        unfocusedBorderColor = getTextGray().copy(alpha = 0.4f),
                        focusedLabelColor = getPrimary(),
                        unfocusedLabelColor = getTextGray()
                    )
                )

                Button(
                    onClick = {
                        requestedEmail = newEmail.trim()
                        authViewModel.requestEmailChange(requestedEmail)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(AppTheme.dimens.buttonHeight),
                    enabled = isValidEmail(newEmail) && authState !is AuthViewModel.AuthState.Loading,
                    shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
                    colors = ButtonDefaults.buttonColors(containerColor = getPrimary())
                ) {
                    // The spinner replaces the label for as long as the state stays Loading,
                    // matching the enabled check above.
                    if (authState is AuthViewModel.AuthState.Loading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = getTextLight(),
                            strokeWidth = 2.dp
                        )
                    } else {
                        Text("أرسل رابط التأكيد")
                    }
                }
            } else {
                // بعد الإرسال: إشعار أين أُرسل الرابط + زر متابعة.
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = getPrimary().copy(alpha = 0.1f)
                ) {
                    EmailSentCard(sentToState)
                }

                // Visible only after a send; each tap runs checkChangeCompleted.
                Button(
                    onClick = { checkChangeCompleted() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(AppTheme.dimens.buttonHeight),
                    enabled = !isRefreshing,
                    shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
                    colors = ButtonDefaults.buttonColors(containerColor = getPrimary())
                ) {
                    if (isRefreshing) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = getTextLight(),
                            strokeWidth = 2.dp
                        )
                    } else {
                        Text("تحققت من البريد الجديد — متابعة")
                    }
                }

                // العودة لإدخال بريد آخر.
                TextButton(onClick = {
                    sentTo = null
                    newEmail = ""
                }) {
                    // The reset clears sentTo and the field but leaves requestedEmail, which the
                    // next send overwrites before requesting.
                    Text("استخدام بريد آخر", color = getTextGray())
                }
            }

            // Pops the back stack without calling onDismiss, unlike the success path in
            // checkChangeCompleted.
            TextButton(onClick = { navController.popBackStack() }) {
                Text("رجوع", color = getTextGray())
            }

            Spacer(modifier = Modifier.height(AppTheme.dimens.paddingLarge))
        }
    }
}

/**
 * Takes the MutableState, not a String, and reads .value while composing, so it recomposes when
 * sentTo changes.
 */
@Composable
private fun EmailSentCard(sentToState: MutableState<String?>) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Default.CheckCircle,
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = getPrimary()
        )
        Text("أرسلنا رابط تأكيد إلى:", color = getTextGray(), fontSize = 13.sp)
        // Shows an empty string when the state is null, though the caller only shows this card
        // when sentTo is non-null.
        Text(
            text = sentToState.value ?: "",
            color = getPrimary(),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // تحذير: الرابط يذهب إلى البريد المُدخل، فإن كان خاطئاً لن يصل شيء.
        Text(
            text = "⚠️ تحقق أن هذا البريد صحيح! إن لم يصلك الرابط خلال دقائق فهذا يعني أن البريد غير صحيح أيضاً ولن يصلك أي شيء عليه — سنُنبّهك داخل التطبيق إن حدث ذلك، فعُد لهذه الشاشة وغيّره ببريد صحيح.",
            color = WarningAccent,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        // Repeats the continue button's label so the instructions match what the user sees below.
        Text(
            text = "افتح بريدك الجديد واضغط زر التأكيد/التحقق داخل الرابط، ثم عُد إلى التطبيق واضغط «تحققت من البريد الجديد — متابعة» بالأسفل. إن تأخر تحقق من مجلد Spam.",
            color = getTextGray(),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}

// تحقق بسيط من صيغة البريد بعد إزالة المسافات الطرفية.
fun isValidEmail(email: String): Boolean {
    // Trimming here lets the button enable for input with surrounding spaces, matching the trim
    // applied before sending.
    val e = email.trim()
    val pattern = Pattern.compile("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$")
    // matches() must cover the whole trimmed string, and the anchors say the same.
    return pattern.matcher(e).matches()
}
