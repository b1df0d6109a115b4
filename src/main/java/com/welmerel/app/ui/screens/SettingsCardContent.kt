/*
 * Renders one of three settings-card bodies chosen by kind. Kind 0 is a single row that navigates
 * to "help", and kind 1 is a column of four navigation rows separated by dividers. Any other kind
 * is a daily-reminder row that shows the stored reminder time. The public constructors decide
 * which nullable field is filled: the state constructor forces kind 2, and the navigation
 * constructor takes its kind from the caller. In every branch the two TextUnit values size the
 * title and subtitle text.
 */
package com.welmerel.app.ui.screens

import about.AboutIcons
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.R
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.ui.theme.Accent
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight
import java.util.Locale
import privacy.PrivacyIcons
import reporting.IconsFactory
import terms.TermsIcons
import updates.ProfileIcons

/**
 * Only one of navController and state is set, depending on the constructor used. invoke
 * dereferences each with !!, so a branch that reads the absent one throws NullPointerException.
 */
class SettingsCardContent private constructor(
    private val kind: Int,
    private val navController: NavController?,
    private val state: MutableState<UserProgress>?,
    private val primaryColor: TextUnit,
    private val secondaryColor: TextUnit,
) {
    /**
     * Fixes kind to 2, so invoke always takes the reminder branch, the one branch that reads
     * state.
     */
    constructor(primaryColor: TextUnit, secondaryColor: TextUnit, state: MutableState<UserProgress>) :
        this(2, null, state, primaryColor, secondaryColor)

    /**
     * Callers pass kind 0 or 1 here, because this constructor leaves state null and the reminder
     * branch requires it.
     */
    constructor(navController: NavController, primaryColor: TextUnit, secondaryColor: TextUnit, kind: Int) :
        this(kind, navController, null, primaryColor, secondaryColor)

    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            // Each click lambda is remembered with the NavController as key, so recomposition
            // reuses the same lambda unless the controller instance changes.
            0 -> SettingsRow(
                IconsFactory.reportIcon(),
                "الإبلاغ عن مشكلة",
                "ساعدنا في تحسين تجربتك واخبرنا بما واجهت",
                navController!!.let { nav -> remember(nav) { { nav.navigate("help") } } },
                titleSize = primaryColor,
                subtitleSize = secondaryColor,
            )
            1 -> Column {
                SettingsRow(AboutIcons.aboutIcon(), "حول التطبيق", "تفاصيل المالك والإصدار", navController!!.let { nav -> remember(nav) { { nav.navigate("about") } } }, titleSize = primaryColor, subtitleSize = secondaryColor)
                HorizontalDivider(Modifier.padding(horizontal = 16.dp), color = BackgroundCard)
                // After the !! on the first row, the private val navController is smart-cast to
                // non-null, so the remaining rows need no assertion.
                SettingsRow(ProfileIcons.updatesIcon(), "التحديثات", "تحقق من وجود نسخة جديدة", navController.let { nav -> remember(nav) { { nav.navigate("updates") } } }, titleSize = primaryColor, subtitleSize = secondaryColor)
                HorizontalDivider(Modifier.padding(horizontal = 16.dp), color = BackgroundCard)
                SettingsRow(PrivacyIcons.privacyIcon(), "سياسة الخصوصية", "كيف نحمي بياناتك وملكية التطبيق", navController.let { nav -> remember(nav) { { nav.navigate("privacy_policy") } } }, titleSize = primaryColor, subtitleSize = secondaryColor)
                HorizontalDivider(Modifier.padding(horizontal = 16.dp), color = BackgroundCard)
                SettingsRow(TermsIcons.termsIcon(), "شروط الخدمة", "القوانين والاتفاقيات الرسمية", navController.let { nav -> remember(nav) { { nav.navigate("terms_of_service") } } }, titleSize = primaryColor, subtitleSize = secondaryColor)
            }
            else -> Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the icon and texts all leftover width, which pushes the time
                // badge to the far end of the SpaceBetween row.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(androidx.room.o0_2.n().real, contentDescription = null, modifier = Modifier.size(20.dp), tint = Accent)
                    Spacer(Modifier.width(16.dp))
                    Column {
                        Text(
                            stringResource(R.string.daily_study_reminder),
                            color = Primary,
                            fontSize = primaryColor,
                            fontWeight = FontWeight.Bold,
                        )
                        Text(
                            stringResource(R.string.daily_reminder_subtitle),
                            color = TextGray,
                            fontSize = secondaryColor,
                        )
                    }
                }
                // Reminder time is stored as "HH:mm"; shown in 12-hour form with an Arabic AM/PM marker
                val timeParts = state!!.value.reminderTime.split(":")
                // A missing or non-numeric part falls back to 20 or 30, so an empty or malformed
                // reminderTime shows as 8:30 م; "7" alone becomes 7:30 ص.
                val hour = timeParts.getOrNull(0)?.toIntOrNull() ?: 20
                val minute = timeParts.getOrNull(1)?.toIntOrNull() ?: 30
                // Hours 0 through 11 get ص and 12 upward get م.
                val period = if (hour < 12) "ص" else "م"
                // Midnight and noon both show as 12, and other hours reduce modulo 12; for
                // example, "00:05" gives 12:05 ص and "13:45" gives 1:45 م.
                val displayHour = if (hour != 0 && hour != 12) hour % 12 else 12
                // Locale.US keeps Western digits whatever the device locale is, and %02d pads
                // minutes, so minute 7 renders as 07.
                val timeLabel = String.format(Locale.US, "%d:%02d %s", displayHour, minute, period)
                // The Int overload of RoundedCornerShape is a percentage, so the corners are 8
                // percent of the badge size rather than 8.dp.
                Surface(
                    shape = RoundedCornerShape(8),
                    color = Accent.copy(alpha = 0.1f),
                ) {
                    Text(timeLabel, color = TextLight)
                }
            }
        }
    }
}
