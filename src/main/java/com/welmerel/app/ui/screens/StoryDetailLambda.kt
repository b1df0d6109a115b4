/*
 * Draws pieces of a story detail screen from one Story, with the integer `which` choosing the
 * piece. Case 0 is a tappable-looking list row with a cover, an optional progress ring, the title
 * and the level. Case 1 is a bottom row of chips plus the duration. Case 2 is the summary block.
 * Cases 1 and 2 build new instances with `which` 3, 4 or 5 and invoke them inside a
 * CompositionLocalProvider, so each nested piece gets its own layout direction. Nothing is cached
 * between calls, so every recomposition reads the story fields again. The visibility suppression
 * lets case 1 use BoxScopeInstance, which Compose's layout library declares internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.welmerel.app.ui.theme.getArabicFontFamily as arabicFontFamily
import com.welmerel.shared.data.models.Story

/**
 * `which` values 0 to 4 have their own branches; 5, and any other value, falls through to the
 * Arabic summary branch.
 */
class StoryDetailLambda(private val story: Story, private val which: Int) {
    @Composable
    operator fun invoke() {
        when (which) {
            0 -> {
                // The fallback URL means the thumbnail always has a model to load, even when the
                // story has no image of its own.
                val imageUrl = story.imageUrl ?: "https://images.unsplash.com/photo-1512820790803-83ca734da794"
                Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Image and ring are both 90.dp and centred in the same Box, so the ring is
                    // drawn on top of the thumbnail's area.
                    Box(contentAlignment = Alignment.Center) {
                        AsyncImage(
                            model = imageUrl,
                            contentDescription = null,
                            modifier = Modifier.size(90.dp).clip(RoundedCornerShape(20.dp)),
                            contentScale = ContentScale.Crop
                        )
                        // The ring appears only for progress above zero, so unstarted stories show
                        // a bare cover. Material3's determinate indicator reads progress as a
                        // fraction, so 0.25 fills a quarter of the ring.
                        if (story.progress > 0f) {
                            CircularProgressIndicator(
                                progress = { story.progress },
                                modifier = Modifier.size(90.dp),
                                color = Color(0xFF00F2FF),
                                strokeWidth = 3.dp,
                                trackColor = Color.White.copy(alpha = 0.1f)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(20.dp))
                    // weight(1f) gives the text column whatever width the thumbnail, spacer and
                    // arrow leave, so a long title wraps instead of pushing the arrow off the row.
                    Column(modifier = Modifier.weight(1f)) {
                        // For example, title "Night Walk" with chapterNumber 3 gives "Night Walk -
                        // Ch 3"; a null chapter leaves the title as it is.
                        val finalTitle = if (story.chapterNumber != null) {
                            "${story.title} - Ch ${story.chapterNumber}"
                        } else story.title
                        // Two lines with an ellipsis caps the row's height however long the
                        // combined title gets.
                        Text(
                            text = finalTitle,
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Left,
                            lineHeight = 22.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(text = story.level, color = Color(0xFF00F2FF), fontSize = 11.sp, fontWeight = FontWeight.Bold)
                        }
                    }
                    // AutoMirrored icons flip under a right-to-left layout direction, so the arrow
                    // points the reading way in either direction.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = Color.White.copy(alpha = 0.2f)
                    )
                }
            }
            // Case 1 must be composed as a direct child of a Box, because the align modifier only
            // takes effect there.
            1 -> {
                // Aligned within the Box that hosts this content.
                val alignedModifier = with(BoxScopeInstance) { Modifier.align(Alignment.BottomStart) }
                Row(
                    modifier = alignedModifier.padding(20.dp).fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The two chips sit side by side with a fixed 10.dp gap, level first and
                    // difficulty second.
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        InfoChip(text = story.level, color = Color(0xFF00F2FF))
                        InfoChip(text = story.difficulty, color = Color(0xFF4CAF50))
                    }
                    // The weighted spacer takes up all spare width, pushing the duration to the
                    // far end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // The provider switches only the nested duration text to right-to-left; the
                    // chips stay in the screen's own direction.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        StoryDetailLambda(story, 3)()
                    }
                }
            }
            2 -> {
                Column(modifier = Modifier.padding(20.dp)) {
                    // The English summary is forced left-to-right, so it reads correctly even when
                    // the surrounding screen runs right-to-left.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        StoryDetailLambda(story, 4)()
                    }
                    // A null, empty or whitespace-only Arabic summary skips both the spacer and
                    // the text. This check is what lets the branch reached with `which` 5 unwrap
                    // arabicSummary with !!.
                    if (!story.arabicSummary.isNullOrBlank()) {
                        Spacer(modifier = Modifier.height(12.dp))
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                            StoryDetailLambda(story, 5)()
                        }
                    }
                }
            }
            3 -> {
                // For example, durationMinutes 5 shows "5 دقيقة".
                Text(
                    text = "${story.durationMinutes} دقيقة",
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = arabicFontFamily()
                )
            }
            4 -> {
                Text(
                    text = story.summary!!,
                    color = Color.White,
                    fontSize = 15.sp,
                    fontStyle = FontStyle.Italic,
                    lineHeight = 24.sp
                )
            }
            else -> {
                // fillMaxWidth gives the text the full width to align within, and TextAlign.Right
                // pins it to the right edge whatever the layout direction.
                Text(
                    text = story.arabicSummary!!,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 14.sp,
                    fontFamily = arabicFontFamily(),
                    textAlign = TextAlign.Right
                )
            }
        }
    }
}
