/*
 * Supplies ready-made composable lambdas for two kinds of slots: Coil's SubcomposeAsyncImage
 * loading and error content, and the page-content parameter of Compose foundation pagers. Each
 * pager lambda maps the page index it receives to one fixed slide composable, so the pager using
 * it must set a page count that matches the indices it handles. Preview lambdas wrap the slide in
 * a full-size, rounded, bordered frame. Inline lambdas give it a full-width box that takes the
 * slide's own height. None of the lambdas keeps state, and the last value simply forwards its
 * arguments to z0.n_2.
 */
package com.welmerel.app.ui.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mouse
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.welmerel.app.ui.theme.MutedTextColor
import com.welmerel.app.ui.theme.ProgressColor

// Placeholder shown while a SubcomposeAsyncImage is loading.
val imageLoadingContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth().height(150.dp),
        contentAlignment = Alignment.Center
    ) {
        // The box is full width and 150.dp tall, so the placeholder takes up space before the
        // image has a size of its own; the 30.dp indicator sits in its centre.
        CircularProgressIndicator(modifier = Modifier.size(30.dp), color = ProgressColor)
    }
}

// Shown when a SubcomposeAsyncImage fails to load.
val imageErrorContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Neither the Loading nor the Error state argument is read, so every load and every
        // failure cause shows the same content. The icon's null contentDescription leaves the text
        // below as the only description.
        Icon(
            imageVector = Icons.Filled.Mouse,
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = MutedTextColor
        )
        // The label is a fixed escaped string rather than anything taken from the error state, and
        // it is drawn in the same muted colour as the icon.
        Text(
            text = "\u062a\u062d\u062f\u064a\u062f \u0627\u0644\u0646\u0635 -> WelmeRel",
            color = MutedTextColor,
            fontSize = 12.sp
        )
    }
}

/**
 * Modifier order matters here: clip comes before background so the fill follows the 16.dp rounded
 * corners, and border is drawn after it on the same shape. The 12.dp padding comes last so the
 * slide is inset inside the border.
 */
val firstPreviewPages: @Composable PagerScope.(page: Int) -> Unit = { page ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF070E1E))
            .border(1.dp, Color(0xFF1E293B), RoundedCornerShape(16.dp))
            .padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        // Indices 0 to 4 each pick one slide. Any other index falls to the empty else branch and
        // leaves only the framed box; for example, page 5 does this if the pager is given six
        // pages.
        when (page) {
            0 -> FirstPreviewSlide1()
            1 -> FirstPreviewSlide2()
            2 -> FirstPreviewSlide3()
            3 -> FirstPreviewSlide4()
            4 -> FirstPreviewSlide5()
            else -> {}
        }
    }
}

/**
 * Uses the same frame as firstPreviewPages, including the 0xFF1E293B border colour that the first,
 * second and fourth preview lambdas share; the third and the fifth to ninth use 0xFF1E3160.
 */
val secondPreviewPages: @Composable PagerScope.(page: Int) -> Unit = { page ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF070E1E))
            .border(1.dp, Color(0xFF1E293B), RoundedCornerShape(16.dp))
            .padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        when (page) {
            0 -> SecondPreviewSlide1()
            1 -> SecondPreviewSlide2()
            2 -> SecondPreviewSlide3()
            3 -> SecondPreviewSlide4()
            4 -> SecondPreviewSlide5()
            else -> {}
        }
    }
}

/**
 * Differs from the first two preview lambdas only in its 0xFF1E3160 border colour and the slides
 * it calls.
 */
val thirdPreviewPages: @Composable PagerScope.(page: Int) -> Unit = { page ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF070E1E))
            .border(1.dp, Color(0xFF1E3160), RoundedCornerShape(16.dp))
            .padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        when (page) {
            0 -> ThirdPreviewSlide1()
            1 -> ThirdPreviewSlide2()
            2 -> ThirdPreviewSlide3()
            3 -> ThirdPreviewSlide4()
            4 -> ThirdPreviewSlide5()
            else -> {}
        }
    }
}

/**
 * Like firstPreviewPages, this has five pages and the 0xFF1E293B border, so the pager's page count
 * should stay at 5.
 */
val fourthPreviewPages: @Composable PagerScope.(page: Int) -> Unit = { page ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF070E1E))
            .border(1.dp, Color(0xFF1E293B), RoundedCornerShape(16.dp))
            .padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        when (page) {
            0 -> FourthPreviewSlide1()
            1 -> FourthPreviewSlide2()
            2 -> FourthPreviewSlide3()
            3 -> FourthPreviewSlide4()
            4 -> FourthPreviewSlide5()
            else -> {}
        }
    }
}

val fifthPreviewPages: @Composable PagerScope.(page: Int) -> Unit = { page ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF070E1E))
            .border(1.dp, Color(0xFF1E3160), RoundedCornerShape(16.dp))
            .padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        when (page) {
            0 -> FifthPreviewSlide1()
            1 -> FifthPreviewSlide2()
            2 -> FifthPreviewSlide3()
            3 -> FifthPreviewSlide4()
            4 -> FifthPreviewSlide5()
            else -> {}
        }
    }
}

/**
 * Inline lambdas draw no frame. The box fills the page width but wraps its height to the slide, so
 * the slide decides how tall the content is.
 */
val firstInlinePages: @Composable PagerScope.(page: Int) -> Unit = { page ->
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        // Indices 0 to 4 are handled. Any other index renders a box with no content.
        when (page) {
            0 -> FirstInlineSlide1()
            1 -> FirstInlineSlide2()
            2 -> FirstInlineSlide3()
            3 -> FirstInlineSlide4()
            4 -> FirstInlineSlide5()
            else -> {}
        }
    }
}

/**
 * Uses the same five-index layout as firstInlinePages, with its own slides.
 */
val secondInlinePages: @Composable PagerScope.(page: Int) -> Unit = { page ->
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        when (page) {
            0 -> SecondInlineSlide1()
            1 -> SecondInlineSlide2()
            2 -> SecondInlineSlide3()
            3 -> SecondInlineSlide4()
            4 -> SecondInlineSlide5()
            else -> {}
        }
    }
}

val thirdInlinePages: @Composable PagerScope.(page: Int) -> Unit = { page ->
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        // Only four slides are mapped here, so the pager should use four pages; index 4 already
        // reaches the empty branch.
        when (page) {
            0 -> ThirdInlineSlide1()
            1 -> ThirdInlineSlide2()
            2 -> ThirdInlineSlide3()
            3 -> ThirdInlineSlide4()
            else -> {}
        }
    }
}

// Reuses two of the slides shown by thirdInlinePages.
val fourthInlinePages: @Composable PagerScope.(page: Int) -> Unit = { page ->
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        // Only two pages exist here. They call the same functions that thirdInlinePages shows at
        // indices 2 and 3, so editing those slides changes both pagers.
        when (page) {
            0 -> ThirdInlineSlide3()
            1 -> ThirdInlineSlide4()
            else -> {}
        }
    }
}

// Reuses two of the slides shown by thirdInlinePages.
val fifthInlinePages: @Composable PagerScope.(page: Int) -> Unit = { page ->
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        // Index 1 shows ThirdInlineSlide4, so that slide appears in the third, fourth and fifth
        // inline pagers.
        when (page) {
            0 -> ThirdInlineSlide2()
            1 -> ThirdInlineSlide4()
            else -> {}
        }
    }
}

/**
 * The sixth to ninth preview lambdas all use the 0xFF1E3160 border and the same five-index
 * mapping, differing only in the slides they call.
 */
val sixthPreviewPages: @Composable PagerScope.(page: Int) -> Unit = { page ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF070E1E))
            .border(1.dp, Color(0xFF1E3160), RoundedCornerShape(16.dp))
            .padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        when (page) {
            0 -> SixthPreviewSlide1()
            1 -> SixthPreviewSlide2()
            2 -> SixthPreviewSlide3()
            3 -> SixthPreviewSlide4()
            4 -> SixthPreviewSlide5()
            else -> {}
        }
    }
}

val seventhPreviewPages: @Composable PagerScope.(page: Int) -> Unit = { page ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF070E1E))
            .border(1.dp, Color(0xFF1E3160), RoundedCornerShape(16.dp))
            .padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        when (page) {
            0 -> SeventhPreviewSlide1()
            1 -> SeventhPreviewSlide2()
            2 -> SeventhPreviewSlide3()
            3 -> SeventhPreviewSlide4()
            4 -> SeventhPreviewSlide5()
            else -> {}
        }
    }
}

val eighthPreviewPages: @Composable PagerScope.(page: Int) -> Unit = { page ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF070E1E))
            .border(1.dp, Color(0xFF1E3160), RoundedCornerShape(16.dp))
            .padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        when (page) {
            0 -> EighthPreviewSlide1()
            1 -> EighthPreviewSlide2()
            2 -> EighthPreviewSlide3()
            3 -> EighthPreviewSlide4()
            4 -> EighthPreviewSlide5()
            else -> {}
        }
    }
}

/**
 * As with every preview lambda, indices outside 0 to 4 leave the framed box empty.
 */
val ninthPreviewPages: @Composable PagerScope.(page: Int) -> Unit = { page ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF070E1E))
            .border(1.dp, Color(0xFF1E3160), RoundedCornerShape(16.dp))
            .padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        when (page) {
            0 -> NinthPreviewSlide1()
            1 -> NinthPreviewSlide2()
            2 -> NinthPreviewSlide3()
            3 -> NinthPreviewSlide4()
            4 -> NinthPreviewSlide5()
            else -> {}
        }
    }
}

/**
 * Passes its four arguments unchanged and in the same order to z0.n_2, returning that result.
 * Holding this as a function value lets code that receives it produce z0.n_2 results without
 * naming z0.n_2 itself.
 */
val contextNodeFactory: (eq.h_2, Context, z0.p_2, s3.b_2) -> z0.n_2 = { holder, context, policy, extras ->
    z0.n_2(holder, context, policy, extras)
}
