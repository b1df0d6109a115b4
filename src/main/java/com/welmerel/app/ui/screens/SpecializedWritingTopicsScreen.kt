/*
 * Builds a writing-topic picker: a fixed list of ten topics, filtered by a row of category chips,
 * plus a difficulty selector whose value is passed along rather than used for filtering. Tapping a
 * topic card records that topic and opens a dialog offering two writing modes. Choosing a mode
 * closes the dialog and navigates to the writing assistant with the topic's English title, the
 * mode and the difficulty. The filter rows and cards keep no state of their own:
 * writingTopicsScreen owns the category, difficulty, selected topic and dialog visibility, and
 * each child reports taps back through callbacks. Two card styles share their content through
 * writingTopicCardContent, chosen by a variant number.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoStories
import androidx.compose.material.icons.filled.CompareArrows
import androidx.compose.material.icons.filled.EmojiEmotions
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.GppMaybe
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.NaturePeople
import androidx.compose.material.icons.filled.RateReview
import androidx.compose.material.icons.filled.TravelExplore
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.backgroundCard
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.danger
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.primaryDark
import com.welmerel.app.ui.theme.success
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight
import com.welmerel.app.viewmodel.MainViewModel

@Composable
fun categoryFilterRow(selected: String, onSelect: (String) -> Unit) {
    // Each pair is a key and a label. The key is compared with selected, passed to onSelect and
    // must match WritingTopic.category exactly for filtering to work. The Arabic label is only
    // displayed.
    val categories = listOf("All" to "الكل", "Social" to "اجتماعي", "Professional" to "أكاديمي", "Creative" to "إبداعي")
    // Horizontal scrolling lets the four chips run past the edge on narrow screens instead of
    // being squeezed.
    Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        categories.forEach { (key, label) ->
            val isSelected = selected == key
            // The selected chip fills and borders with primary, and its text switches to
            // backgroundDark for contrast. The others sit on backgroundCard with a faint white
            // border.
            Surface(
                modifier = Modifier.clickable { onSelect(key) },
                shape = CircleShape,
                color = if (isSelected) primary else backgroundCard,
                border = BorderStroke(1.dp, if (isSelected) primary else Color.White.copy(alpha = 0.05f))
            ) {
                Text(label, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = if (isSelected) backgroundDark else textLight)
            }
        }
    }
}

@Composable
fun difficultyFilterRow(selected: String, onSelect: (String) -> Unit) {
    // The keys are what the caller stores and later puts into the writing-assistant route. The
    // labels are for display only.
    val difficulties = listOf("Easy" to "سهل", "Medium" to "متوسط", "Hard" to "صعب")
    Row(
        modifier = Modifier.fillMaxWidth().background(backgroundCard, RoundedCornerShape(16.dp)).padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        difficulties.forEach { (key, label) ->
            val isSelected = selected == key
            // Any key other than Easy or Medium, including Hard, gets danger, so a fourth level
            // would need its own branch here.
            val color = when(key) { "Easy" -> success; "Medium" -> primary; else -> danger }
            // weight(1f) gives each of the three segments an equal share of the row. clip comes
            // before background and clickable, so both the tint and the ripple follow the rounded
            // corners.
            Box(
                modifier = Modifier.weight(1f).height(40.dp).clip(RoundedCornerShape(12.dp))
                    .background(if (isSelected) color.copy(alpha = 0.1f) else Color.Transparent)
                    .clickable { onSelect(key) },
                contentAlignment = Alignment.Center
            ) {
                Text(label, color = if (isSelected) color else textGray, fontSize = 13.sp, fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal)
            }
        }
    }
}

@Composable
@JvmName("iconActionButton")
fun iconActionButton(title: String, subtitle: String, icon: ImageVector, color: Color, onClick: () -> Unit) {
    // Surface's onClick makes the whole rounded row the tap target. The background and border are
    // 5% and 10% tints of the single colour passed in.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        color = color.copy(alpha = 0.05f),
        border = BorderStroke(1.dp, color.copy(alpha = 0.1f))
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description, so the title and subtitle carry the meaning.
            Icon(icon, contentDescription = null, tint = color)
            Column { Text(title, color = color); Text(subtitle, color = textGray) }
        }
    }
}

@Composable
fun topicCardButton(topic: WritingTopic, onClick: () -> Unit) {
    // The card has a fixed 185dp height and uses variant 0 content, whose fillMaxSize stretches it
    // to fill the card.
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(185.dp),
        shape = RoundedCornerShape(26.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFF1A0B30)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
        border = BorderStroke(1.dp, Color(0xFF1C162A).copy(alpha = 0.3f))
    ) {
        writingTopicCardContent(0, topic)
    }
}

@Composable
fun showTopicSheet(topic: WritingTopic, difficulty: String, onDismiss: () -> Unit, onSelect: (String) -> Unit) {
    // Dialog calls onDismiss on a back press or a tap outside but does not close itself, so the
    // caller must clear its own visibility flag.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(24.dp), color = backgroundCard) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(topic.titleEn)
                // Each option passes its writing mode upward (NavigationAction 25 "write_own", 24
                // "correct_errors"); the caller opens the writing assistant on the topic in that mode.
                iconActionButton(topic.titleAr, topic.prompt, topic.icon, primary) { NavigationAction(25, onSelect).invoke() }
                // The correction option uses fixed Arabic text and a warning icon instead of topic
                // fields, so it looks the same for every topic.
                iconActionButton("تحدي التصحيح", "أصلح الأخطاء في النص التالي.", Icons.Filled.GppMaybe, danger) { NavigationAction(24, onSelect).invoke() }
            }
        }
    }
}

@Composable
fun topicActionButton(topic: WritingTopic, onClick: () -> Unit) {
    // A smaller, flatter card (145dp, elevation 3) that uses variant 1, which shows the Arabic
    // title above the English one.
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(145.dp),
        shape = RoundedCornerShape(22.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFF16142B)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
        border = BorderStroke(1.dp, Color(0xFF8B5CF6).copy(alpha = 0.18f))
    ) {
        writingTopicCardContent(1, topic)
    }
}

@Composable
fun writingTopicsScreen(navController: NavController, mainViewModel: MainViewModel) {
        // remember with no key builds the ten topics once for as long as this screen stays
        // composed. The ids are distinct strings, and each category value matches a non-All key in
        // categoryFilterRow.
        val topics = remember {
        listOf(
            WritingTopic(
                id = "1",
                titleAr = "وصف الأشخاص",
                titleEn = "Describing People",
                icon = Icons.Filled.Face,
                prompt = "Write a paragraph describing your best friend.",
                category = "Social"
            ),
            WritingTopic(
                id = "2",
                titleAr = "الروتين اليومي",
                titleEn = "Daily Routine",
                icon = Icons.Filled.Schedule,
                prompt = "Write about your typical daily schedule.",
                category = "Social"
            ),
            WritingTopic(
                id = "3",
                titleAr = "كتابة قصة",
                titleEn = "Storytelling",
                icon = Icons.Filled.AutoStories,
                prompt = "Write a short story about an unexpected adventure.",
                category = "Creative"
            ),
            WritingTopic(
                id = "4",
                titleAr = "التعبير عن الرأي",
                titleEn = "Opinion Essay",
                icon = Icons.Filled.RateReview,
                prompt = "What is your opinion about technology?",
                category = "Professional"
            ),
            WritingTopic(
                id = "5",
                titleAr = "وصف مكان",
                titleEn = "Travel",
                icon = Icons.Filled.TravelExplore,
                prompt = "Describe a beautiful city you visited.",
                category = "Creative"
            ),
            WritingTopic(
                id = "6",
                titleAr = "المقارنة",
                titleEn = "Comparison",
                icon = Icons.Filled.CompareArrows,
                prompt = "Compare city life vs village life.",
                category = "Professional"
            ),
            WritingTopic(
                id = "7",
                titleAr = "مراجعة منتج",
                titleEn = "Product Review",
                icon = Icons.Filled.Star,
                prompt = "Write a review for a smartphone.",
                category = "Creative"
            ),
            WritingTopic(
                id = "8",
                titleAr = "التخطيط للمستقبل",
                titleEn = "Future Plans",
                icon = Icons.Filled.Lightbulb,
                prompt = "What are your goals for the next five years?",
                category = "Professional"
            ),
            WritingTopic(
                id = "9",
                titleAr = "المشاعر",
                titleEn = "Emotions",
                icon = Icons.Filled.EmojiEmotions,
                prompt = "Write about a happy situation.",
                category = "Social"
            ),
            WritingTopic(
                id = "10",
                titleAr = "البيئة",
                titleEn = "Environment",
                icon = Icons.Filled.NaturePeople,
                prompt = "Discuss recycling importance.",
                category = "Professional"
            )
        )
    }
    // Category and difficulty start at All and Medium. The dialog appears only when showSheet is
    // true and selectedTopic is non-null.
    var category by remember { mutableStateOf("All") }
    var difficulty by remember { mutableStateOf("Medium") }
    var selectedTopic by remember { mutableStateOf<WritingTopic?>(null) }
    var showSheet by remember { mutableStateOf(false) }
    // The list is recomputed only when category changes. topics can stay out of the key because it
    // never changes. For example, Social yields topics 1, 2 and 9, in list order.
    val filtered = remember(category) { if (category == "All") topics else topics.filter { it.category == category } }
    // The top bar holds only a back button, which pops this screen off the navigation stack.
    Scaffold(containerColor = backgroundDark, topBar = { IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.Filled.ArrowBack, null, tint = textLight) } }) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            categoryFilterRow(category) { category = it }
            // Difficulty does not filter the list. It is only forwarded when navigating.
            difficultyFilterRow(difficulty) { difficulty = it }
            LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Cards are keyed by position, the default for items without a key. A tap stores
                // the topic first and then raises the dialog flag.
                items(filtered) { topic ->
                    topicCardButton(topic) { selectedTopic = topic; showSheet = true }
                }
            }
        }
    }
    // Dismissing clears only showSheet and leaves selectedTopic set. The next card tap overwrites
    // it, so the dialog never opens on an old topic.
    if (showSheet) selectedTopic?.let {
        showTopicSheet(it, difficulty, { showSheet = false }) { mode ->
            showSheet = false
            // Clearing selectedTopic before navigating loses nothing, because the route below
            // reads it, the topic captured by let, not the state variable.
            selectedTopic = null
            // The writing assistant opens on the topic's English title in the chosen mode at the chosen difficulty.
            navController.navigate(Screen.WritingAssistant.buildRoute(it.titleEn, mode, difficulty))
        }
    }
}

@Composable
private fun writingTopicCardContent(variant: Int, topic: WritingTopic) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Icon(topic.icon, contentDescription = null, tint = primaryDark)
        // variant % 3 picks the first line: 1 shows the Arabic title, 2 the English one, and 0,
        // which topicCardButton passes, falls to the else branch. For example, variant 4 behaves
        // like 1.
        Text(text = when (variant % 3) { 1 -> topic.titleAr; 2 -> topic.titleEn; else -> "" }, color = textLight)
        // The English title appears as this second line for every variant.
        Text(text = topic.titleEn, color = textGray)
    }
}
