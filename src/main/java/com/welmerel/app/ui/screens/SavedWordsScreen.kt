/*
 * Renders the saved-words screen: a newest-first list of the user's saved words with speech
 * playback, deletion and expandable details, plus dialogs for adding a word, reading a generated
 * story, looking up a word and asking the user to get Pro. SavedWordsScreen collects its data from
 * MainViewModel flows and keeps only UI flags locally, such as which card is expanded, which
 * dialog is open and which word to look up. Every data change goes back through viewmodel calls,
 * and the updated flows then recompose the screen. Pro status is read first from the
 * ProUserSession cache and then refreshed from ProEntitlementRepository. That flag decides whether
 * the story, suggestion and detail actions run or the Pro prompt opens, and speech goes through
 * one TtsService helper whose queue is stopped when the screen leaves composition.
 */
package com.welmerel.app.ui.screens

import android.widget.Toast
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import com.welmerel.app.data.models.SavedWord
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.platform.tts.TtsService
import com.welmerel.app.ui.components.DictionaryDialog
import com.welmerel.app.ui.theme.getBackground
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextLight
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.utils.ProUserSession
import com.welmerel.app.viewmodel.MainViewModel
import kotlinx.coroutines.delay

/**
 * Dialog for adding a word by hand, with optional meaning suggestions. The text fields live in
 * remembered local state, so each time the caller shows the dialog again both fields start blank.
 * It writes only through viewModel.addWord and viewModel.suggestMeanings, and it reports closing
 * through onDismiss, where the caller also clears the suggestions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddWordDialog(
    viewModel: MainViewModel,
    navController: NavController,
    onShowProDialog: () -> Unit,
    onDismiss: () -> Unit
) {
    var word by remember { mutableStateOf("") }
    var meaning by remember { mutableStateOf("") }
    // orEmpty turns a null suggestions value into an empty list, so the chip row below is simply
    // not drawn until the viewmodel has results.
    val meaningSuggestions = viewModel.meaningSuggestions.collectAsState().value.orEmpty()
    // This is the viewmodel's shared loading flag; while it is true the suggest button is disabled
    // and shows the loading label instead of its normal text.
    val isLoading by viewModel.isLoading.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val proRepository = remember { ProEntitlementRepository.getOrCreateInstance() }
    // Starts from the cached session flag, so the suggest button behaves correctly before the
    // network status check returns.
    var isProUser by remember { mutableStateOf(ProUserSession.isProUser()) }

    // Keyed on the remembered repository, so the check runs once each time the dialog enters
    // composition. On success it also updates the session cache for other screens; on any
    // exception the local flag falls back to the cached value.
    LaunchedEffect(proRepository) {
        try {
            val status = proRepository.getMyStatus()
            isProUser = status.active
            ProUserSession.setProUser(status.active)
        } catch (e: Exception) {
            isProUser = ProUserSession.isProUser()
        }
    }

    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = getBackgroundCard())
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(
                    text = "إضافة كلمة جديدة",
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    color = getPrimary()
                )
                OutlinedTextField(
                    value = word,
                    onValueChange = { word = it },
                    label = { Text("الكلمة") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedTextField(
                    value = meaning,
                    onValueChange = { meaning = it },
                    label = { Text("المعنى") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                // Meaning suggestions are a Pro feature
                TextButton(
                    onClick = {
                        if (isProUser) {
                            // Sends the untrimmed word text; the results come back through
                            // meaningSuggestions and appear as chips below.
                            viewModel.suggestMeanings(word)
                        } else {
                            // Non-Pro users get the caller's Pro prompt instead, and this dialog
                            // stays open underneath it.
                            onShowProDialog()
                        }
                    },
                    enabled = word.isNotBlank() && !isLoading
                ) {
                    Text(
                        text = if (isLoading) "جاري التحميل..." else "اقتراح المعنى ✨",
                        color = getPrimary()
                    )
                }
                // The row appears only once at least one suggestion exists, and each entry becomes
                // one chip.
                if (meaningSuggestions.isNotEmpty()) {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        // A chip overwrites the whole meaning field with its text. Focus is
                        // cleared and the keyboard hidden first, so the user can go straight to
                        // the save button.
                        items(meaningSuggestions) { suggestion ->
                            SuggestionChip(
                                onClick = {
                                    focusManager.clearFocus()
                                    keyboardController?.hide()
                                    meaning = suggestion
                                },
                                label = { Text(text = suggestion, fontSize = 11.sp) },
                                colors = SuggestionChipDefaults.suggestionChipColors(
                                    containerColor = getPrimary().copy(alpha = 0.1f),
                                    labelColor = getPrimary()
                                ),
                                border = BorderStroke(0.3.dp, getPrimary())
                            )
                        }
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    TextButton(onClick = onDismiss) {
                        Text("إلغاء")
                    }
                    // Both values are trimmed before saving. The enabled check uses isNotBlank, so
                    // neither trimmed value can be empty when this runs. onDismiss is called right
                    // after addWord returns.
                    Button(
                        onClick = {
                            viewModel.addWord(word.trim(), meaning.trim())
                            onDismiss()
                        },
                        enabled = word.isNotBlank() && meaning.isNotBlank()
                    ) {
                        Text("حفظ")
                    }
                }
            }
        }
    }
}

/**
 * Shows a bold title in the primary colour above lighter body text, with 4 dp between them; the
 * expanded word card uses it for its meaning block.
 */
@Composable
fun InfoCard(title: String, content: String) {
    Column {
        Text(
            text = title,
            color = getPrimary(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = content,
            color = getTextLight(),
            fontSize = 14.sp
        )
    }
}

/**
 * Shows a sentence with a play button, and its translation below it. A tap anywhere on the block,
 * or on the button, calls onSpeak with the sentence only, never the translation. The sentence row
 * is forced left-to-right and the translation right-to-left, so each reads in its own direction
 * whatever layout direction the app uses.
 */
@Composable
fun ExampleSentence(
    sentence: String,
    translation: String,
    onSpeak: (String) -> Unit
) {
    // Modifier order matters here: the first padding sits outside the tinted rounded background
    // and the click area, and the last padding sits inside them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .background(getBackground().copy(alpha = 0.3f), RoundedCornerShape(8.dp))
            .clickable { onSpeak(sentence) }
            .padding(8.dp)
    ) {
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the sentence take all the width the 32 dp play button leaves, so
                // long sentences wrap instead of pushing the button out of the row.
                Text(
                    text = sentence,
                    color = getTextLight(),
                    fontSize = 15.sp,
                    modifier = Modifier.weight(1f)
                )
                // The button's content is the shared sentencePlayIcon lambda declared at the end
                // of this file.
                IconButton(
                    onClick = { onSpeak(sentence) },
                    modifier = Modifier.size(32.dp),
                    content = sentencePlayIcon
                )
            }
        }
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Text(
                text = translation,
                color = getTextLight(),
                fontSize = 14.sp,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Wires viewmodel state to the list, the bottom actions and the dialogs. Each dialog after the
 * Scaffold is shown only while its local flag or value is set. Closing a dialog resets that flag
 * or value, together with the matching viewmodel state where there is one.
 */
@Composable
fun SavedWordsScreen(
    navController: NavController,
    viewModel: MainViewModel
) {
    // Records this screen as the last logged page, once per entry into composition.
    LaunchedEffect(Unit) {
        PageTracker.setLastLoggedPage("saved_words")
    }

    val userProgress by viewModel.userProgress.collectAsState()
    val loadingWords by viewModel.loadingWords.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val isQuizLoading by viewModel.isQuizLoading.collectAsState()
    val generatedStory by viewModel.generatedStory.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()

    // Sorted newest first by savedAt on every recomposition. That same order drives the list, the
    // story request and the quiz request.
    val savedWordsList = userProgress.savedWords.sortedByDescending { it.savedAt }
    val context = LocalContext.current
    // Remembered so that recompositions reuse one helper. That helper's speed, voice and queue are
    // the ones configured and stopped by the effects below.
    val ttsHelper = remember { TtsService.getOrCreateHelper(context) }
    val proRepository = remember { ProEntitlementRepository.getOrCreateInstance() }

    var isProUser by remember { mutableStateOf(ProUserSession.isProUser()) }
    var showProDialog by remember { mutableStateOf(false) }

    // Same pattern as in AddWordDialog: a cached flag first, then a one-time refresh that updates
    // the cache, or falls back to it if the call throws.
    LaunchedEffect(proRepository) {
        try {
            val status = proRepository.getMyStatus()
            isProUser = status.active
            ProUserSession.setProUser(status.active)
        } catch (e: Exception) {
            isProUser = ProUserSession.isProUser()
        }
    }

    // Drives the shimmer on the story button's loading text. The offset sweeps linearly from -1000
    // to 1000 every 3000 ms and then jumps back. At 1500 ms the offset is 0, so the bright band of
    // the gradient spans x 0 to 400.
    val shimmerTransition = rememberInfiniteTransition(label = "shimmer")
    val shimmerOffset by shimmerTransition.animateFloat(
        initialValue = -1000f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 3000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmerOffset"
    )

    // Re-applies the speed and the preferred voice gender on first composition and whenever either
    // setting changes in the user's progress.
    LaunchedEffect(userProgress.ttsSpeed, userProgress.ttsGender) {
        ttsHelper.setSpeed(userProgress.ttsSpeed)
        ttsHelper.setPreferredGender(userProgress.ttsGender)
    }

    // Holds the word text of the one expanded card, or null when all cards are collapsed. Because
    // matching is by text, opening one card closes any other.
    var expandedWord by remember { mutableStateOf<String?>(null) }
    var showAddWordDialog by remember { mutableStateOf(false) }
    var showStoryDialog by remember { mutableStateOf(false) }
    // Non-null while the dictionary dialog should show for this word; it is set by long-pressing a
    // word in the story dialog.
    var dictionaryWord by remember { mutableStateOf<String?>(null) }
    // Remembered once, so the list and its size stay fixed for the rotation effect below.
    val storyLoadingPhrases = remember {
        listOf(
            "\u062c\u0627\u0631\u064a \u0635\u064a\u0627\u063a\u0629 \u0627\u0644\u0642\u0635\u0629...",
            "\u062c\u0627\u0631\u064a \u0646\u0633\u062c \u0643\u0644\u0645\u0627\u062a\u0643 \u0641\u064a \u0633\u064a\u0627\u0642 \u0645\u0645\u062a\u0639...",
            "\u062c\u0627\u0631\u064a \u062a\u0623\u0644\u064a\u0641 \u0627\u0644\u0642\u0635\u0629 \u0628\u0627\u0644\u0630\u0643\u0627\u0621 \u0627\u0644\u0627\u0635\u0637\u0646\u0627\u0639\u064a...",
            "\u0644\u062d\u0638\u0627\u062a \u0648\u062a\u0643\u062a\u0645\u0644 \u0642\u0635\u062a\u0643 \u0627\u0644\u062a\u0639\u0644\u064a\u0645\u064a\u0629..."
        )
    }
    var currentStoryPhraseIndex by remember { mutableIntStateOf(0) }

    // Rotates the loading phrase every 2.2 s while a story is being generated
    LaunchedEffect(isLoading, generatedStory) {
        // The effect restarts, cancelling the previous loop, whenever isLoading or generatedStory
        // changes. It loops only while loading with no story held, and it resets to the first
        // phrase each time. With four phrases the index runs 0, 1, 2, 3 and then (3 + 1) % 4 = 0.
        // Because isLoading is the shared flag, the rotation also runs whenever any request sets
        // it while no story is held.
        if (isLoading && generatedStory == null) {
            currentStoryPhraseIndex = 0
            while (true) {
                delay(2200)
                currentStoryPhraseIndex = (currentStoryPhraseIndex + 1) % storyLoadingPhrases.size
            }
        }
    }

    // Dismissing clears both the local word and the viewmodel's dictionary result, so the next
    // lookup does not start from the previous result.
    if (dictionaryWord != null) {
        DictionaryDialog(dictionaryWord!!, viewModel, navController) {
            dictionaryWord = null
            viewModel.clearDictionaryResult()
        }
    }

    // Opens the story dialog when a story arrives. Closing the dialog clears the story in the
    // viewmodel, so the next generated story changes this key again and reopens the dialog.
    LaunchedEffect(generatedStory) {
        if (generatedStory != null) {
            showStoryDialog = true
        }
    }

    // Each error appears once as a long toast and is then cleared. The flow goes back to null, so
    // the same message can show again if it is raised later.
    LaunchedEffect(errorMessage) {
        errorMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            viewModel.clearErrorMessage()
        }
    }

    // Stops speech and drops any queued utterances when the screen leaves composition, so audio
    // does not carry on after navigating away.
    DisposableEffect(Unit) {
        onDispose {
            ttsHelper.stopAndClearQueue()
        }
    }

    Scaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back simply pops the navigation stack; no state is saved or cleared here.
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = null,
                        tint = getTextLight()
                    )
                }
                Text(
                    text = "كلماتي المحفوظة",
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.sp,
                    color = getTextLight(),
                    modifier = Modifier.weight(1f)
                )
                // Opens AddWordDialog, which is drawn after the Scaffold.
                IconButton(onClick = { showAddWordDialog = true }) {
                    Icon(
                        painter = painterResource(id = android.R.drawable.ic_input_add),
                        contentDescription = "إضافة كلمة جديدة",
                        modifier = Modifier.size(22.dp),
                        tint = getPrimary()
                    )
                }
            }
        },
        bottomBar = {
            if (savedWordsList.isNotEmpty()) {
                // The story and quiz actions only exist while at least one word is saved, because
                // the whole bottom bar is skipped for an empty list.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Story generation is a Pro feature
                    Button(
                        onClick = {
                            if (isProUser) {
                                // Sends the words newest first. Non-Pro users get the Pro prompt
                                // instead, and nothing is requested.
                                viewModel.generateStory(savedWordsList.map { it.word })
                            } else {
                                showProDialog = true
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isLoading
                    ) {
                        // While the shared loading flag is set and no story is held, the label
                        // cycles through storyLoadingPhrases with the moving gradient drawn behind
                        // the text. The button is disabled during that time.
                        if (isLoading && generatedStory == null) {
                            Text(
                                text = storyLoadingPhrases[currentStoryPhraseIndex],
                                modifier = Modifier.background(
                                    Brush.linearGradient(
                                        colors = listOf(
                                            Color.Transparent,
                                            Color.White.copy(alpha = 0.3f),
                                            Color.Transparent
                                        ),
                                        start = Offset(shimmerOffset, 0f),
                                        end = Offset(shimmerOffset + 400f, 0f)
                                    )
                                )
                            )
                        } else {
                            Text("🎭 ركب رواية من كلماتي")
                        }
                    }
                    // The quiz is always requested, but navigation happens only with at least
                    // three saved words. With two words, for example, generateSavedWordsQuiz runs
                    // and the screen stays here.
                    TextButton(
                        onClick = {
                            viewModel.generateSavedWordsQuiz(savedWordsList.map { it.word })
                            if (savedWordsList.size >= 3) navController.navigate(Screen.SavedWordsQuiz.route)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isQuizLoading
                    ) {
                        Text(
                            text = if (isQuizLoading) "جاري التحميل..." else "اختبر نفسك",
                            color = getPrimary()
                        )
                    }
                }
            }
        },
        containerColor = getBackground()
    ) { paddingValues ->
        // Pro-only word actions are gated on this flag and the user's status
        val proFeaturesEnabled = true
        // The Scaffold's padding keeps the list clear of the top bar and of the bottom bar when
        // that bar is shown.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each card's loading state comes from the loadingWords set, so several words can show
            // loading at the same time.
            items(savedWordsList) { wordItem ->
                SavedWordCard(
                    word = wordItem,
                    isExpanded = expandedWord == wordItem.word,
                    onDelete = { viewModel.removeWord(wordItem.word) },
                    onSpeak = { ttsHelper.speak(it, false) },
                    onExpandToggle = {
                        if (proFeaturesEnabled && isProUser) {
                            // Tapping the expanded card collapses it, and tapping another card
                            // opens that one instead. Details are fetched only when a card opens:
                            // tapping card B while A is open sets expandedWord to B and fetches
                            // details for B. For non-Pro users a tap does nothing.
                            expandedWord = if (expandedWord == wordItem.word) null else wordItem.word
                            if (expandedWord == wordItem.word) {
                                viewModel.fetchWordDetails(wordItem.word)
                            }
                        }
                    },
                    onGetMoreExamples = {
                        if (proFeaturesEnabled && isProUser) {
                            // Only Pro users trigger the request; the card's button disables
                            // itself while this word is in loadingWords.
                            viewModel.fetchMoreExamples(wordItem.word)
                        }
                    },
                    isLoading = loadingWords.contains(wordItem.word)
                )
            }
        }
    }

    // Closing the add dialog also clears meaning suggestions, so chips from an earlier session do
    // not show when the dialog opens again.
    if (showAddWordDialog) {
        AddWordDialog(
            viewModel = viewModel,
            navController = navController,
            onShowProDialog = { showProDialog = true },
            onDismiss = {
                showAddWordDialog = false
                viewModel.clearMeaningSuggestions()
            }
        )
    }

    // Needs both the flag and a non-null story; generatedStory!! relies on the null check in this
    // same condition.
    if (showStoryDialog && generatedStory != null) {
        StoryDialog(
            story = generatedStory!!,
            onSpeak = { ttsHelper.speak(it, false) },
            onWordLongClick = { dictionaryWord = it },
            onDismiss = {
                showStoryDialog = false
                viewModel.clearGeneratedStory()
            }
        )
    }

    // The Pro prompt opened by the story button and the add dialog's suggest button. Turning off
    // usePlatformDefaultWidth lets the card span the window width, minus its own 24 dp padding.
    if (showProDialog) {
        Dialog(
            onDismissRequest = { showProDialog = false },
            properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = getBackgroundCard())
            ) {
                Column(
                    modifier = Modifier.padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(14.dp)
                ) {
                    Text(
                        text = "عضوية Pro مطلوبة",
                        fontWeight = FontWeight.ExtraBold,
                        color = getPrimary(),
                        fontSize = 18.sp
                    )
                    Text(
                        text = "اشترك في عضوية Pro لفتح أمثلة إضافية وأسئلة تفاعلية مع الذكاء الاصطناعي على هذه الكلمة.",
                        textAlign = TextAlign.Center,
                        color = getTextLight(),
                        fontSize = 15.sp
                    )
                    // Closes the prompt before navigating to the "pro" route, so it does not
                    // reappear when the user comes back.
                    Button(
                        onClick = {
                            showProDialog = false
                            navController.navigate("pro")
                        },
                        shape = RoundedCornerShape(14.dp),
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(
                            text = "الانتقال إلى قسم Pro",
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows a generated story given as a Pair: first is the text, drawn word by word, and second is
 * shown below it as plain text. Tapping a word speaks it, long-pressing passes a cleaned-up form
 * of the word to onWordLongClick, and the listen button speaks the whole first text. The content
 * scrolls vertically, so long stories fit inside the dialog.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
fun StoryDialog(
    story: Pair<String, String>,
    onSpeak: (String) -> Unit,
    onWordLongClick: (String) -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        Card(
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = getBackgroundCard())
        ) {
            Column(
                modifier = Modifier
                    .padding(20.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The word flow is forced left-to-right, so the words keep their reading order in
                // a right-to-left layout.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // Tap a word to hear it, long-press to look it up
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        // Splits on single spaces and drops the blank pieces that repeated spaces
                        // produce. A tap speaks the raw token, punctuation included, while a long
                        // press trims non-letter characters from both ends: the token "house," is
                        // looked up as "house".
                        story.first.split(" ").filter { it.isNotBlank() }.forEach { token ->
                            Text(
                                text = token,
                                color = getTextLight(),
                                fontSize = 17.sp,
                                modifier = Modifier.combinedClickable(
                                    onClick = { onSpeak(token) },
                                    onLongClick = { onWordLongClick(token.trim { !it.isLetter() }) }
                                )
                            )
                        }
                    }
                }
                // The second part of the pair is shown without a layout-direction override, so it
                // follows the surrounding layout direction.
                Text(
                    text = story.second,
                    color = getTextLight(),
                    fontSize = 15.sp
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Speaks the whole first text in one call, not word by word.
                    TextButton(onClick = { onSpeak(story.first) }) {
                        Text(text = "🔊 استمع", color = getPrimary())
                    }
                    TextButton(onClick = onDismiss) {
                        Text(text = "إغلاق", color = getPrimary())
                    }
                }
            }
        }
    }
}

/**
 * A saved-word card. The row with play, word, translation and delete is always shown; the details
 * block appears only when isExpanded is true. A tap anywhere else on the card calls
 * onExpandToggle, while the play and delete buttons handle their own taps. Expanding, fetching and
 * Pro checks are left to the caller.
 */
@Composable
fun SavedWordCard(
    word: SavedWord,
    isExpanded: Boolean,
    onDelete: () -> Unit,
    onSpeak: (String) -> Unit,
    onExpandToggle: () -> Unit,
    onGetMoreExamples: () -> Unit,
    isLoading: Boolean
) {
    val details = word.details
    // Placeholder examples start with this phrase and don't count as real details
    val isPlaceholder = details?.usage?.startsWith("\u0627\u0633\u062a\u062e\u062f\u0645 \u0647\u0630\u0647 \u0627\u0644\u0643\u0644\u0645\u0629") == true
    // True only for non-null details whose usage does not start with the placeholder phrase; this
    // decides which expanded layout is shown.
    val hasDetails = word.details != null && !isPlaceholder

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onExpandToggle() },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = getBackgroundCard())
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Play Button
                IconButton(
                    onClick = { onSpeak(word.word) },
                    modifier = Modifier.size(42.dp)
                ) {
                    Icon(
                        painter = painterResource(id = android.R.drawable.ic_media_play),
                        contentDescription = "Play",
                        modifier = Modifier.size(24.dp),
                        tint = getPrimary()
                    )
                }

                Spacer(modifier = Modifier.width(12.dp))

                // Word & Translation
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = word.word,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.ExtraBold,
                        color = getTextLight()
                    )
                    Text(
                        text = word.translation,
                        fontSize = 16.sp,
                        color = getTextLight(),
                        modifier = Modifier.padding(top = 2.dp)
                    )
                }

                IconButton(
                    onClick = onDelete,
                    modifier = Modifier.size(38.dp)
                ) {
                    Icon(
                        painter = painterResource(id = android.R.drawable.ic_delete),
                        contentDescription = "Delete",
                        modifier = Modifier.size(20.dp),
                        tint = getTextLight()
                    )
                }
            }

            // Expanded layouts: real details show the meaning, the usage sentence and the
            // more-examples button; no details while loading shows one loading line; no details
            // and not loading shows only the spacer.
            if (isExpanded) {
                Spacer(modifier = Modifier.height(12.dp))
                if (hasDetails) {
                    InfoCard(title = "📖 المعنى", content = word.translation)
                    Spacer(modifier = Modifier.height(8.dp))
                    // orEmpty keeps the sentence non-null; only the usage from details is shown,
                    // not any other detail fields.
                    ExampleSentence(
                        sentence = word.details?.usage.orEmpty(),
                        translation = "",
                        onSpeak = onSpeak
                    )
                    // Disabled while this word is loading, so repeated taps cannot stack requests
                    // for the same word.
                    TextButton(
                        onClick = onGetMoreExamples,
                        enabled = !isLoading,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(
                            text = if (isLoading) "جاري التحميل..." else "طلب أمثلة وأسئلة إضافية ✨",
                            color = getPrimary()
                        )
                    }
                } else if (isLoading) {
                    // Shown when a card is opened before its details have arrived.
                    Text(
                        text = "جاري التحميل...",
                        color = getPrimary(),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

/** The play mark of a sentence's speak button (the decompiled row, ScreenSectionComposable, draws the same). */
internal val sentencePlayIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = android.R.drawable.ic_media_play),
        contentDescription = "Play",
        modifier = Modifier.size(18.dp),
        tint = getPrimary()
    )
}
