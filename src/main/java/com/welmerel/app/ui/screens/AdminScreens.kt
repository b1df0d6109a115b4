/*
 * Implements the admin tools as PocketBase record screens. Most tools are thin configurations of
 * AdminRecordsScreen, which lists a collection, adds or deletes records through REST calls on
 * recordsPath, and reloads by bumping a counter that keys its loading effect. Reports and
 * subscriptions open detail screens that fetch one record; the report screen also appends admin
 * replies to the record's messages array. AdminScaffold, AdminMessage and AdminCard give every
 * screen the same top bar, loading or message state, and record card.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.ui.navigation.SubscriptionType
import com.welmerel.app.ui.theme.Danger
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Admin tools of SuperadminHomeScreen. Each reads and writes one PocketBase collection through the
// admin's own session; the server's rules decide what an account may see or change.

private const val INVITATION_CODES = "invitation_codes"
private const val CALENDAR_EVENTS = "calendar_events"
private const val CHANGELOG = "changelog"
private const val REPORTS = "reports"

/**
 * Returns empty for a missing key, a JSON null, an object or an array. Any primitive gives its
 * content, so a boolean true reads as "true", which is why the invitation subtitle compares with
 * that string.
 */
internal fun JsonObject.text(key: String): String = (this[key] as? JsonPrimitive)?.contentOrNull.orEmpty()

/**
 * With an id the path names one record: recordsPath("reports", "abc") gives
 * "/api/collections/reports/records/abc". Without an id it names the collection's records
 * endpoint, which is used for creating.
 */
private fun recordsPath(collection: String, id: String? = null) =
    "/api/collections/$collection/records" + (id?.let { "/$it" } ?: "")

/** A PocketBase filter value in double quotes, with backslashes and quotes escaped. */
internal fun pbQuoted(value: String) = "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""

/** A new invitation code: 8 characters without the look-alikes 0/O and 1/I. */
internal fun newInvitationCode(random: kotlin.random.Random = kotlin.random.Random.Default): String {
    // The alphabet has 32 symbols, 24 letters and 8 digits, so there are 32^8, about 1.1 trillion,
    // possible codes.
    val alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    // Each character is drawn independently from random, so passing a seeded Random makes the
    // output repeatable.
    return (1..8).map { alphabet[random.nextInt(alphabet.length)] }.joinToString("")
}

@Composable
fun InvitationCodesAdminScreen(navController: NavController, authViewModel: AuthViewModel) {
    // This is empty when no user is signed in, and the code is then created with an empty
    // createdBy.
    val creator = authViewModel.currentUser.value?.uid.orEmpty()
    // An empty field list makes the add button post at once. buildRecord runs on each tap, so
    // every tap sends a freshly generated code.
    AdminRecordsScreen(navController, "أكواد الدعوة", INVITATION_CODES, "-created",
        newRecordFields = emptyList(),
        buildRecord = { JsonObject(mapOf("code" to JsonPrimitive(newInvitationCode()), "used" to JsonPrimitive(false), "createdBy" to JsonPrimitive(creator))) },
        title = { it.text("code") },
        subtitle = { if (it.text("used") == "true") "مستخدم: ${it.text("usedBy")}" else "غير مستخدم" })
}

@Composable
fun CalendarEventsScreen(navController: NavController, authViewModel: AuthViewModel) {
    // Sorted by date ascending. The date is stored as the typed text, and only the first field,
    // the title, must be non-blank for the form to save.
    AdminRecordsScreen(navController, "أحداث التقويم", CALENDAR_EVENTS, "date",
        newRecordFields = listOf("title" to "العنوان", "date" to "التاريخ (yyyy-MM-dd)", "description" to "الوصف"),
        title = { it.text("title") },
        subtitle = { "${it.text("date")}  ${it.text("description")}".trim() })
}

@Composable
fun ChangelogAdminScreen(navController: NavController, authViewModel: AuthViewModel) {
    // Version is the first field here, so an entry can be saved with empty notes but not without a
    // version.
    AdminRecordsScreen(navController, "سجل التغييرات", CHANGELOG, "-created",
        newRecordFields = listOf("version" to "الإصدار", "notes" to "التغييرات"),
        title = { it.text("version") },
        subtitle = { it.text("notes") })
}

@Composable
fun IssuesAdminScreen(navController: NavController, authViewModel: AuthViewModel) {
    // A null field list turns off adding, and because onOpen is set, report cards open instead of
    // offering delete. The route carries shareToken, or reportId when shareToken is empty, and
    // IssueDetailAdminScreen looks the token up in that same order.
    AdminRecordsScreen(navController, "البلاغات", REPORTS, "-timestamp",
        newRecordFields = null,
        title = { "${it.text("page")} - ${it.text("status")}" },
        subtitle = { "${it.text("userName")}: ${it.text("description")}" },
        onOpen = { report ->
            val token = report.text("shareToken").ifEmpty { report.text("reportId") }
            navController.navigate("issue_detail_admin/$token")
        })
}

/** One report found by its share token (or report id), its messages, and a reply box for the admin. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IssueDetailAdminScreen(navController: NavController, authViewModel: AuthViewModel, shareToken: String) {
    // Reply sends run in this scope, which is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    var report by remember { mutableStateOf<JsonObject?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    var reply by remember { mutableStateOf("") }
    // Bumped after a sent reply, so the effect below fetches the report again.
    var reloads by remember { mutableIntStateOf(0) }
    LaunchedEffect(shareToken, reloads) {
        // The inner runCatching swallows a failed shareToken query so the reportId query still
        // runs. Only a failure of that second query reaches onFailure, which leaves any report
        // already shown in place.
        runCatching {
            // The token is quoted and escaped once and used in both filters, so quotes or
            // backslashes in it stay part of the value.
            val quoted = pbQuoted(shareToken)
            // A report without share tokens (or a server that has no such field) is found by its id.
            runCatching { PocketBaseClient.list(REPORTS, filter = "shareToken = $quoted", perPage = 1) }.getOrNull()?.firstOrNull()
                ?: PocketBaseClient.list(REPORTS, filter = "reportId = $quoted", perPage = 1).firstOrNull()
        }.onSuccess { report = it; error = if (it == null) "البلاغ غير موجود" else null }
            .onFailure { error = it.message }
    }
    // While report is null the screen shows a spinner, or the error once one is set.
    AdminScaffold(navController, "تفاصيل البلاغ") { padding ->
        val current = report
        if (current == null) {
            AdminMessage(padding, error)
            return@AdminScaffold
        }
        // A missing or non-array messages field gives no messages. Each element is read with
        // jsonObject, which throws if it is not an object.
        val messages = (current["messages"] as? JsonArray).orEmpty().map { it.jsonObject }
        LazyColumn(Modifier.padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            item {
                AdminCard(current.text("page") + " - " + current.text("status"),
                    "${current.text("userName")} (${current.text("userEmail")})\n${current.text("device")} ${current.text("androidVersion")}\n\n${current.text("description")}")
            }
            // Only the sender "admin" is labelled as the administration; any other value, or none,
            // is shown as the user.
            items(messages) { AdminCard(if (it.text("sender") == "admin") "الإدارة" else "المستخدم", it.text("text")) }
            item {
                OutlinedTextField(reply, { reply = it }, Modifier.fillMaxWidth(), label = { Text("الرد") })
                // The reply is trimmed and captured before launching, so edits typed while the
                // request runs do not change what is sent.
                Button(
                    enabled = reply.isNotBlank(),
                    onClick = {
                        val text = reply.trim()
                        scope.launch {
                            runCatching {
                                val message = JsonObject(mapOf("msgId" to JsonPrimitive(java.util.UUID.randomUUID().toString()),
                                    "sender" to JsonPrimitive("admin"), "text" to JsonPrimitive(text),
                                    "timestamp" to JsonPrimitive(System.currentTimeMillis()), "delivered" to JsonPrimitive(false),
                                    "read" to JsonPrimitive(false)))
                                // The record is read again right before writing, so messages added
                                // since this screen loaded are kept. If that read gives null, the
                                // loaded copy is used instead.
                                val latest = com.welmerel.shared.data.pocketbase.getRecord(REPORTS, current.text("id")) ?: current
                                val latestMessages = (latest["messages"] as? JsonArray).orEmpty().map { it.jsonObject }
                                // The PATCH replaces the whole messages array with the latest list
                                // plus the reply and sets status to Replied. On success the box is
                                // cleared and reloads refetches the report.
                                val body = JsonObject(mapOf("messages" to JsonArray(latestMessages + message), "status" to JsonPrimitive("Replied")))
                                PocketBaseClient.send("PATCH", recordsPath(REPORTS, current.text("id")), body)
                            }.onSuccess { reply = ""; reloads++ }.onFailure { error = it.message }
                        }
                    }
                ) { Text("إرسال") }
                // Shows load errors as well as send errors; a later successful load clears it.
                error?.let { Text(it, color = Danger) }
            }
        }
    }
}

/**
 * A list of one collection's records, sorted by [sort]. [newRecordFields] names the text fields an
 * admin fills to add a record (an empty list adds [buildRecord] at once; null: no adding). Each
 * card deletes its record, or opens it when [onOpen] is given.
 */
@Composable
private fun AdminRecordsScreen(
    navController: NavController,
    screenTitle: String,
    collection: String,
    sort: String,
    newRecordFields: List<Pair<String, String>>?,
    buildRecord: () -> JsonObject = { JsonObject(emptyMap()) },
    title: (JsonObject) -> String,
    subtitle: (JsonObject) -> String,
    onOpen: ((JsonObject) -> Unit)? = null,
) {
    val scope = rememberCoroutineScope()
    // The list is replaced wholesale on each successful load, so records deleted elsewhere
    // disappear on the next reload.
    val records = remember { mutableStateListOf<JsonObject>() }
    var loading by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf<String?>(null) }
    var reloads by remember { mutableIntStateOf(0) }
    var showForm by remember { mutableStateOf(false) }
    // Every write goes through run. Success bumps reloads so the list is fetched again; failure
    // only sets error and leaves the list as it was.
    fun run(block: suspend () -> Unit) = scope.launch {
        runCatching { block() }.onSuccess { reloads++ }.onFailure { error = it.message }
    }
    // Keyed on the counter, so the effect runs once on entry with 0 and once after each successful
    // write. A failed load keeps the previous records on screen.
    LaunchedEffect(reloads) {
        loading = true
        // Asks for up to 200 records in the given sort; no later page is requested here.
        runCatching { PocketBaseClient.list(collection, sort = sort, perPage = 200) }
            .onSuccess { records.clear(); records.addAll(it); error = null }
            .onFailure { error = it.message }
        loading = false
    }
    AdminScaffold(navController, screenTitle, onAdd = newRecordFields?.let {
        {
            // An empty field list adds buildRecord() at once; otherwise the form opens.
            if (it.isEmpty()) run { PocketBaseClient.send("POST", recordsPath(collection), buildRecord()) } else showForm = true
        }
    }) { padding ->
        if (records.isEmpty()) {
            // A spinner shows only while loading with nothing to display. After loading, this
            // shows the error or the empty-list text; for example, a failed first load shows its
            // error full screen.
            AdminMessage(padding, if (loading) null else error ?: "لا توجد عناصر")
            return@AdminScaffold
        }
        LazyColumn(Modifier.padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // When records are on screen, an error appears as the first list item instead of
            // replacing the list.
            error?.let { item { Text(it, color = Danger) } }
            // Items are keyed by record id, so Compose keeps each card's identity across reloads.
            // Delete is offered only when onOpen is null, and it sends the DELETE at once with no
            // confirmation.
            items(records, key = { it.text("id") }) { record ->
                AdminCard(title(record), subtitle(record), onClick = onOpen?.let { { it(record) } },
                    onDelete = if (onOpen == null) ({ run { PocketBaseClient.send("DELETE", recordsPath(collection, record.text("id"))) } }) else null)
            }
        }
    }
    if (showForm && newRecordFields != null) {
        // These values are remembered inside the if, so they are dropped when the dialog closes
        // and every opening starts with empty fields.
        val values = remember { mutableStateListOf(*Array(newRecordFields.size) { "" }) }
        AlertDialog(
            onDismissRequest = { showForm = false },
            title = { Text(screenTitle) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Only the label is used here. The keys are read when the body is built, in
                    // the same order as values.
                    newRecordFields.forEachIndexed { i, (_, label) ->
                        OutlinedTextField(values[i], { values[i] = it }, label = { Text(label) })
                    }
                }
            },
            confirmButton = {
                TextButton(enabled = values.firstOrNull()?.isNotBlank() == true, onClick = {
                    val body = JsonObject(newRecordFields.mapIndexed { i, (key, _) -> key to JsonPrimitive(values[i].trim()) }.toMap())
                    showForm = false
                    run { PocketBaseClient.send("POST", recordsPath(collection), body) }
                }) { Text("حفظ") }
            },
            dismissButton = { TextButton(onClick = { showForm = false }) { Text("إلغاء") } }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AdminScaffold(navController: NavController, title: String, onAdd: (() -> Unit)? = null, content: @Composable (PaddingValues) -> Unit) {
    // Back always pops the back stack; the add icon appears only when onAdd is non-null.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "رجوع")
                    }
                },
                actions = {
                    if (onAdd != null) IconButton(onClick = onAdd) { Icon(Icons.Filled.Add, contentDescription = "إضافة") }
                }
            )
        },
        containerColor = backgroundDark,
        content = content
    )
}

@Composable
private fun AdminMessage(padding: PaddingValues, message: String?) {
    // A null message means still loading and shows a spinner; any text is shown centred in white.
    Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
        if (message == null) CircularProgressIndicator(color = primary) else Text(message, color = Color.White)
    }
}

@Composable
private fun AdminCard(title: String, subtitle: String, onClick: (() -> Unit)? = null, onDelete: (() -> Unit)? = null) {
    // A card without onClick is disabled. Its disabled colour matches the enabled one, so it does
    // not look greyed out.
    Card(
        onClick = { onClick?.invoke() },
        enabled = onClick != null,
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2945), disabledContainerColor = Color(0xFF1B2945))
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, color = Color.White, fontWeight = FontWeight.Bold)
                // Blank subtitles are skipped, so the card leaves no empty line.
                if (subtitle.isNotBlank()) Text(subtitle, color = Color.White.copy(alpha = 0.7f))
            }
            if (onDelete != null) IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, contentDescription = "حذف", tint = Danger) }
        }
    }
}

private const val SUBSCRIPTIONS = "subscriptions"

/** Every subscription record, newest first; a card opens the subscription under its type. */
@Composable
fun SubscriptionsAdminScreen(navController: NavController, authViewModel: AuthViewModel) {
    // Titles fall back to userId when userEmail is empty. A missing type is shown and routed as
    // AI_ASSISTANT, so the detail route always has a type segment, as in
    // subscription_detail_admin/AI_ASSISTANT/<id>.
    AdminRecordsScreen(navController, "الاشتراكات", SUBSCRIPTIONS, "-created",
        newRecordFields = null,
        title = { "${it.text("userEmail").ifEmpty { it.text("userId") }} - ${it.text("status")}" },
        subtitle = { "${it.text("type").ifEmpty { SubscriptionType.AI_ASSISTANT.name }}  ${it.text("expiresAt")}".trim() },
        onOpen = { record ->
            val type = record.text("type").ifEmpty { SubscriptionType.AI_ASSISTANT.name }
            navController.navigate("subscription_detail_admin/$type/${record.text("id")}")
        })
}

/** One subscription of [type]: each of its fields as it is stored. */
@Composable
fun SubscriptionDetailAdminScreen(navController: NavController, authViewModel: AuthViewModel, type: SubscriptionType, subscriptionId: String) {
    var record by remember { mutableStateOf<JsonObject?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    // Keyed on subscriptionId only; type affects only the bar title.
    LaunchedEffect(subscriptionId) {
        runCatching { com.welmerel.shared.data.pocketbase.getRecord(SUBSCRIPTIONS, subscriptionId) }
            .onSuccess { record = it; error = if (it == null) "الاشتراك غير موجود" else null }
            .onFailure { error = it.message }
    }
    AdminScaffold(navController, "تفاصيل الاشتراك (${type.name})") { padding ->
        val current = record
        if (current == null) {
            AdminMessage(padding, error)
            return@AdminScaffold
        }
        LazyColumn(Modifier.padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Fields are listed in key order. toString gives each value's JSON text and trim
            // strips the surrounding quotes, so "active" shows as active, while numbers, booleans,
            // null and nested JSON show as written.
            items(current.keys.sorted()) { key -> AdminCard(key, current[key].toString().trim('"')) }
        }
    }
}
