/*
 * Shows the user's favorite sentences as a list of cards. It reads the favorite IDs from the view
 * model's user progress and splits each ID into a source, category, level and sentence id. It
 * loads each lesson these point to once, then finds each sentence and its position in that lesson.
 * A spinner shows while this runs. Each card opens the sentence learning route for its lesson and
 * position, and its heart button toggles the favorite through the view model.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.data.models.SentenceItem
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.BackgroundDark
import com.welmerel.app.ui.theme.SurfaceDark
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextWhite
import com.welmerel.app.viewmodel.MainViewModel

/**
 * Experimental Material 3 opt-in is needed for TopAppBar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SentenceFavoritesScreen(
    navController: NavController,
    viewModel: MainViewModel
) {
    val context = LocalContext.current
    // collectAsState recomposes on every userProgress emission, and favoriteIds is the key of the
    // loading effect below, so a changed favorite set reloads the list.
    val userProgress by viewModel.userProgress.collectAsState()
    val favoriteIds = userProgress.favoriteSentences
    
    // Track favorited sentences
    val favoriteSentences = remember { mutableStateOf<List<Triple<String, SentenceItem, Int>>>(emptyList()) }
    // Starts true so the first frame shows the spinner instead of an empty list.
    val isLoading = remember { mutableStateOf(true) }
    
    // Load all favorited sentences
    LaunchedEffect(favoriteIds) {
        // A new favoriteIds key cancels any running load and restarts this block, so the spinner
        // returns on every reload.
        isLoading.value = true
        
        // Temporary collection for processed items
        val processedSentences = mutableListOf<Triple<String, SentenceItem, Int>>()
        
        // First, parse the IDs to identify their source files
        val sourceIdMapping = favoriteIds.mapNotNull { id ->
            val parts = id.split("_")
            // IDs with fewer than five underscore-separated parts are silently dropped. The first
            // two parts form the source, the last two are level and sentence id, and everything
            // between is the category, which may itself contain underscores. For example,
            // "a_b_c_d_3_7" gives source "a_b", category "c_d", level "3" and sentence "7", while
            // "a_b_c_3_7" gives category "c".
            if (parts.size >= 5) {
                val source = "${parts[0]}_${parts[1]}"
                val category = parts.slice(2 until parts.size - 2).joinToString("_")
                val level = parts[parts.size - 2]
                val sentenceId = parts.last()
                // The "source|category|level" string is the grouping key, so favorites from the
                // same lesson share one loadLesson call below.
                Triple(id, "$source|$category|$level", sentenceId)
            } else null
        }
        
        // Group by source file
        val groupedByFile = sourceIdMapping.groupBy { it.second }
        
        // Process each file
        groupedByFile.forEach { (fileInfo, favorites) ->
            val (language, category, level) = fileInfo.split("|")
            
            // Load the lesson
            val lesson = loadLesson(context, language, category, level)
            
            // A lesson that fails to load drops all of its favorites without any message.
            lesson?.let {
                // For each favorite in this file, find the sentence
                favorites.forEach { (fullId, _, sentenceIdStr) ->
                    val index = it.sentences.indexOfFirst { sentence -> 
                        sentence.id.toString() == sentenceIdStr
                    }
                    
                    // Matching compares the sentence id's string form with the ID suffix. A suffix
                    // that matches no sentence in the lesson is skipped.
                    if (index != -1) {
                        // The stored full ID is kept so the card can rebuild the route and toggle
                        // exactly the value held in userProgress. The list position, not the
                        // sentence id, is what navigation receives.
                        processedSentences.add(Triple(fullId, it.sentences[index], index))
                    }
                }
            }
        }
        
        // Update the state with all collected sentences
        favoriteSentences.value = processedSentences
        // Result order follows groupBy: lessons in order of first appearance in favoriteIds, then
        // favorites in their original order within each lesson.
        isLoading.value = false
    }
    
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Favorite Sentences") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        containerColor = BackgroundDark
    ) { innerPadding ->
        if (isLoading.value) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            // The list appears only after loading finishes. An empty favorite set shows an empty
            // list with no placeholder text.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each entry is (stored favorite ID, resolved sentence, position of that sentence
                // in its lesson).
                items(favoriteSentences.value) { (uniqueId, sentence, indexInLesson) ->
                    val parts = uniqueId.split("_")
                    // This repeats the split from the loading effect. Only IDs that passed the
                    // five-part check reach this list, so these indices exist. Source, category
                    // and level become levelId, unitId and lessonId for the route.
                    val levelId = "${parts[0]}_${parts[1]}"
                    val unitId = parts.slice(2 until parts.size - 2).joinToString("_")
                    val lessonId = parts[parts.size - 2]

                    // Sentence Card
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // indexInLesson is the sentence's position in the lesson's list,
                                // as found by indexOfFirst, not its id.
                                navController.navigate(
                                    Screen.SentenceLearning.buildRoute(levelId, indexInLesson, unitId, lessonId)
                                )
                            },
                        shape = MaterialTheme.shapes.medium,
                        colors = CardDefaults.cardColors(containerColor = SurfaceDark)
                    ) {
                        Row(
                            modifier = Modifier.padding(16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(
                                modifier = Modifier.weight(1f)
                            ) {
                                // The sentence itself is always laid out left to right
                                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                                    Text(
                                        text = sentence.english,
                                        modifier = Modifier.fillMaxWidth(),
                                        color = TextWhite,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                }

                                // Arabic meaning
                                Text(
                                    text = sentence.arabic,
                                    color = TextGray,
                                    fontSize = 14.sp
                                )
                            }

                            // Favorite button
                            IconButton(onClick = { viewModel.toggleSentenceFavorite(uniqueId) }) {
                                // The heart is always filled because every listed sentence is a
                                // favorite. Tapping it passes uniqueId to toggleSentenceFavorite,
                                // and the card leaves the list only once the favorite set changes
                                // and the load reruns.
                                Icon(Icons.Filled.Favorite, contentDescription = null)
                            }
                        }
                    }
                }
            }
        }
    }
}
