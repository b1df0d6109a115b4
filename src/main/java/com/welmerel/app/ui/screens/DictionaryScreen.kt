package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.BookmarkAdd
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.ui.theme.Danger
import com.welmerel.app.ui.theme.appFontFamily
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.viewmodel.DictionaryExploreState
import com.welmerel.app.viewmodel.DictionaryUiState
import com.welmerel.app.viewmodel.DictionaryViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.SmartSectionItem
import com.welmerel.shared.data.dictionary.model.DictionaryEntry
import org.koin.androidx.compose.koinViewModel

private val dictionaryCard = Color(0xFF161E33)

/**
 * The dictionary: search a word (with suggestions as one types), read its meanings, examples and
 * synonyms, save it to the saved words; with no search, browse the smart sections and categories and their words.
 */
@Composable
fun DictionaryScreen(
    navController: NavController,
    dictionaryModel: DictionaryViewModel?,
    mainViewModel: MainViewModel
) {
    // The route passes null: the screen then takes the view model Koin keeps for it.
    val dictionaryViewModel = dictionaryModel ?: koinViewModel<DictionaryViewModel>()
    val uiState by dictionaryViewModel.uiState.collectAsState()
    val exploreState by dictionaryViewModel.exploreState.collectAsState()
    val suggestions by dictionaryViewModel.searchSuggestions.collectAsState()
    val sentenceLinks by dictionaryViewModel.sentenceLinks.collectAsState()
    var query by remember { mutableStateOf("") }
    val search = { word: String -> query = word; dictionaryViewModel.clearSearchSuggestions(); dictionaryViewModel.searchWord(word) }

    LaunchedEffect(Unit) { com.welmerel.app.utils.PageTracker.setLastLoggedPage("dictionary") }

    Scaffold(containerColor = backgroundDark) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = {
                        // Back leaves a category first, then the screen.
                        if (exploreState.isExploring) dictionaryViewModel.resetExploreState() else navController.popBackStack()
                    }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "رجوع", tint = Color.White) }
                    OutlinedTextField(
                        value = query,
                        onValueChange = { query = it; dictionaryViewModel.updateSearchQuery(it) },
                        modifier = Modifier.weight(1f),
                        placeholder = { Text("ابحث عن كلمة إنجليزية") },
                        singleLine = true,
                        trailingIcon = { IconButton(onClick = { search(query) }) { Icon(Icons.Filled.Search, contentDescription = "بحث") } },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = { search(query) })
                    )
                    // The offline dictionary's diagnostics (ScreenNavigationAction2 kind 12 opens their route).
                    IconButton(onClick = { ScreenNavigationAction2(navController as o8.l, 12).invoke() }) { Icon(Icons.Filled.Info, contentDescription = "وضع المطور", tint = Color.White) }
                }
            }
            items(suggestions) { word -> DictionaryRow(word, null) { search(word) } }
            when (val state = uiState) {
                is DictionaryUiState.Loading -> item { CircularProgressIndicator(color = primary) }
                is DictionaryUiState.Error -> item { Text(state.message, color = Danger) }
                is DictionaryUiState.Empty -> item { Text("لم يتم العثور على الكلمة", color = Color.White) }
                is DictionaryUiState.Success -> item {
                    DictionaryEntryCard(state.entry) {
                        mainViewModel.saveWord(state.entry.word, state.entry.meanings.firstOrNull()?.arabicMeaning.orEmpty())
                    }
                }
                else -> if (exploreState.isExploring) {
                    item { Text(exploreState.currentTitle, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold) }
                    item { (stubrt.B.fn(DictionaryExploreContentLambda(exploreState, dictionaryViewModel, 0, 0)) as @Composable () -> Unit)() }
                    items(exploreState.filteredWords) { word -> DictionaryRow(word.word, word.level) { search(word.word) } }
                } else {
                    // The smart sections (most common, advanced, word of the day) come before the categories.
                    item { (stubrt.B.fn(DictionaryExploreContentLambda(exploreState, dictionaryViewModel, 2, 0)) as @Composable () -> Unit)() }
                    items(exploreState.categories) { category ->
                        DictionaryRow(category.arabicTitle, category.title) { dictionaryViewModel.exploreCategory(category) }
                    }
                }
            }
            // Under a found word: the course sentences holding it; a tap opens the sentence in its lesson.
            if (uiState is DictionaryUiState.Success) items(sentenceLinks) { sentence -> DictionaryRow(sentence.english, sentence.arabic) { DispatchingAction(6, navController, sentence).invoke() } }
        }
    }
}

/** Wrapping rows (an entry's synonym chips) with the given gaps in dp between chips and between rows. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun SizedContentBox(modifier: Modifier, horizontalSpacing: Int, verticalSpacing: Int, content: pq.d_2) {
    FlowRow(modifier, Arrangement.spacedBy(horizontalSpacing.dp), Arrangement.spacedBy(verticalSpacing.dp)) {
        (stubrt.B.fn(content) as @Composable () -> Unit)()
    }
}

/** The words of the open category or smart section; a tap looks the word up. */
@Composable
fun ExploreResultList(state: DictionaryExploreState, viewModel: DictionaryViewModel) {
    LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        items(state.filteredWords) { word -> DictionaryRow(word.word, word.level) { viewModel.searchWord(word.word) } }
    }
}

/** A smart section's row (its icon and title); a tap runs [onClick]. */
@Composable
fun SmartSection(item: SmartSectionItem, onClick: () -> Unit) {
    DictionaryRow("${item.icon}  ${item.title}", null, onClick)
}

@Composable
private fun DictionaryRow(title: String, subtitle: String?, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = dictionaryCard)) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = Color.White, modifier = Modifier.weight(1f), fontFamily = appFontFamily)
            if (subtitle != null) Text(subtitle, color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp)
        }
    }
}

@Composable
private fun DictionaryEntryCard(entry: DictionaryEntry, onSave: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = dictionaryCard)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(entry.word, color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                    entry.phonetic?.let { Text(it, color = primary) }
                }
                IconButton(onClick = onSave) { Icon(Icons.Filled.BookmarkAdd, contentDescription = "حفظ الكلمة", tint = primary) }
            }
            entry.meanings.forEach { meaning ->
                Text("${meaning.partOfSpeech}: ${meaning.arabicMeaning}", color = Color.White, fontWeight = FontWeight.Bold, fontFamily = appFontFamily)
                meaning.englishDefinition?.let { Text(it, color = Color.White.copy(alpha = 0.8f)) }
                meaning.examples.forEach { Text("• ${it.english}  ${it.arabic}", color = Color.White.copy(alpha = 0.7f), fontFamily = appFontFamily) }
            }
            if (entry.synonyms.isNotEmpty()) Text("مرادفات: " + entry.synonyms.joinToString("، "), color = Color.White.copy(alpha = 0.7f), fontFamily = appFontFamily)
        }
    }
}
