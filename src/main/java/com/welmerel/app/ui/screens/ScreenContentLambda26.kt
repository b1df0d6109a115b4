/*
 * Builds small Compose UI pieces and forwards a few callbacks, picking the work by caseIndex over
 * one captured object. invoke is the single entry point. For most cases p1 and p2 are the Composer
 * and change flags, which runComposable hands to a block that casts captured to the expected type
 * and lays out text, icons and rows. For cases 13, 24 and 27, p1 and p2 are plain ints or strings
 * written to a float state or a view model. The caller must pair each caseIndex with a captured
 * value of the matching type, because each branch casts without checking and a mismatch throws
 * ClassCastException.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.AccountTree
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.FiberManualRecord
import androidx.compose.material.icons.filled.Hub
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Mood
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.data.models.ListeningVideo
import com.welmerel.app.data.models.NewWord
import com.welmerel.app.data.repository.QuizQuestionAi
import com.welmerel.app.data.vocabulary.model.LocalWord
import com.welmerel.app.ui.theme.AccentColor
import com.welmerel.app.ui.theme.AppTheme
import com.welmerel.app.ui.theme.PrimaryFontFamily
import com.welmerel.app.ui.theme.SecondaryFontFamily
import com.welmerel.app.ui.theme.SuccessColor
import com.welmerel.app.ui.theme.SurfaceColor
import com.welmerel.app.ui.theme.TextPrimary
import com.welmerel.app.ui.theme.TextSecondary
import com.welmerel.app.viewmodel.CategoryItem
import com.welmerel.app.viewmodel.DictionaryExploreState
import com.welmerel.app.viewmodel.FluencyResult
import com.welmerel.app.viewmodel.ListenTestState
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.SmartPathViewModel
import com.welmerel.app.viewmodel.SmartSectionItem
import com.welmerel.shared.data.dictionary.model.Example
import com.welmerel.shared.data.dictionary.offline.LinkedSentence
import com.welmerel.shared.data.grammar.SentenceAnalysis
import com.welmerel.shared.data.models.StoryGrammar

/**
 * Holds one captured value and a case number, both fixed at construction and read on every invoke,
 * so one instance always produces the same piece. The opt-in covers the FlowRow used in case 10.
 */
@OptIn(ExperimentalLayoutApi::class)
class ScreenContentLambda26(
    val captured: Any?,
    val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

  /**
   * Accepts an extra Int in the middle and drops it; only captured and caseIndex are stored, so
   * this form behaves exactly like the primary constructor.
   */
  constructor(captured: Any?, unusedFlags: Int, caseIndex: Int) : this(captured, caseIndex)

  // Compiled composable lambdas take the composer and the change flags as their two arguments.
  @Suppress("UNCHECKED_CAST")
  private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit): Any {
    (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    // Returning Unit gives every composable branch of invoke the same result, so callers of the
    // Function2 never see a meaningful value from the drawing cases.
    return Unit
  }

  /**
   * Draws a padded column of title, right-aligned description and a rounded chip with movie and
   * difficulty. A null captured video is allowed: every text then falls back to an empty string
   * instead of throwing.
   */
  private fun drawVideoCard(p1: Any?, p2: Any?): Any {
    val video = captured as ListeningVideo?
    return runComposable(p1, p2) {
      // Start alignment keeps the full-width texts and the chip anchored to the leading edge; the
      // description then uses its own right alignment inside the full width.
      Column(modifier = Modifier.padding(24.dp), horizontalAlignment = Alignment.Start) {
        Text(
            text = video?.text ?: "",
            modifier = Modifier.fillMaxWidth(),
            color = TextPrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall.copy(fontSize = AppTheme.dimens.fontSizeTitle),
        )
        Spacer(Modifier.height(12.dp))
        // TextDirection.Content lets the text's own characters pick the direction, while
        // TextAlign.Right keeps the line on the right whichever direction is chosen.
        Text(
            text = video?.description ?: "",
            modifier = Modifier.fillMaxWidth(),
            color = AccentColor,
            textAlign = TextAlign.Right,
            style = MaterialTheme.typography.titleMedium.copy(
                fontSize = AppTheme.dimens.fontSizeMedium,
                textDirection = TextDirection.Content,
            ),
        )
        Spacer(Modifier.height(24.dp))
        // The chip background is drawn before the padding is applied, so the half-transparent
        // rounded fill also covers the 12 by 6 dp inner margin.
        Row(
            modifier = Modifier
                .background(SurfaceColor.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
          Icon(Icons.Filled.Movie, null, Modifier.size(16.dp), tint = TextSecondary)
          Spacer(Modifier.width(8.dp))
          // The count is shown next to the category unless it is zero
          val label = if (video?.year != null && video.year != 0) {
            "${video.movie} (${video.year})"
          } else {
            // When year is null or 0, or there is no video, only the movie name is shown; with a
            // year of 2010 the label becomes the movie name followed by "(2010)".
            video?.movie ?: ""
          }
          Text(text = label, color = TextSecondary, style = MaterialTheme.typography.labelSmall)
          Spacer(Modifier.width(12.dp))
          // The difficulty gets a bullet prefix, so "easy" renders as "• easy"; with no video the
          // slot stays empty but keeps its spacer before it.
          Text(
              text = if (video != null) "\u2022 " + video.difficulty else "",
              color = AccentColor.copy(alpha = 0.7f),
              style = MaterialTheme.typography.labelSmall,
          )
        }
      }
    }
  }

  /**
   * Shows the captured sentence's text centered, bold, at 22 sp across the full width; captured
   * must be non-null here, unlike the video card.
   */
  private fun drawDiagnosticSentence(p1: Any?, p2: Any?): Any {
    val sentence = captured as DiagnosticSentence
    return runComposable(p1, p2) {
      Text(
          text = sentence.text,
          modifier = Modifier.fillMaxWidth(),
          color = TextPrimary,
          fontSize = 22.sp,
          fontWeight = FontWeight.Bold,
          textAlign = TextAlign.Center,
      )
    }
  }

  /**
   * Lays out word, a faint " : " separator and meaning on one row; the word gets the accent color
   * and bold weight so it stands apart from its meaning.
   */
  private fun drawNewWord(p1: Any?, p2: Any?): Any {
    val w = captured as NewWord
    return runComposable(p1, p2) {
      Row(
          modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
          verticalAlignment = Alignment.CenterVertically,
      ) {
        Text(text = w.word, color = AccentColor, fontWeight = FontWeight.Bold)
        Text(text = " : ", color = Color.White.copy(alpha = 0.3f))
        Text(text = w.meaning, color = Color.White)
      }
    }
  }

  /**
   * Shows a fixed label tinted with the first entry of the level's colors. The colors list must
   * hold at least one element, or indexing 0 throws.
   */
  private fun drawShadowingLevel(p1: Any?, p2: Any?): Any {
    val level = captured as ShadowingLevelInfo
    return runComposable(p1, p2) {
      Text(
          text = "\u0645\u062a\u0627\u062d \u0627\u0644\u0622\u0646",
          modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
          color = level.colors[0],
          fontSize = 10.sp,
          fontWeight = FontWeight.Bold,
          fontFamily = PrimaryFontFamily,
      )
    }
  }

  /**
   * p1 must be an Int and p2 a String, passed to recordAnswer in that order; nothing is drawn and
   * no composer is involved.
   */
  private fun submitUserAnswer(p1: Any?, p2: Any?): Any {
    (captured as SmartPathViewModel).recordAnswer(p1 as Int, p2 as String)
    return Unit
  }

  /**
   * Renders the question's topic as a small bold accent-colored tag with 8 by 2 dp padding.
   */
  private fun drawQuizQuestion(p1: Any?, p2: Any?): Any {
    val q = captured as QuizQuestionAi
    return runComposable(p1, p2) {
      Text(
          text = q.topic,
          modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
          color = AccentColor,
          fontSize = 12.sp,
          fontWeight = FontWeight.Bold,
      )
    }
  }

  /**
   * Centers the topic's icon at 22 dp inside a Box with a fixed light tint, so the tint does not
   * depend on the topic.
   */
  private fun drawWritingTopic(p1: Any?, p2: Any?): Any {
    val t = captured as WritingTopic
    return runComposable(p1, p2) {
      Box(contentAlignment = Alignment.Center) {
        Icon(t.icon, null, Modifier.size(22.dp), tint = Color(0xFFDDD6FE))
      }
    }
  }

  /**
   * Both arguments must be Strings; they reach saveWord in the order received, so swapping them at
   * the call site would swap what is stored.
   */
  private fun submitWordMeaning(p1: Any?, p2: Any?): Any {
    (captured as MainViewModel).saveWord(p1 as String, p2 as String)
    return Unit
  }

  /**
   * Dispatches on caseIndex. Cases 18, 20 and 23 have no branch of their own and reach else, as
   * does any other unlisted number.
   */
  public override operator fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            // Builds a compact topic chip: emoji, title capped at 78 dp, then a chevron.
            val topic = captured as CallTopicOption
            runComposable(p1, p2) {
              Row(
                  modifier = Modifier.padding(horizontal = 10.dp, vertical = 7.dp),
                  verticalAlignment = Alignment.CenterVertically,
              ) {
                Text(text = topic.emoji, fontSize = 13.sp)
                Spacer(Modifier.width(4.dp))
                // The 78 dp cap plus maxLines = 1 and Ellipsis keeps a long title from pushing the
                // chevron off the chip; excess text ends in "…".
                Text(
                    text = topic.arabicTitle,
                    modifier = Modifier.widthIn(max = 78.dp),
                    color = TextPrimary,
                    fontSize = 11.5.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = SecondaryFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(Modifier.width(2.dp))
                Icon(Icons.Filled.ChevronRight, null, Modifier.size(15.dp), tint = AccentColor)
              }
            }
        }
        1 -> {
            // Same layout as drawShadowingLevel but reads colors from a PronLevelInfo; its colors
            // must also be non-empty.
            val levelInfo = captured as PronLevelInfo
            runComposable(p1, p2) {
              Text(
                  text = "\u0645\u062a\u0627\u062d \u0627\u0644\u0622\u0646",
                  modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                  color = levelInfo.colors[0],
                  fontSize = 10.sp,
                  fontWeight = FontWeight.Bold,
                  fontFamily = PrimaryFontFamily,
              )
            }
        }
        2 -> {
            // Appends gopIssues to a fixed label through string concatenation, so whatever type it
            // has is shown through its toString form.
            val result = captured as AttemptResult
            runComposable(p1, p2) {
              Text(
                  text = "\u0623\u0635\u0648\u0627\u062a \u0645\u0634\u0643\u0644\u0629: " + result.gopIssues,
                  color = Color(0xFFFFD700),
                  fontSize = 11.sp,
              )
            }
        }
        3 -> {
            // Builds custom snackbar content: an info icon and the message, bold and centered.
            // Content direction lets a right-to-left message lay out correctly without fixing a
            // direction.
            val snackbarData = captured as SnackbarData
            runComposable(p1, p2) {
              Row(
                  modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                  verticalAlignment = Alignment.CenterVertically,
              ) {
                Icon(Icons.Rounded.Info, null, Modifier.size(18.dp), tint = Color(0xFFF4D03F))
                Spacer(Modifier.width(10.dp))
                Text(
                    text = snackbarData.visuals.message,
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = PrimaryFontFamily,
                    textAlign = TextAlign.Center,
                    style = LocalTextStyle.current.copy(textDirection = TextDirection.Content),
                )
              }
            }
        }
        4 -> {
            // Shows how many words are in filteredWords as a small badge; an empty list still
            // shows "0" instead of hiding the badge.
            val state = captured as DictionaryExploreState
            runComposable(p1, p2) {
              Text(
                  text = state.filteredWords.size.toString(),
                  modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                  color = AccentColor,
                  fontSize = 10.sp,
                  fontWeight = FontWeight.Bold,
              )
            }
        }
        5 -> {
            // Renders the sentence's level as a tiny black-weight badge; case 9 uses the identical
            // style for a LocalWord's level.
            val ls = captured as LinkedSentence
            runComposable(p1, p2) {
              Text(
                  text = ls.level,
                  modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                  color = AccentColor,
                  fontSize = 10.sp,
                  fontWeight = FontWeight.Black,
              )
            }
        }
        6 -> {
            // Row of the section's icon string and title, used as a header chip for a
            // SmartSectionItem.
            val sentence = captured as SmartSectionItem
            runComposable(p1, p2) {
              Row(
                  modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                  verticalAlignment = Alignment.CenterVertically,
              ) {
                Text(text = sentence.icon, fontSize = 18.sp)
                Spacer(Modifier.width(10.dp))
                Text(
                    text = sentence.title,
                    color = AccentColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
              }
            }
        }
        7 -> {
            val example = captured as Example
            runComposable(p1, p2) {
              Row(
                  modifier = Modifier.fillMaxWidth(),
                  horizontalArrangement = Arrangement.SpaceBetween,
                  verticalAlignment = Alignment.CenterVertically,
              ) {
                // weight(1f) gives the English text all width left after the icon, so a long
                // sentence wraps instead of pushing the speaker icon out of the row.
                Text(
                    text = example.english,
                    modifier = Modifier.weight(1f),
                    color = TextPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = PrimaryFontFamily,
                    textAlign = TextAlign.Left,
                )
                Icon(
                    Icons.AutoMirrored.Filled.VolumeUp,
                    null,
                    Modifier.size(18.dp),
                    tint = AccentColor.copy(alpha = 0.5f),
                )
              }
            }
        }
        8 -> {
            // The category icon is a string, for example an emoji, drawn as 20 sp text centered in
            // a Box.
            val item = captured as CategoryItem
            runComposable(p1, p2) {
              Box(contentAlignment = Alignment.Center) {
                Text(text = item.icon, fontSize = 20.sp)
              }
            }
        }
        9 -> {
            val word = captured as LocalWord
            runComposable(p1, p2) {
              Text(
                  text = word.level,
                  modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                  color = AccentColor,
                  fontSize = 10.sp,
                  fontWeight = FontWeight.Black,
              )
            }
        }
        10 -> {
            // Lays out a centered FlowRow whose children come from FlowRowContentLambda built with
            // the fluency result and case 4; rows that wrap are separated by 8 dp.
            val result = captured as FluencyResult
            runComposable(p1, p2) {
              FlowRow(
                  modifier = Modifier.fillMaxWidth(),
                  horizontalArrangement = Arrangement.Center,
                  verticalArrangement = Arrangement.spacedBy(8.dp),
              ) {
                // The lambda is cast to a FlowRowScope receiver function and called with this
                // scope, so its children are placed by this FlowRow.
                @Suppress("UNCHECKED_CAST")
                (FlowRowContentLambda(result, 4) as @Composable FlowRowScope.() -> Unit)(this)
              }
            }
        }
        11 -> {
            val result = captured as SentenceAnalysis
            runComposable(p1, p2) {
              Column(modifier = Modifier.padding(16.dp)) {
                // Two labeled rows follow, structure and then mood, each a 40 dp tinted circle
                // with an icon beside a caption and value.
                Row(verticalAlignment = Alignment.CenterVertically) {
                  // The most specific structure name is checked first
                  val structureIcon = if (result.structureType.contains("Compound-Complex")) {
                    Icons.Filled.AccountTree
                  } else if (result.structureType.contains("Compound")) {
                    // Because "Compound-Complex" also contains "Compound" and "Complex", moving
                    // this check above the first would give such a sentence the Link icon. The
                    // match is case-sensitive, so "compound" in lowercase falls through.
                    Icons.Filled.Link
                  } else if (result.structureType.contains("Complex")) {
                    Icons.Filled.Hub
                  } else {
                    // Any structure type without those substrings, such as "Simple" or an empty
                    // string, gets the plain dot icon.
                    Icons.Filled.FiberManualRecord
                  }
                  Box(
                      modifier = Modifier
                          .size(40.dp)
                          .background(AccentColor.copy(alpha = 0.1f), CircleShape),
                      contentAlignment = Alignment.Center,
                  ) {
                    Icon(structureIcon, null, Modifier.size(22.dp), tint = AccentColor)
                  }
                  Spacer(Modifier.width(16.dp))
                  Column {
                    Text(
                        text = "\u0646\u0648\u0639 \u0647\u064a\u0643\u0644 \u0627\u0644\u062c\u0645\u0644\u0629 (Structure)",
                        color = TextSecondary,
                        fontSize = 11.sp,
                    )
                    Text(
                        text = result.structureType,
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = PrimaryFontFamily,
                    )
                  }
                }
                // A nearly transparent divider with 12 dp vertical padding separates the structure
                // row from the mood row.
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 12.dp),
                    color = Color.White.copy(alpha = 0.05f),
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                  Box(
                      modifier = Modifier
                          .size(40.dp)
                          .background(SuccessColor.copy(alpha = 0.1f), CircleShape),
                      contentAlignment = Alignment.Center,
                  ) {
                    // The mood icon is the same for every sentence; only the mood text below it
                    // varies.
                    Icon(Icons.Filled.Mood, null, Modifier.size(22.dp), tint = SuccessColor)
                  }
                  Spacer(Modifier.width(16.dp))
                  Column {
                    Text(
                        text = "\u0623\u0633\u0644\u0648\u0628 \u0627\u0644\u062c\u0645\u0644\u0629 (Sentence Mood)",
                        color = TextSecondary,
                        fontSize = 11.sp,
                    )
                    Text(
                        text = result.sentenceMood,
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = PrimaryFontFamily,
                    )
                  }
                }
              }
            }
        }
        12 -> {
            // Wraps an already composable block: captured is cast to a no-argument composable and
            // run inside the composer handed to this instance.
            @Suppress("UNCHECKED_CAST")
            val content = captured as @Composable () -> Unit
            runComposable(p1, p2) {
              content()
            }
        }
        13 -> {
            // Sets the float state to current divided by total as a fraction, for example 3 of 4
            // gives 0.75. Float division by total 0 yields Infinity, or NaN when current is also
            // 0, rather than throwing.
            val current = p1 as Int
            val total = p2 as Int
            (captured as MutableFloatState).floatValue = current.toFloat() / total
            Unit
        }
        14 -> {
            // Reads the state's value as a Number and uses it as the icon's rotation in degrees.
            // Reading it inside the composable block lets each change of the state redraw the
            // rotation.
            val state = captured as State<*>
            runComposable(p1, p2) {
              Icon(
                  Icons.Filled.AutoAwesome,
                  null,
                  Modifier.graphicsLayer(rotationZ = (state.value as Number).toFloat()),
                  tint = TextSecondary,
              )
            }
        }
        15 -> {
            // The captured Int is shown after a fixed label with a percent sign, and a value of 80
            // or more switches the tint to SuccessColor; 85 is green-styled, 79 uses AccentColor.
            val streakDays = captured as Int
            runComposable(p1, p2) {
              Text(
                  text = "\u0623\u0641\u0636\u0644: " + streakDays + "%",
                  modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
                  color = if (streakDays >= 80) SuccessColor else AccentColor,
                  fontSize = 11.sp,
                  fontWeight = FontWeight.Bold,
                  fontFamily = PrimaryFontFamily,
              )
            }
        }
        16 -> {
            // While the test reports isPlaying the button shows Stop, otherwise the speaker icon;
            // the icon updates on recomposition with the new state.
            val runningListenTest = captured as ListenTestState
            runComposable(p1, p2) {
              Icon(
                  if (runningListenTest.isPlaying) Icons.Filled.Stop else Icons.AutoMirrored.Filled.VolumeUp,
                  null,
                  Modifier.size(30.dp),
                  tint = SurfaceColor,
              )
            }
        }
        17 -> {
            drawVideoCard(p1, p2)
        }
        19 -> {
            drawDiagnosticSentence(p1, p2)
        }
        21 -> {
            drawNewWord(p1, p2)
        }
        22 -> {
            drawShadowingLevel(p1, p2)
        }
        24 -> {
            submitUserAnswer(p1, p2)
        }
        25 -> {
            drawQuizQuestion(p1, p2)
        }
        26 -> {
            drawWritingTopic(p1, p2)
        }
        27 -> {
            submitWordMeaning(p1, p2)
        }
        else -> {
            // Draws the grammar's Arabic description right-aligned at half opacity with 22 sp line
            // height. Every caseIndex without its own branch ends here, so captured must be a
            // StoryGrammar for those numbers.
            val vocabulary = captured as StoryGrammar
            runComposable(p1, p2) {
              Text(
                  text = vocabulary.descriptionAr,
                  modifier = Modifier.fillMaxWidth(),
                  color = Color.White.copy(alpha = 0.5f),
                  fontSize = 14.sp,
                  fontFamily = PrimaryFontFamily,
                  textAlign = TextAlign.Right,
                  lineHeight = 22.sp,
              )
            }
        }
    }
}
