/*
 * Provides, behind one composable type, either the body of the fluency test result card or the
 * content of the shadowing list, selected by kind. first and second are typed Any and are cast on
 * every invocation to the types the chosen branch needs, so pairing the wrong objects with a kind
 * fails at runtime with a ClassCastException. index, onAction and flag are never read here; both
 * branches forward them unchanged to the builder they create and invoke at once.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.viewmodel.FluencyResult
import com.welmerel.app.viewmodel.FluencyTestState
import com.welmerel.app.viewmodel.FluencyTestViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.ShadowingState

// Two composable bodies share this class; kind selects which one runs.
internal class FluencyTestContentLambda(
    val first: Any,
    val second: Any,
    val index: Int,
    val onAction: o8.l,
    val flag: Int,
    val kind: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override operator fun invoke(p1: Any) {
        // Kind 0 draws the result card; every other value, including negatives, falls through to
        // the shadowing branch.
        when (kind) {
            0 -> {
                // The MutableState generic argument is not checked at runtime. Only the cast to
                // MutableState itself can fail here.
                val state = first as MutableState<FluencyTestState>
                val viewModel = second as FluencyTestViewModel

                // result may be null, and it is passed on unchanged to ResultCardContent2.
                val result: FluencyResult? = (state.value.result)

                Card(
                    modifier = Modifier
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(28.dp),
                    colors = CardDefaults.cardColors(
                        containerColor =
                        BackgroundCard
                    ),
                    border = BorderStroke(1.dp, Color.White.copy(alpha = 0.05f)),
                ) {
                    // The same first object is also cast to k1.z0_2, so it must satisfy both that
                    // type and MutableState. The builder is created and invoked right away inside
                    // the Card's content scope.
                    ResultCardContent2(result, viewModel, first as k1.z0_2, index, onAction, flag)
                        .invoke(this, stubrt.B.wrapC(currentComposer), 0)
                }

                return
            }

            else -> {
                val mainViewModel = first as MainViewModel
                val shadowingState = second as State<ShadowingState>
                // The caller's padding is applied to both the error Box and the list, so neither
                // is drawn under the surrounding bars.
                val padding = p1 as PaddingValues

                // The error view replaces the list only when there are no sentences and the
                // message is non-empty. For example, sentences present with an error still show
                // the list, and an empty-string error with no sentences shows an empty list.
                if (shadowingState.value.sentences.isEmpty() &&
                    shadowingState.value.errorMessage?.isNotEmpty() == true
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding((padding)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = (shadowingState.value.errorMessage!!),
                            color =
                            Primary,
                        )
                    }
                } else {
                    // contentPadding adds 20dp inside the scrolling area on top of the outer
                    // padding, so the first and last items are not flush with the edges.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding((padding)),
                        contentPadding = PaddingValues(20.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // The list builder receives the shadowing state and this LazyListScope,
                        // both passed through stubrt.B.wrapIn.
                        ShadowingListBuilder(mainViewModel, stubrt.B.wrapIn(shadowingState) as k1.q2_2, index, onAction, flag)
                            .invoke(stubrt.B.wrapIn(this))
                    }
                }

                return
            }
        }
    }
}
