/*
 * Renders the guide screen's body inside the padding it is given, choosing one of three layouts
 * from a snapshot of loading state. Loading with a non-empty status message takes priority and
 * shows only that message. Loading with the banner flag shows the download banner above a centred
 * progress indicator. Every other case, including loading with neither, shows the scrolling lesson
 * list built by GuideMeLessonListContent. All inputs are constructor vals, so a changed state
 * reaches the screen only through a new instance.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.components.PronTestDownloadBanner
import com.welmerel.app.ui.theme.Danger
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.viewmodel.MainViewModel

class GuideMeContent(
    private val isLoading: Boolean,
    private val statusMessage: String?,
    private val showDownloadBanner: Boolean,
    private val lessons: List<String>,
    private val viewModel: MainViewModel,
    private val content: LazyListScope.() -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // This is checked before the banner branch, so a message hides the banner and spinner even
        // when showDownloadBanner is true. An empty string counts as no message.
        if (isLoading && !statusMessage.isNullOrEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.Center,
            ) {
                // statusMessage is smart-cast to non-null here by the isNullOrEmpty check above.
                Text(
                    statusMessage,
                    color = Danger,
                    fontFamily = guideMeFontFamily(),
                )
            }
        } else if (isLoading && showDownloadBanner) {
            // The padding passed in is applied first to keep clear of it, then 20 dp insets the
            // banner and spinner, matching the list's content padding.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(20.dp),
            ) {
                PronTestDownloadBanner(lessons, viewModel, true)
                // weight(1f) gives this box all the height left under the banner, so the indicator
                // is centred in the remaining space rather than on the whole screen.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(color = Primary, strokeWidth = 3.dp)
                        Spacer(Modifier.height(14.dp))
                        Text(
                            "يتم تحميل دروس القسم من السحابة...",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 13.sp,
                            fontFamily = guideMeFontFamily(),
                        )
                    }
                }
            }
        } else {
            // The same banner flag is passed on, so outside loading the banner becomes the first
            // list item and scrolls away with the lessons.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentPadding = PaddingValues(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = GuideMeLessonListContent(content, lessons, viewModel, showDownloadBanner),
            )
        }
    }
}

/**
 * The list under the guide body: the download banner of the level keys first, when it is to be
 * shown, then the screen's own items.
 */
class GuideMeLessonListContent(
    private val content: LazyListScope.() -> Unit,
    private val levelKeys: List<String>,
    private val viewModel: MainViewModel,
    private val showDownloadBanner: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The banner is added as one item before the caller's items, so it always sits at the top
        // of the list.
        if (showDownloadBanner) scope.item { PronTestDownloadBanner(levelKeys, viewModel, true) }
        // content is an extension on LazyListScope, so calling it on scope adds the screen's items
        // to this same list.
        scope.content()
    }
}
