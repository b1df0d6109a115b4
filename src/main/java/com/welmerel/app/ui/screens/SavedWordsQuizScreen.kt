/*
 * Renders a quiz over saved words. SavedWordsQuizScreen collects the question list and loading
 * flag from MainViewModel as Compose state, keeps quiz progress in remembered state holders, and
 * passes both to ResultsContent inside a Scaffold with a back button. The holders themselves, not
 * their current values, are handed down, so any reads or writes made through them there act on the
 * same state this screen owns. A keyed effect refills the scrambled-item lists whenever the
 * question index or the question list changes. QuizResultContent is a separate composable that
 * shows a finished score as a percentage, with a message picked by that percentage.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.ui.theme.backgroundCard
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.textLight
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.viewmodel.MainViewModel

@Composable
fun QuizResultContent(score: Int, total: Int, onBack: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "\u0627\u0643\u062a\u0645\u0644 \u0627\u0644\u0627\u062e\u062a\u0628\u0627\u0631!",
            color = primary,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The toFloat keeps the division from being integer division, and toInt then truncates: 2
        // of 3 gives 66.66, shown as 66, while 7 of 10 gives exactly 70. With score and total both
        // 0 the division yields NaN, which toInt turns into 0.
        val percentage = (score.toFloat() / total * 100).toInt()
        Card(
            modifier = Modifier.size(200.dp),
            shape = RoundedCornerShape(100.dp),
            colors = CardDefaults.cardColors(containerColor = backgroundCard)
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = "$percentage%",
                        color = primary,
                        fontSize = 40.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "$score / $total",
                        color = textLight,
                        fontSize = 18.sp
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
        // The 70 threshold is inclusive and is checked against the truncated percentage. So 7 of
        // 10 (70) gets the first message, and 2 of 3 (66) gets the second.
        Text(
            text = if (percentage >= 70)
                "\u0623\u062f\u0627\u0621 \u0631\u0627\u0626\u0639! \u0623\u0646\u062a \u062a\u062a\u0642\u0646 \u0643\u0644\u0645\u0627\u062a\u0643 \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0629."
            else
                "\u0627\u0633\u062a\u0645\u0631 \u0641\u064a \u0627\u0644\u0645\u0631\u0627\u062c\u0639\u0629\u060c \u064a\u0645\u0643\u0646\u0643 \u062a\u062d\u0642\u064a\u0642 \u0646\u062a\u064a\u062c\u0629 \u0623\u0641\u0636\u0644!",
            color = textLight,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(48.dp))
        Button(
            onClick = onBack,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = primary)
        ) {
            // The button holds only an icon with no content description. What a press does is left
            // entirely to the caller's onBack.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }
}

@Composable
fun SavedWordsQuizScreen(navController: NavController, viewModel: MainViewModel) {
    // Keyed on Unit, this runs once each time the screen enters composition, not on every
    // recomposition. It records the page name with PageTracker.
    LaunchedEffect(Unit) {
        PageTracker.setLastLoggedPage("saved_words_quiz")
    }

    val quizQuestions by viewModel.quizQuestionsAi.collectAsState()
    val isLoading by viewModel.isQuizLoading.collectAsState()

    // These use remember, so they survive recomposition but start over from their initial values
    // whenever the screen leaves composition and comes back.
    val currentQuestionIndex = remember { mutableStateOf(0) }
    val selectedIndex = remember { mutableStateOf<Int?>(null) }
    val showResult = remember { mutableStateOf(false) }
    val score = remember { mutableStateOf(0) }
    val answered = remember { mutableStateOf(false) }

    // For scrambled_word & scrambled_sentence
    val chosenItems = remember { mutableStateListOf<String>() }
    // chosenItems starts empty and availableItems holds the shuffled pieces of the current
    // question. Only the effect below resets and fills them.
    val availableItems = remember { mutableStateListOf<String>() }

    // Unified setup for scrambled items
    LaunchedEffect(currentQuestionIndex.value, quizQuestions) {
        // If the list is still empty or the index has moved past the last question, the lists keep
        // whatever they held before.
        if (quizQuestions.isNotEmpty() && currentQuestionIndex.value < quizQuestions.size) {
            val currentQ = quizQuestions[currentQuestionIndex.value]
            // Only these two type strings trigger a reset, so other question types leave the lists
            // untouched. Both lists are cleared before the add, so pieces from an earlier question
            // never mix into the new one. shuffled returns a new list, which leaves the question's
            // own scrambledItems order unchanged.
            if (currentQ.type == "scrambled_word" || currentQ.type == "scrambled_sentence") {
                chosenItems.clear()
                availableItems.clear()
                availableItems.addAll(currentQ.scrambledItems.shuffled())
            }
        }
    }

    Scaffold(
        topBar = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = textLight
                )
            }
        },
        containerColor = backgroundDark
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // Changes made through the index holder passed here change the key of the effect
            // above, which restarts it and prepares the next question's pieces.
            ResultsContent(
                navController = navController,
                isLoading = isLoading,
                questions = quizQuestions,
                answered = answered,
                score = score,
                currentQuestionIndex = currentQuestionIndex,
                chosenItems = chosenItems,
                availableItems = availableItems,
                selectedIndex = selectedIndex,
                showResult = showResult
            )
        }
    }
}
