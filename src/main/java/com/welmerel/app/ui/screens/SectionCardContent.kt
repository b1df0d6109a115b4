/*
 * Renders the body of one section card: a header row with a tinted square, the section name, and a
 * done or not-started status, plus the assessed level and score once the section is tested. When
 * expanded, it adds a description and action buttons. Three flags drive every choice: isTested
 * picks colours, labels and which buttons appear, isExpanded adds or removes the lower block, and
 * isSmallScreen chooses between two font sizes for each text. The card keeps no state of its own.
 * Each button only passes section.id to one of the three callbacks, and the caller must flip
 * isExpanded.
 */
package com.welmerel.app.ui.screens

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.R
import com.welmerel.app.ui.components.ProPulseBadge
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.success
import com.welmerel.app.ui.theme.danger
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight
import com.welmerel.app.viewmodel.SmartPathViewModel
import java.util.Locale

@Composable
internal fun ColumnScope.SectionCardContent(
    section: SmartPathViewModel.SmartSection, isExpanded: kotlin.Boolean, isTested: kotlin.Boolean, isSmallScreen: kotlin.Boolean, assessment: com.welmerel.app.data.models.SectionAssessment?, onStartQuiz: kotlin.Function1<kotlin.String, kotlin.Unit>, onReEvaluate: kotlin.Function1<kotlin.String, kotlin.Unit>, onSectionClick: kotlin.Function1<kotlin.String, kotlin.Unit>
) {
  // The Box lets the badge sit on top of the column's top-end corner without taking any layout
  // space from the card content.
  Box(Modifier.fillMaxWidth()) {
    // The badge shows on every section except the one whose id is "basics". The offset of 2dp
    // right and 2dp up pushes it slightly past the corner, and only its bottom-start corner is
    // rounded, so it sits flush in the card's top-end corner.
    if (section.id != "basics") {
      ProPulseBadge(
        Modifier.align(Alignment.TopEnd).offset(2.dp, (-2).dp),
        PaddingValues(8.dp, 5.dp, 15.dp, 5.dp),
        10.sp,
        RoundedCornerShape(bottomStart = 16.dp)
      )
    }
    // animateContentSize animates the height change when isExpanded adds or removes the lower
    // block, instead of letting the card jump.
    Column(Modifier.animateContentSize()) {
      Row(Modifier.padding(20.dp), verticalAlignment = Alignment.CenterVertically) {
        // This 56dp square has no content; only its tint carries meaning, and a tested section
        // gets double the alpha (0.2 against 0.1).
        Surface(
          modifier = Modifier.size(56.dp),
          shape = RoundedCornerShape(12.dp),
          color = if (isTested) {
            primary.copy(alpha = 0.2f)
          } else {
            primary.copy(alpha = 0.1f)
          }
        ) {
        }
        Spacer(Modifier.width(16.dp))
        // A weight of 1f gives the text column all the width left after the 56dp square and the
        // 16dp spacer.
        Column(modifier = Modifier.weight(1.0f)) {
          Row(verticalAlignment = Alignment.CenterVertically) {
            // The weighted name absorbs the leftover width, so the status label and icon on the
            // right keep their natural size and a long name wraps instead.
            Text(
              text = section.displayName,
              modifier = Modifier.weight(1.0f),
              color = textLight,
              fontSize = if (isSmallScreen) {
                20.sp
              } else {
                17.sp
              },
              fontWeight = FontWeight.Bold
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
              // The label and the icon below use the same isTested choice, so both show success
              // for a tested section and danger otherwise.
              Text(
                text = if (isTested) {
                  stringResource(R.string.status_done)
                } else {
                  stringResource(R.string.status_not_started)
                },
                color = if (isTested) {
                  success
                } else {
                  danger
                },
                fontSize = if (isSmallScreen) {
                  16.sp
                } else {
                  13.sp
                },
                fontWeight = FontWeight.Bold
              )
              Spacer(Modifier.width(4.dp))
              // With contentDescription set to null, accessibility services do not announce the
              // icon separately; the status text next to it carries the meaning.
              Icon(
                imageVector = if (isTested) {
                  Icons.Filled.CheckCircle
                } else {
                  Icons.Filled.Info
                },
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = if (isTested) {
                  success
                } else {
                  danger
                }
              )
            }
          }
          // This row appears only when the section is tested, but assessment may still be null. In
          // that case the level falls back to an empty string and the score to 0, which shows as
          // "0%".
          if (isTested) {
            Row(verticalAlignment = Alignment.CenterVertically) {
              Text(
                text = stringResource(R.string.level_label, assessment?.results?.level ?: ""),
                color = primary,
                fontSize = if (isSmallScreen) {
                  16.sp
                } else {
                  13.sp
                },
                fontWeight = FontWeight.Bold
              )
              Spacer(Modifier.width(8.dp))
              // Locale.ENGLISH keeps the digits the same on every device locale, and "%%" prints a
              // literal percent sign, so a score of 85 becomes "85%".
              Text(
                text = String.format(Locale.ENGLISH, "%d%%", assessment?.results?.score ?: 0),
                color = success,
                fontSize = if (isSmallScreen) {
                  16.sp
                } else {
                  13.sp
                },
                fontWeight = FontWeight.ExtraBold
              )
            }
          }
        }
      }
      if (isExpanded) {
        // Everything in this block exists only while the card is expanded; collapsing the card
        // removes it from composition entirely.
        Column(Modifier.padding(horizontal = 20.dp, vertical = 8.dp)) {
          HorizontalDivider(color = Color.White.copy(alpha = 0.1f))
          Spacer(Modifier.height(16.dp))
          Text(
            text = section.description,
            color = textGray,
            fontSize = if (isSmallScreen) {
              17.sp
            } else {
              14.sp
            },
            lineHeight = if (isSmallScreen) {
              26.sp
            } else {
              22.sp
            }
          )
          Spacer(Modifier.height(24.dp))
          // A tested section gets two buttons of equal width, each weighted 1f with an 8dp gap, to
          // re-evaluate or continue. An untested section gets one full-width start-quiz button.
          if (isTested) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
              // The horizontal content padding is cut to 4dp on both buttons so their labels fit
              // in half the row width.
              OutlinedButton(
                onClick = {
                  onReEvaluate(section.id)
                },
                modifier = Modifier.weight(1.0f).height(48.dp),
                shape = RoundedCornerShape(12.dp),
                border = BorderStroke(1.5.dp, primary),
                contentPadding = PaddingValues(horizontal = 4.dp)
              ) {
                Text(
                  text = stringResource(R.string.re_evaluate),
                  fontSize = if (isSmallScreen) {
                    16.sp
                  } else {
                    14.sp
                  },
                  fontWeight = FontWeight.Bold
                )
              }
              // Continue passes the same section.id as re-evaluate, but to onSectionClick, so the
              // caller tells the two actions apart by which callback fires.
              Button(
                onClick = {
                  onSectionClick(section.id)
                },
                modifier = Modifier.weight(1.0f).height(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = primary),
                contentPadding = PaddingValues(horizontal = 4.dp)
              ) {
                Text(
                  text = stringResource(R.string.continue_learning),
                  fontSize = if (isSmallScreen) {
                    16.sp
                  } else {
                    14.sp
                  },
                  fontWeight = FontWeight.Bold
                )
              }
            }
          } else {
            // This single button is 50dp tall, slightly taller than the 48dp pair shown for tested
            // sections.
            Button(
              onClick = {
                onStartQuiz(section.id)
              },
              modifier = Modifier.fillMaxWidth().height(50.dp),
              shape = RoundedCornerShape(12.dp),
              colors = ButtonDefaults.buttonColors(containerColor = primary)
            ) {
              Text(
                text = stringResource(R.string.start_quiz_now),
                fontSize = if (isSmallScreen) {
                  18.sp
                } else {
                  16.sp
                },
                fontWeight = FontWeight.Bold
              )
              Spacer(Modifier.width(8.dp))
              // AutoMirrored picks an arrow that flips in right-to-left layouts, so it always
              // points in the reading direction.
              Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = null,
                modifier = Modifier.size(18.dp)
              )
            }
          }
          // The bottom spacer matches the 16dp gap above the description, so the expanded block
          // does not end flush against the card edge.
          Spacer(Modifier.height(16.dp))
        }
      }
    }
  }
}
