/*
 * Shows the story library by collecting the StoriesViewModel flows as Compose state. Every change
 * the user makes goes back to the view model: typing calls updateSearchQuery and a chip tap calls
 * selectCategory. The screen then draws whatever filteredStories emits, so it never filters
 * anything itself. ContentScreenScope ties the screen to the content pack and calls refreshStories
 * once the pack is in. StoryCard, StoryRowCard, StoryInfoRow and SearchBar are small building
 * blocks, and each takes its data and click handler from the caller.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.ui.components.ContentScreenScope
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.data.models.Story
import com.welmerel.app.viewmodel.StoriesViewModel
import stubrt.B
import stubrt.StateW

/**
 * Story library: a search field, category chips and the filtered stories; a story opens its
 * detail screen. The bar's bookmark shows the saved stories only; back leaves them first.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoriesScreen(navController: NavController, mainViewModel: MainViewModel, viewModel: StoriesViewModel) {
    // This list arrives already narrowed by the query, the category and the saved-only view. It is
    // recomposed whenever the view model emits a new list.
    val stories by viewModel.filteredStories.collectAsState()
    val categories by viewModel.categories.collectAsState()
    val selectedCategory by viewModel.selectedCategory.collectAsState()
    val query by viewModel.searchQuery.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    // This one is kept as a State holder rather than delegated with "by", because the back action
    // and the bar's action icon receive the holder itself. They can then read the current value
    // when they run instead of a copy taken at composition.
    val isShowingSaved = viewModel.isShowingSaved.collectAsState()
    // The stories of the content pack (STORY_L1..L4, as its download banner names them) are synced while the
    // screen is open; once they are in, the list is read again.
    ContentScreenScope("STORIES", listOf("STORY_L1", "STORY_L2", "STORY_L3", "STORY_L4"), mainViewModel) { viewModel.refreshStories() }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("القصص") },
                navigationIcon = {
                    IconButton(onClick = DeferredScreenAction(29, viewModel, navController, isShowingSaved)) {
                        // The arrow has no content description, so screen readers do not announce
                        // this button.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { StoriesRefreshAction(viewModel, 0).invoke() }) {
                        // The action button's content comes from ScreenContent, built with kind 10
                        // and the wrapped saved-view state. It is invoked at once with the current
                        // composer and 0, so the icon follows isShowingSaved as it changes.
                        ScreenContent(10, StateW.of(isShowingSaved)).invoke(B.wrapC(currentComposer), 0)
                    }
                }
            )
        },
        containerColor = backgroundDark
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(horizontal = 16.dp)) {
            // The field shows the query read back from the view model, so every keystroke travels
            // to the view model and back before it appears.
            SearchBar(query) { viewModel.updateSearchQuery(it) }
            LazyRow(
                contentPadding = PaddingValues(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A chip counts as selected when its name equals selectedCategory. Tapping sends
                // that same name to selectCategory, and what a repeated tap does is left to the
                // view model.
                items(categories) { category ->
                    FilterChip(
                        selected = category.name == selectedCategory,
                        onClick = { viewModel.selectCategory(category.name) },
                        label = { Text("${category.icon} ${category.displayName}") }
                    )
                }
            }
            // The spinner replaces the list only while loading with nothing to show. For example,
            // isLoading true with 5 stories keeps the 5 cards on screen during a refresh, and
            // isLoading false with 0 stories gives an empty list, not a spinner.
            if (isLoading && stories.isEmpty()) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = primary)
                }
            } else {
                LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // A tapped card hands back its Story, and its id builds the detail route.
                    // Navigating pushes the detail screen, so back returns to this list with its
                    // query and chip intact.
                    items(stories) { story ->
                        StoryCard(story) { navController.navigate(Screen.StoryDetail.buildRoute(it.id)) }
                    }
                }
            }
        }
    }
}

/** A story of the list: its title, then level, category and minutes; a tap hands the story to [onClick]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoryCard(story: Story, onClick: (Story) -> Unit) {
    Card(
        onClick = { onClick(story) },
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2945))
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(story.title, color = Color.White, fontWeight = FontWeight.Bold)
            // Level, category and duration are joined on one line with bullet separators, and the
            // minutes are followed by a short Arabic unit mark. The line is drawn at 70% white so
            // it sits below the bold title.
            Text("${story.level} • ${story.category} • ${story.durationMinutes} د", color = Color.White.copy(alpha = 0.7f))
        }
    }
}

/** A story as a row: its picture, title and progress (StoryDetailLambda's row); a tap hands the story to [onClick]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoryRowCard(story: Story, onClick: (Story) -> Unit) {
    Card(
        onClick = { onClick(story) },
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2945))
    ) {
        // StoryDetailLambda(story, 0) returns a composable block that is called immediately, so
        // its layout becomes the card's content.
        StoryDetailLambda(story, 0)()
    }
}

/** A line of a story's info: [icon] then [label]. */
@Composable
fun StoryInfoRow(label: String, icon: ImageVector) {
    // The icon is 16dp in the primary colour with a 6dp gap before the dimmed label. The Row
    // centres them vertically, so a label that wraps stays aligned with the icon.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = primary, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(6.dp))
        Text(label, color = Color.White.copy(alpha = 0.7f))
    }
}

/** The stories' search field: [query], each edit handed to [onQueryChange]. */
@Composable
fun SearchBar(query: String, onQueryChange: (String) -> Unit) {
    // The field is single-line, so Enter cannot insert a line break into the query. The
    // placeholder is the shared storiesSearchPlaceholder value, which appears only while the query
    // is empty.
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        placeholder = storiesSearchPlaceholder,
        singleLine = true,
        modifier = Modifier.fillMaxWidth()
    )
}

/** The search field's placeholder and its search mark (the decompiled field, ScreenSectionComposable, draws both). */
internal val storiesSearchPlaceholder: @Composable () -> Unit = { Text("ابحث عن قصة") }
/**
 * The search mark has a null content description, so it is decorative for accessibility.
 */
internal val storiesSearchIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null) }
