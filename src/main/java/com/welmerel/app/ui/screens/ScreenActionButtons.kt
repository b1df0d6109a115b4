/*
 * Supplies the inner content of buttons, and one slider track, as a composable function object.
 * The integer fixed at construction picks which content to draw. Each call to invoke runs one
 * branch of a single when on that integer and emits labels, icons, spacers or a track, using theme
 * color getters and string resources. The argument to invoke is ignored except by the slider
 * branch, which casts it to SliderState. Any index outside 0 to 28 falls through to the retry
 * label.
 */
package com.welmerel.app.ui.screens

import actions.ActionIcons
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.R
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight
import conversation.ConversationIcons
import navigation.NavigationIcons
import com.welmerel.app.ui.theme.getArabicFontFamily

// ─── محتوى الأزرار والمنزلقات حسب الفهرس ──────────────────
class ScreenActionButtons(@JvmField val index: Int) : @Composable (Any) -> Unit {
    /**
     * The opt-in covers the slider branch's use of SliderState and SliderDefaults.Track.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override operator fun invoke(scope: Any) {
        // The index never changes for an instance, so every recomposition of one instance draws
        // the same branch. Several indices give identical output: 2, 4, 6 and 17 all give the gray
        // cancel label, and 16 and 18 both give the white delete confirmation.
        when (index) {
            0 -> {
                Text(
                    text = stringResource(R.string.pro_restore_purchases),
                    fontSize = 13.sp,
                    color = getTextGray()
                )
            }
            // Pushes the celebration content down by passing 20.dp of top padding as its modifier.
            1 -> {
                ProActivationCelebration(
                    modifier = Modifier.padding(top = 20.dp)
                )
            }
            2 -> {
                Text(
                    text = stringResource(R.string.cancel),
                    color = getTextGray()
                )
            }
            3 -> {
                Text(
                    text = stringResource(R.string.delete_profile_photo_confirm_button),
                    color = Color.White
                )
            }
            4 -> {
                Text(
                    text = stringResource(R.string.cancel),
                    color = getTextGray()
                )
            }
            5 -> {
                Text(
                    text = stringResource(R.string.update),
                    color = getPrimary(),
                    fontWeight = FontWeight.Bold
                )
            }
            6 -> {
                Text(
                    text = stringResource(R.string.cancel),
                    color = getTextGray()
                )
            }
            7 -> {
                // Draws a filled 24.dp circle in the primary color, with nothing inside it.
                Box(
                    modifier = Modifier.size(24.dp).background(getPrimary(), CircleShape)
                )
            }
            8 -> {
                // Precondition: for this index the caller must pass a SliderState as the argument,
                // because the cast throws for any other type or for null.
                val sliderState = scope as SliderState
                // The track is 3.5.dp tall, and the inactive part uses the primary color at 0.2
                // alpha. A null stop indicator, a 0.dp thumb gap and a 0.dp inside corner make the
                // active and inactive segments meet directly at the thumb position with square
                // inner ends.
                SliderDefaults.Track(
                    sliderState = sliderState,
                    modifier = Modifier.height(3.5.dp),
                    colors = SliderDefaults.colors(
                        activeTrackColor = getPrimary(),
                        inactiveTrackColor = getPrimary().copy(alpha = 0.2f)
                    ),
                    drawStopIndicator = null,
                    thumbTrackGapSize = 0.dp,
                    trackInsideCornerSize = 0.dp
                )
            }
            // Icon, spacer and text are emitted as sibling children. The 8.dp spacer only
            // separates them horizontally when the caller lays them out in a row, and later
            // branches repeat this pattern. The icon has a null content description, so
            // accessibility services rely on the text beside it.
            9 -> {
                Icon(Icons.AutoMirrored.Filled.Logout, contentDescription = null)
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.sign_out),
                    fontWeight = FontWeight.Bold
                )
            }
            10 -> {
                Icon(ActionIcons.deleteIcon(), contentDescription = null)
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.delete_account),
                    fontSize = 13.sp
                )
            }
            11 -> {
                Text(
                    text = stringResource(R.string.login_now),
                    color = getBackgroundDark(),
                    fontWeight = FontWeight.Bold
                )
            }
            // Uses the same layout and 13.sp size as index 10, but with a fixed Arabic string
            // instead of a string resource, so the label does not follow the app's locale.
            12 -> {
                Icon(ActionIcons.deleteIcon(), contentDescription = null)
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "حذف بيانات التطبيق نهائياً",
                    fontSize = 13.sp
                )
            }
            13 -> {
                Text(
                    text = stringResource(R.string.update),
                    fontWeight = FontWeight.Bold
                )
            }
            // Unlike the other cancel labels, this one uses the light text color at 0.7 alpha
            // instead of the gray text color.
            14 -> {
                Text(
                    text = stringResource(R.string.cancel),
                    color = getTextLight().copy(alpha = 0.7f)
                )
            }
            15 -> {
                Text(
                    text = "نسيت كلمة المرور الحالية؟ أرسل رابطاً إلى بريدك",
                    fontSize = 12.sp,
                    color = getPrimary()
                )
            }
            16 -> {
                Text(
                    text = stringResource(R.string.confirm_delete),
                    color = Color.White
                )
            }
            17 -> {
                Text(
                    text = stringResource(R.string.cancel),
                    color = getTextGray()
                )
            }
            18 -> {
                Text(
                    text = stringResource(R.string.confirm_delete),
                    color = Color.White
                )
            }
            // This is the only branch that sets a font family explicitly; the others take whatever
            // font the surrounding text style supplies.
            19 -> {
                Text(
                    text = "تنزيل النماذج الآن",
                    fontWeight = FontWeight.Bold,
                    fontFamily = getArabicFontFamily(),
                    color = getBackgroundDark()
                )
            }
            20 -> {
                Text(text = "ابدأ من جديد")
            }
            21 -> {
                Text(text = "→ السابقة")
            }
            22 -> {
                Text(
                    text = "الجملة التالية ←",
                    fontWeight = FontWeight.Bold
                )
            }
            23 -> {
                Icon(NavigationIcons.backIcon(), contentDescription = null)
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "السابق",
                    fontWeight = FontWeight.Bold
                )
            }
            // The text is emitted before the icon here, so in a row the icon trails the label, the
            // reverse of index 23, and no spacer sits between them.
            24 -> {
                Text(
                    text = "التالي",
                    fontWeight = FontWeight.ExtraBold
                )
                // The vector is read from the real property of the value that l returns when given
                // the Modifier companion, 8 and the active composer.
                Icon(
                    com.google.android.gms.internal.firebase_auth_api.m1_2.l(Modifier, 8, currentComposer).real,
                    contentDescription = null
                )
            }
            25 -> {
                Icon(NavigationIcons.backIcon(), contentDescription = null)
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "رجوع إلى الدرس",
                    fontWeight = FontWeight.Bold
                )
            }
            26 -> {
                // The icon is shrunk to 16.dp and tinted with the same dark background color as
                // the 12.sp label beside it.
                Icon(
                    ConversationIcons.startConversationIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = getBackgroundDark()
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "ابدأ المحادثة الآن",
                    fontSize = 12.sp,
                    color = getBackgroundDark(),
                    fontWeight = FontWeight.Bold
                )
            }
            27 -> {
                Icon(ActionIcons.retryIcon(), contentDescription = null)
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = "إعادة")
            }
            28 -> {
                // Delegates to a private helper that draws a label and then an icon, in the same
                // order as index 24.
                renderNextLessonButton()
            }
            else -> {
                // Any index not listed, including negatives and anything above 28, shows this
                // retry label. Index 27 uses the same icon with a shorter text.
                Icon(ActionIcons.retryIcon(), contentDescription = null)
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = "إعادة المحاولة")
            }
        }
    }

    /**
     * Emits the label and then an icon obtained the same way as in index 24, with no spacer, so
     * any gap between them comes from the caller's layout.
     */
    @Composable
    private fun renderNextLessonButton() {
        Text(text = "الدرس التالي")
        Icon(
            com.google.android.gms.internal.firebase_auth_api.m1_2.l(Modifier, 8, currentComposer).real,
            contentDescription = null
        )
    }
}
