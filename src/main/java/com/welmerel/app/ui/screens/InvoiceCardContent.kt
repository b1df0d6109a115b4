/*
 * Draws one of three invoice card bodies inside a column scope, picked by kind. Each body reads
 * only the fields of the given Invoice. It uses the model's extension helpers for payment source
 * name, amount text and the ZainCash check. Date fields go through
 * InvoicePdfGenerator.formatDateTime. It keeps no state of its own, so every recomposition
 * rebuilds the layout from the invoice it was given.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.data.models.isZainCash
import com.welmerel.app.data.models.localizedSourceName
import com.welmerel.app.data.models.formatAmount
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight
import com.welmerel.app.ui.theme.getSuccess
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getHonorSansFontFamily
import com.welmerel.app.utils.invoice.InvoicePdfGenerator
import com.welmerel.shared.storage.Invoice

/**
 * Holds the invoice and the kind selector as immutable values; a caller must create a new instance
 * to show another invoice or layout.
 */
class InvoiceCardContent(
    val invoice: Invoice,
    // 0 = billing history card, 1 = invoice header card, other = invoice details card
    val kind: Int,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(column: ColumnScope) {
        // kind picks the layout: 0 the billing history row, 1 the invoice header, others the details.
        when (kind) {
            0 -> Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                InvoiceStatusIcon(invoice)
                // weight(1f) lets the text column take all width left after the status icon and
                // amount, so the amount stays at the end of the row.
                Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                    Text(invoice.invoiceNumber, color = textLight, fontWeight = FontWeight.Bold)
                    // A blank or whitespace-only plan title falls back to planId; the header card
                    // at 140 uses the same fallback.
                    Text(invoice.planTitle.ifBlank { invoice.planId }, color = textGray, fontSize = 13.sp, fontFamily = getArabicFontFamily())
                    Text(invoice.localizedSourceName(), color = textGray, fontSize = 12.sp, fontFamily = getArabicFontFamily())
                }
                Text(invoice.formatAmount(), color = primary, fontWeight = FontWeight.Bold, fontFamily = getArabicFontFamily())
            }
            1 -> {
                run {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(20.dp),
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The weighted column fills the row so the status text sits at the far
                            // end.
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = invoice.invoiceNumber,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold,
                                    color = getPrimary(),
                                    fontFamily = getHonorSansFontFamily(),
                                )
                                Text(
                                    text = "فاتورة رسمية موقّعة رقمياً من Lexora",
                                    fontSize = 12.sp,
                                    color = getTextGray(),
                                    fontFamily = getArabicFontFamily(),
                                )
                            }
                            // Only the exact string "PAID" is replaced by the localized paid label
                            // with a check mark; any other status, such as "pending", is shown as
                            // stored, in the same success color.
                            Text(
                                text = invoice.status.takeIf { it == "PAID" }?.let { "مدفوعة ✓" } ?: invoice.status,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                color = getSuccess(),
                                fontFamily = getArabicFontFamily(),
                            )
                        }
                        Spacer(Modifier.height(12.dp))

                        // The four detail rows show their values unchanged, so a blank userName or
                        // userEmail gives a row with an empty value.
                        InvoiceDetailRow(label = "المشترك", value = invoice.userName)
                        InvoiceDetailRow(label = "البريد الإلكتروني", value = invoice.userEmail)
                        InvoiceDetailRow(label = "الباقة", value = invoice.planTitle.ifBlank { invoice.planId })
                        InvoiceDetailRow(label = "طريقة الدفع", value = invoice.localizedSourceName())
                    }
                }
            }
            else -> {
                run {
                    // spacedBy(6dp) puts the same gap between every child, including the dividers,
                    // so rows that are left out leave no empty space.
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(20.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        Text("تفاصيل الفاتورة", fontSize = 15.sp, fontWeight = FontWeight.Bold, color = getPrimary(), fontFamily = getArabicFontFamily())
                        Divider(color = Color.White.copy(alpha = 0.08f))
                        // The suffix tells the reader the time format; the start and end rows
                        // differ only in which millis field they format.
                        InvoiceDetailRow("الفترة من", InvoicePdfGenerator.formatDateTime(invoice.periodStartMillis) + "  (ساعة/دقيقة/ثانية)")
                        InvoiceDetailRow("الفترة إلى", InvoicePdfGenerator.formatDateTime(invoice.periodEndMillis)   + "  (ساعة/دقيقة/ثانية)")

                        // ZainCash payments always show two rows, with a dash for missing values.
                        // Other sources show a purchase code row only when transactionId has text.
                        if (invoice.isZainCash) {
                            // The first non-blank value wins. For example, operationId "" and
                            // referenceNumber "R1" give "R1". If all three are blank, the dash is
                            // shown.
                            val operationNum = invoice.operationId
                                .ifBlank { invoice.referenceNumber }
                                .ifBlank { invoice.transactionId }
                            InvoiceDetailRow("رقم عملية زين كاش",  operationNum.ifBlank { "—" })
                            InvoiceDetailRow("رقم محفظة الدافع", invoice.walletNumber.ifBlank { "—" })
                        } else if (invoice.transactionId.isNotBlank()) {
                            InvoiceDetailRow("رمز عملية الشراء", invoice.transactionId)
                        }

                        // The order and verification rows appear only when their field has text,
                        // so the card's height changes from invoice to invoice.
                        if (invoice.orderId.isNotBlank()) {
                            InvoiceDetailRow("رقم الطلب", invoice.orderId)
                        }

                        if (invoice.purchaseTokenHash.isNotBlank()) {
                            InvoiceDetailRow("رمز التحقق من الدفعة", invoice.purchaseTokenHash)
                        }

                        // The issue date is always shown, using the same formatter as the period
                        // rows.
                        InvoiceDetailRow("تاريخ الإصدار", InvoicePdfGenerator.formatDateTime(invoice.issuedAtMillis))

                        Divider(color = Color.White.copy(alpha = 0.08f))

                        // SpaceBetween pushes the total label and the amount to opposite edges of
                        // the full-width row.
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                            Text("الإجمالي المدفوع", fontSize = 14.sp, color = getTextGray(), fontFamily = getArabicFontFamily())
                            Text(invoice.formatAmount(), fontSize = 17.sp, fontWeight = FontWeight.Bold, color = getPrimary(), fontFamily = getArabicFontFamily())
                        }
                    }
                }
            }
        }
    }
}
