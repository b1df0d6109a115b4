package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.data.models.formatAmount
import com.welmerel.app.data.models.localizedSourceName
import com.welmerel.app.data.repository.InvoiceRepository
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.ui.theme.ScreenBackground
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.success
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight
import com.welmerel.shared.storage.Invoice
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

/** Loads the user's invoices into [invoices]; a failure leaves the list as it was and sets [errorMessage]. */
suspend fun billingHistoryLoad(
    invoiceRepository: InvoiceRepository,
    errorMessage: MutableState<String?>,
    invoices: MutableState<List<Invoice>>,
    isLoading: MutableState<Boolean>
) {
    isLoading.value = true
    errorMessage.value = null
    try {
        invoices.value = invoiceRepository.listInvoices()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorMessage.value = "تعذر تحميل الفواتير — تأكد من الاتصال بالإنترنت وحاول مرة أخرى"
    } finally {
        isLoading.value = false
    }
}

@Composable
fun BillingHistoryScreen(navController: NavController) {
    val invoiceRepository = remember { InvoiceRepository.getInstance() }
    val coroutineScope = rememberCoroutineScope()
    val invoices = remember { mutableStateOf<List<Invoice>>(emptyList()) }
    val isLoading = remember { mutableStateOf(true) }
    val errorMessage = remember { mutableStateOf<String?>(null) }

    LaunchedEffect(Unit) { billingHistoryLoad(invoiceRepository, errorMessage, invoices, isLoading) }

    Scaffold(
        topBar = {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.Filled.ArrowForward, contentDescription = "رجوع", tint = primary)
                }
                Text("سجل الفواتير", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = ArabicFontFamily)
            }
        },
        containerColor = ScreenBackground
    ) { padding ->
        val error = errorMessage.value
        when {
            isLoading.value -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = primary)
            }
            error != null -> Column(
                Modifier.fillMaxSize().padding(padding).padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(error, color = textGray, fontFamily = ArabicFontFamily)
                Button(onClick = { coroutineScope.launch { billingHistoryLoad(invoiceRepository, errorMessage, invoices, isLoading) } }) {
                    Text("إعادة المحاولة", fontFamily = ArabicFontFamily)
                }
            }
            invoices.value.isEmpty() -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text("لا توجد فواتير بعد", color = textGray, fontFamily = ArabicFontFamily)
            }
            else -> InvoiceList(invoices.value, padding) { navController.navigate("invoice_detail/${it.invoiceNumber}") }
        }
    }
}

@Composable
fun InvoiceList(invoices: List<Invoice>, contentPadding: PaddingValues, onInvoiceClick: (Invoice) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(contentPadding),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(invoices, key = { it.invoiceNumber }) { invoice -> InvoiceRow(invoice, onInvoiceClick) }
    }
}

@Composable
fun InvoiceRow(invoice: Invoice, onInvoiceClick: (Invoice) -> Unit) {
    Card(
        onClick = { onInvoiceClick(invoice) },
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1E293B))
    ) {
        InvoiceCardContent(invoice, 0).invoke(this)
    }
}

/** A paid invoice shows a check; any other status a clock. */
@Composable
fun InvoiceStatusIcon(invoice: Invoice) {
    val paid = invoice.status == "PAID"
    Icon(
        if (paid) Icons.Filled.CheckCircle else Icons.Filled.Schedule,
        contentDescription = if (paid) "مدفوعة" else invoice.status,
        modifier = Modifier.size(28.dp),
        tint = if (paid) success else textGray
    )
}
