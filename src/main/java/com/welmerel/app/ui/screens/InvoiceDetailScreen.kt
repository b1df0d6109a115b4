/*
 * Shows one invoice found by its number. The screen shows a spinner while loading, the error text
 * if loading failed, or two cards and a save-as-PDF button once the invoice is there. A
 * LaunchedEffect keyed on the number fills the invoice and errorMessage state from
 * InvoiceRepository, and the Scaffold body picks its view from those two values. A separate
 * isSaving flag disables the save button for the length of one save, and the result is reported
 * with a toast. InvoiceDetailRow draws one label and value line.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import android.widget.Toast
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.data.repository.InvoiceRepository
import com.welmerel.app.ui.components.ScreenButtonContent
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.ui.theme.ScreenBackground
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight
import com.welmerel.app.utils.invoice.InvoicePdfGenerator
import com.welmerel.shared.storage.Invoice
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import stubrt.B

/** One labelled line of an invoice: the label at the start, the value at the end. */
@Composable
fun InvoiceDetailRow(label: String, value: String) {
    // Top alignment keeps a wrapped, multi-line value level with the first line of its label.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        Text(label, fontSize = 13.sp, color = textGray, fontFamily = ArabicFontFamily)
        Spacer(Modifier.width(12.dp))
        // Only the value is weighted, so the label keeps its natural width and the value takes the
        // rest, ending at the end edge.
        Text(value, modifier = Modifier.weight(1f), fontSize = 13.sp, color = textLight, fontFamily = ArabicFontFamily, textAlign = TextAlign.End)
    }
}

/**
 * The invoice screen for invoiceNumber: it loads the invoice when shown and again whenever the
 * number changes.
 */
@Composable
fun InvoiceDetailScreen(navController: NavController, invoiceNumber: String) {
    // remember keeps the same repository reference across recompositions.
    val invoiceRepository = remember { InvoiceRepository.getInstance() }
    // null means no invoice has arrived yet. With errorMessage also null, the screen shows the
    // spinner.
    var invoice by remember { mutableStateOf<Invoice?>(null) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var isSaving by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Clearing the error first means a new number does not keep showing an older failure while its
    // load runs.
    LaunchedEffect(invoiceNumber) {
        errorMessage = null
        try {
            invoice = invoiceRepository.getInvoice(invoiceNumber)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure sets the message but leaves invoice as it was.
            errorMessage = "تعذر تحميل الفاتورة — حاول مرة أخرى"
        }
    }

    Scaffold(
        topBar = {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.Filled.ArrowForward, contentDescription = "رجوع", tint = primary)
                }
                Text("الفاتورة", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = ArabicFontFamily)
            }
        },
        containerColor = ScreenBackground
    ) { padding ->
        val current = invoice
        // Local copies let the when below smart-cast both values to non-null.
        val error = errorMessage
        // The invoice wins over the error, and with neither set the spinner shows.
        when {
            current != null -> Column(
                Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The header card (number, status, subscriber, plan) and the details card.
                for (kind in 1..2) {
                    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color(0xFF1E293B))) {
                        // kind is 1 for the first card and 2 for the second. The content is
                        // invoked with the card's ColumnScope.
                        InvoiceCardContent(current, kind).invoke(this)
                    }
                }
                // The save step: the invoice drawn as a PDF in the device's Documents folder.
                Button(
                    onClick = {
                        scope.launch {
                            // Setting isSaving first disables the button, so repeated taps cannot
                            // start a second save while one runs.
                            isSaving = true
                            // The save counts as successful only when saveInvoicePdf returns a
                            // non-null result.
                            val saved = InvoicePdfGenerator.saveInvoicePdf(context, current) != null
                            isSaving = false
                            Toast.makeText(context, if (saved) "تم حفظ الفاتورة بصيغة PDF بنجاح" else "فشل حفظ الفاتورة", Toast.LENGTH_SHORT).show()
                        }
                    },
                    enabled = !isSaving,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = primary)
                ) { ScreenButtonContent(isSaving, 5).invoke(this, B.wrapC(currentComposer), 0) }
            }
            // Reached only when no invoice is set and loading failed.
            error != null -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text(error, color = textGray, fontFamily = ArabicFontFamily)
            }
            else -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = primary)
            }
        }
    }
}
