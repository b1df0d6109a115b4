/*
 * Shows the sentence-practice units of one level as a scrolling list of cards, each with an icon,
 * a title and a progress percentage. SentenceUnitsScreen normalizes the incoming level id and
 * takes the fixed unit table from getSentenceUnitsForLevel. It reads each unit's percentage from
 * MainViewModel under a key built from the level and unit ids, and it observes the view model's
 * userProgress flow so the cards refresh when progress changes. Tapping a card opens that unit's
 * lessons route, and the back arrow pops the navigation stack.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Alarm
import androidx.compose.material.icons.filled.Computer
import androidx.compose.material.icons.filled.EmojiEmotions
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Flight
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Handshake
import androidx.compose.material.icons.filled.HealthAndSafety
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.Pets
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material.icons.filled.RestaurantMenu
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.SportsSoccer
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.Chair
import androidx.compose.material.icons.filled.Checkroom
import androidx.compose.material.icons.filled.DirectionsBus
import androidx.compose.material.icons.filled.Emergency
import androidx.compose.material.icons.filled.FamilyRestroom
import androidx.compose.material.icons.filled.Landscape
import androidx.compose.material.icons.filled.Numbers
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material.icons.filled.WavingHand
import androidx.compose.material.icons.filled.WbSunny
import androidx.compose.material.icons.filled.Work
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.backgroundCard
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.viewmodel.MainViewModel

/**
 * The opt-in is required because TopAppBar is an experimental Material 3 API. The screen takes
 * levelId in any of three forms, and the units and titles come from the normalized id. The
 * progress keys and the navigation route, however, use levelId exactly as it was passed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SentenceUnitsScreen(navController: NavController, viewModel: MainViewModel, levelId: String) {
    // Normalizes the id to the "SENTENCE_L<n>" form. For example, "SENTENCE_L1" stays as it is,
    // "L1" becomes "SENTENCE_L1", and "1" becomes "SENTENCE_L1". Any other string gets
    // "SENTENCE_L" prepended, so the table lookup below finds nothing for it.
    val actualLevelId = when {
        levelId.startsWith("SENTENCE_") -> levelId
        levelId.startsWith("L") -> "SENTENCE_$levelId"
        else -> "SENTENCE_L$levelId"
    }
    // Not wrapped in remember, so the list is rebuilt on every recomposition. An unrecognized
    // level gives an empty list, and the screen then shows only the top bar over an empty body.
    val units = getSentenceUnitsForLevel(actualLevelId)
    // Collecting the flow as state subscribes this composable, so any new userProgress value
    // triggers a recomposition. That new value is also the key the per-card remember below
    // watches.
    val userProgress by viewModel.userProgress.collectAsState()

    // The Scaffold's content padding is applied to the list so that the first card is not drawn
    // under the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text("الوحدات")
                        // Shows the bare level part of the id, for example "L1" for "SENTENCE_L1".
                        Text(actualLevelId.removePrefix("SENTENCE_"))
                    }
                },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        containerColor = backgroundDark
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The progress key joins the raw levelId and the unit id with an underscore. With
            // levelId "L1" and unit "01_greetings", the key is "L1_01_greetings". With levelId
            // "1", the same unit gives "1_01_greetings".
            items(units) { unit ->
                // Recomputed whenever the user's progress changes
                val progress = remember(userProgress) { viewModel.getLevelProgress("${levelId}_${unit.id}") }
                // The route embeds the raw levelId and the unit id, for example
                // "sentence_lessons/L1/01_greetings" when levelId is "L1".
                SentenceUnitCard(
                    unit = unit,
                    progress = progress,
                    onClick = { navController.navigate("sentence_lessons/$levelId/${unit.id}") }
                )
            }
        }
    }
}

/**
 * Maps a normalized level id to its fixed list of units, in display order. Only "SENTENCE_L1" has
 * entries, 30 of them. Each unit's first argument is an id string that the screen places in
 * progress keys and navigation routes, so changing an id changes both.
 */
fun getSentenceUnitsForLevel(levelId: String): List<SentenceUnitInfo> {
    // An exact string match is used, so callers must normalize the id first, as
    // SentenceUnitsScreen does. Every other value falls through to an empty list.
    return when (levelId) {
        "SENTENCE_L1" -> listOf(SentenceUnitInfo("01_greetings", "التحيات", "Hello, Good morning, Goodbye", Icons.Filled.WavingHand, 2),
            SentenceUnitInfo("02_introductions", "التعارف", "الاسم، العمر، الجنسية", Icons.Filled.Handshake, 2),
            SentenceUnitInfo("03_personal_information", "المعلومات الشخصية", "العنوان، الهاتف، المهنة", Icons.Filled.Badge, 1),
            SentenceUnitInfo("04_family", "العائلة", "أفراد العائلة والملكيات", Icons.Filled.FamilyRestroom, 2),
            SentenceUnitInfo("05_home", "المنزل", "أنواع البيوت والسكن", Icons.Filled.Home, 2),
            SentenceUnitInfo("06_rooms_and_furniture", "الغرف والأثاث", "غرف المنزل والأثاث", Icons.Filled.Chair, 2),
            SentenceUnitInfo("07_daily_routine", "الروتين اليومي", "الاستيقاظ، العمل، النوم", Icons.Filled.Alarm, 2),
            SentenceUnitInfo("08_time_and_date", "الوقت والتاريخ", "الساعة، الأيام، الفصول", Icons.Filled.Schedule, 2),
            SentenceUnitInfo("09_numbers", "الأرقام", "0-100، الآلاف، الأسعار", Icons.Filled.Numbers, 3),
            SentenceUnitInfo("10_school", "المدرسة", "الصف، المعلم، الطالب", Icons.Filled.School, 2),
            SentenceUnitInfo("11_work", "العمل", "الوظائف ومكان العمل", Icons.Filled.Work, 1),
            SentenceUnitInfo("12_food_and_drinks", "الطعام والشراب", "الوجبات والمشروبات", Icons.Filled.Restaurant, 3),
            SentenceUnitInfo("13_restaurant", "في المطعم", "طلب الطعام والحساب", Icons.Filled.RestaurantMenu, 2),
            SentenceUnitInfo("14_shopping", "التسوق", "شراء الملابس والأسعار", Icons.Filled.ShoppingCart, 2),
            SentenceUnitInfo("15_clothes", "الملابس والألوان", "أنواع الملابس والألوان", Icons.Filled.Checkroom, 2),
            SentenceUnitInfo("16_transportation", "المواصلات", "السيارة، الباص، الاتجاهات", Icons.Filled.DirectionsBus, 2),
            SentenceUnitInfo("17_weather", "الطقس", "حالة الجو والفصول", Icons.Filled.WbSunny, 2),
            SentenceUnitInfo("18_hobbies", "الهوايات", "القراءة، الرياضة، الألعاب", Icons.Filled.Palette, 1),
            SentenceUnitInfo("19_sports", "الرياضة", "أسماء وممارسة الرياضات", Icons.Filled.SportsSoccer, 2),
            SentenceUnitInfo("20_body_and_health", "الجسم والصحة", "أجزاء الجسم والمرض", Icons.Filled.HealthAndSafety, 3),
            SentenceUnitInfo("21_emotions", "المشاعر", "سعيد، حزين، غاضب", Icons.Filled.EmojiEmotions, 2),
            SentenceUnitInfo("22_animals", "الحيوانات", "الأليفة والبرية", Icons.Filled.Pets, 2),
            SentenceUnitInfo("23_nature", "الطبيعة", "الأشجار، البحر، الجبال", Icons.Filled.Landscape, 1),
            SentenceUnitInfo("24_travel", "السفر", "المطار والفندق", Icons.Filled.Flight, 2),
            SentenceUnitInfo("25_technology", "التكنولوجيا", "الهاتف، الحاسوب، الإنترنت", Icons.Filled.Computer, 2),
            SentenceUnitInfo("26_emergency", "الطوارئ", "طلب المساعدة، الشرطة", Icons.Filled.Emergency, 2),
            SentenceUnitInfo("27_social_life", "الحياة الاجتماعية", "زيارة الأصدقاء والدعوات", Icons.Filled.Groups, 2),
            SentenceUnitInfo("28_common_expressions", "تعابير شائعة", "أكثر التعابير استخداماً", Icons.Filled.Forum, 2),
            SentenceUnitInfo("29_review", "مراجعة", "مراجعة شاملة مختلطة", Icons.Filled.Replay, 2),
            SentenceUnitInfo("30_final_mastery", "الإتقان النهائي", "محادثات قصيرة واختبار", Icons.Filled.EmojiEvents, 1))
        else -> emptyList()
    }
}

/**
 * Draws one unit as a full-width card: the icon, the title filling the middle, and the progress
 * number followed by a percent sign at the right. The card itself holds no state. The progress
 * value and the click action both come from the caller.
 */
@Composable
fun SentenceUnitCard(unit: SentenceUnitInfo, progress: Int, onClick: () -> Unit) {
    // clickable is placed on the card's modifier, so a tap anywhere on the card runs onClick.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = backgroundCard)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description, so screen readers only announce the title and
            // percentage text.
            Icon(imageVector = unit.icon, contentDescription = null)
            Spacer(modifier = Modifier.width(12.dp))
            // The weight of 1f gives the title all the width left in the row, which pushes the
            // percentage text to the far edge.
            Text(text = unit.title, modifier = Modifier.weight(1f))
            // The integer is printed unchanged, so a progress of 40 shows as "40%". No clamping to
            // 0..100 happens here.
            Text(text = "$progress%")
        }
    }
}
