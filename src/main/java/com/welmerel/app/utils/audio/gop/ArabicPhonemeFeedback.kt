/*
 * Turns English IPA phoneme symbols into Arabic feedback text for pronunciation results. A
 * stateless object holds two read-only lookup tables. The first is keyed by target phoneme and
 * lists expected substitutions, each with a correction note. The second gives an Arabic example
 * label per symbol. Every public method removes one leading and one trailing slash before lookup,
 * so callers may pass "θ" or "/θ/". The message builders send each symbol through formatIpa, so a
 * symbol with no display name still appears as plain /symbol/.
 */
package com.welmerel.app.utils.audio.gop

/**
 * Pre-written Arabic feedback messages for mispronounced English phonemes.
 *
 * Usage:
 *   ArabicPhonemeFeedback.getConfusionMessage(targetIpa, heardPhoneme) → correction note or null
 *   ArabicPhonemeFeedback.buildMispronunciationMessage(targetIpa, heardPhoneme) → Arabic message
 */
object ArabicPhonemeFeedback {

    /**
     * One expected substitution for a target phoneme. heard is matched by exact string equality
     * against the slash-stripped heard phoneme, so it must use the same IPA spelling as the
     * caller's input, for example "iː" with the length mark rather than "i".
     */
    data class Confusion(val heard: String, val message: String)

    /** Classic confusion pairs: target phoneme → list of (heard variant, correction note). */
    private val confusions: Map<String, List<Confusion>> = mapOf(
        // ── Interdentals ─────────────────────────────────────────────────────────
        "θ" to listOf(
            Confusion("s", "نطقت /s/ بدلًا من /θ/ — صوت th في think وthree: ضع طرف لسانك بين الأسنان وأخرج الهواء بلا صوت صفير."),
            Confusion("t", "نطقت /t/ بدلًا من /θ/ — لا تلمس سقف الحنك؛ اجعل اللسان يخرج قليلًا بين الأسنان."),
            Confusion("f", "نطقت /f/ بدلًا من /θ/ — الهواء يخرج من بين اللسان والأسنان لا من الشفة.")
        ),
        "ð" to listOf(
            Confusion("z", "نطقت /z/ بدلًا من /ð/ — صوت th المجهور في this وmother: اللسان بين الأسنان مع اهتزاز الحبال الصوتية."),
            Confusion("d", "نطقت /d/ بدلًا من /ð/ — انزل باللسان قليلًا بين الأسنان بدل لمس اللثة.")
        ),

        // ── Stops / Fricatives ───────────────────────────────────────────────────
        "p" to listOf(
            Confusion("b", "نطقت /b/ بدلًا من /p/ — صوت /p/ مهموس بلا اهتزاز الحبال الصوتية مع دفعة هواء قوية.")
        ),
        "v" to listOf(
            Confusion("f", "نطقت /f/ بدلًا من /v/ — صوت /v/ مجهور: عضّ الشفة السفلية بالأسنان العلوية وأطلق صوتًا مع اهتزاز (very, vote).")
        ),

        // ── Vowels ───────────────────────────────────────────────────────────────
        "ɪ" to listOf(
            Confusion("iː", "مددت الصوت القصير /ɪ/ فصار /iː/ — في ship الصوت قصير وسريع، بينما في sheep طويل. اخفض الفك قليلًا واختصر الصوت.")
        ),
        "iː" to listOf(
            Confusion("ɪ", "قصرت /iː/ الطويلة فقربتَها من /ɪ/ — مدّ الصوت مع ابتسامة خفيفة (seat, need).")
        ),
        "ʊ" to listOf(
            Confusion("uː", "مددت /ʊ/ القصيرة فصارت /uː/ — في good وbook الصوت قصير مرتخٍ، بينما في food وmoon طويل ومشدود.")
        ),
        "uː" to listOf(
            Confusion("oʊ", "قلت /oʊ/ بدلًا من /uː/ — في room وfood: دائرة الشفتين صغيرة وممدودة للأمام، وليس صوت o."),
            Confusion("ʊ", "قصرت /uː/ فقربتَها من /ʊ/ — مدّ الصوت أكثر (room, food).")
        ),
        "oʊ" to listOf(
            Confusion("uː", "قلت /uː/ بدلًا من /oʊ/ — صوت go وhome ثنائي يبدأ بـ/o/ وينزلق نحو /ʊ/، وليس واوًا مدودة مستقيمة.")
        ),
        "æ" to listOf(
            Confusion("ɛ", "قلت /ɛ/ بدلًا من /æ/ — في bad وman افتح الفم أكثر واسحب اللسان للأسفل والأمام."),
            Confusion("ɑː", "فتحت /æ/ كثيرًا فقربتَها من /ɑː/ — في bad اللسان أمامي والفك متوسط الانفتاح.")
        ),
        "ɛ" to listOf(
            Confusion("æ", "قلت /æ/ بدلًا من /ɛ/ — في bed وmen الفتحة أصغر قليلًا."),
            Confusion("eɪ", "أضفت انزلاقًا فصارت /eɪ/ — صوت /ɛ/ في bed ثابت لا ينزلق.")
        ),
        "ɑː" to listOf(
            Confusion("ɔ", "قلت /ɔ/ بدلًا من /ɑː/ — في father وcar الشفتان محايدتان غير مدوّرتين.")
        ),
        "ə" to listOf(
            Confusion("æ", "نطقت /æ/ بدلًا من صوت الشوا المخفف /ə/ — صوت /ə/ خفيف ومرتخٍ جدًا (كما في about و sofa) ولا يُفتح كحرف a صريح."),
            Confusion("ʌ", "نطقت /ʌ/ بدلًا من /ə/ — خفّف الصوت أكثر واجعله غير منبور.")
        ),
        "ʌ" to listOf(
            Confusion("æ", "نطقت /æ/ بدلًا من /ʌ/ — صوت /ʌ/ في sun وcup قصير ومكتوم نحو الداخل وليس مفتوحًا مثل bad."),
            Confusion("ɑː", "مددت /ʌ/ نحو /ɑː/ — في sun وcup الصوت قصير ومفاجئ.")
        ),

        // ── Affricates ───────────────────────────────────────────────────────────
        "tʃ" to listOf(
            Confusion("ʃ", "أسقطت /t/ من /tʃ/ فصارت /ʃ/ — في watch وchair ابدأ بحبس الهواء بـ/t/ ثم أطلق /ʃ/ معًا كصوت واحد."),
        ),
        "dʒ" to listOf(
            Confusion("ʒ", "أسقطت /d/ من /dʒ/ — في job وchange ابدأ بحبس الهواء بـ/d/ ثم /ʒ/ المجهورة."),
            Confusion("j", "قلت /j/ بدلًا من /dʒ/ — اضغط بداية الصوت أكثر.")
        ),

        // ── Other ────────────────────────────────────────────────────────────────
        "ŋ" to listOf(
            Confusion("n", "قلت /n/ بدلًا من /ŋ/ — في sing وEnglish آخر الصوت يخرج من الأنف وأقصى اللسان (ng) وليس طرف اللسان (n).")
        ),
        "ɹ" to listOf(
            Confusion("ɾ", "قلبت /ɹ/ إلى راء لسانية مرقوقة — الـ/ɹ/ الإنجليزية في red وroom لا يلمس اللسان فيها سقف الفم؛ ارفع طرف اللسان للخلف دون تلامس."),
            Confusion("w", "قلت /w/ بدلًا من /ɹ/ — ثبت اللسان وركّز على نطق الراء الإنجليزية دون تدوير مفرط للشفتين."),
            Confusion("l", "قلت /l/ بدلًا من /ɹ/ — لا تلمس اللثة بطرف اللسان.")
        ),
        "w" to listOf(
            Confusion("v", "قلت /v/ بدلًا من /w/ — صوت /w/ في want وwindow شفتان مدوّرتان تنفتحان سريعًا بلا احتكاك للأسنان.")
        )
    )

    /** Short Arabic display names for phoneme symbols within Arabic UI. */
    private val displayNames: Map<String, String> = mapOf(
        "θ" to "th في think",
        "ð" to "th في this",
        "p" to "p في pen",
        "b" to "b في bad",
        "t" to "t في ten",
        "d" to "d في day",
        "k" to "k في cat",
        "ɡ" to "g في go",
        "g" to "g في go",
        "f" to "f في fat",
        "v" to "v في very",
        "s" to "s في sun",
        "z" to "z في zoo",
        "ʃ" to "sh في ship",
        "ʒ" to "zh في vision",
        "tʃ" to "ch في chair",
        "dʒ" to "j في job",
        "m" to "m في man",
        "n" to "n في no",
        "ŋ" to "ng في sing",
        "l" to "l في leg",
        "ɹ" to "r الإنجليزية في red",
        "r" to "r الإنجليزية في red",
        "j" to "y في yes",
        "w" to "w في wet",
        "h" to "h في hat",
        "ɪ" to "i القصيرة في ship",
        "iː" to "ee الطويلة في sheep",
        "i" to "i في city",
        "e" to "e في bed",
        "ɛ" to "e القصيرة في bed",
        "æ" to "a المفتوحة في bad",
        "ʌ" to "صوت u القصير في sun و cup",
        "ə" to "صوت الشوا المخفف في about و sofa",
        "ɑː" to "a الممدودة في father",
        "ɑ" to "a في hot",
        "ɔː" to "aw في law",
        "ɔ" to "o في dog",
        "ʊ" to "u القصيرة في good",
        "uː" to "oo الطويلة في food",
        "u" to "u في put",
        "aɪ" to "صوت I في time",
        "eɪ" to "صوت ay في day",
        "ɔɪ" to "صوت oy في boy",
        "aʊ" to "صوت ow في now",
        "oʊ" to "صوت o في go",
        "əʊ" to "صوت o في home"
    )

    /**
     * Returns the correction note if [heardPhoneme] matches a known confusion for [targetIpa].
     * Returns null if no specific confusion is found.
     */
    @JvmStatic
    fun getConfusionMessage(targetIpa: String, heardPhoneme: String?): String? {
        // This equality check runs on the raw strings before slashes are stripped, so "/θ/"
        // against "θ" gets past it. That pair still yields null, because no list in confusions
        // names its own key as a heard variant.
        if (heardPhoneme == null || heardPhoneme == targetIpa) return null
        // removePrefix and removeSuffix drop at most one slash each, and only when present. So
        // "//s//" becomes "/s/", which matches no key.
        val bare = targetIpa.removePrefix("/").removeSuffix("/")
        val heardBare = heardPhoneme.removePrefix("/").removeSuffix("/")
        // A target missing from the table, or a heard variant missing from its list, gives null
        // through the safe calls. If a list held two entries with the same heard value,
        // firstOrNull would always return the earlier one. Example: target "/θ/" and heard "s"
        // strip to "θ" and "s", which selects the first note in the θ list.
        return confusions[bare]?.firstOrNull { it.heard == heardBare }?.message
    }

    /** Returns a human-readable Arabic label for a phoneme symbol. */
    @JvmStatic
    fun formatIpa(ipa: String): String {
        // Uses the same single-slash stripping as getConfusionMessage, so both methods accept the
        // same input forms.
        val bare = ipa.removePrefix("/").removeSuffix("/")
        // Both "ɡ" and "g", and both "ɹ" and "r", have entries here, so either spelling gets a
        // label. The confusions table uses only "ɹ" as a key.
        val arabic = displayNames[bare]
        // The output always wraps the bare symbol in exactly one pair of slashes. Example: "ʃ" and
        // "/ʃ/" both give "/ʃ/" followed by its label in parentheses, while an unlisted "x" gives
        // "/x/" alone.
        return if (arabic != null) "/$bare/ ($arabic)" else "/$bare/"
    }

    /**
     * Builds the Arabic message for a mispronounced sound.
     * [heardPhoneme] is the closest alternative heard instead of [targetIpa].
     */
    @JvmStatic
    fun buildMispronunciationMessage(targetIpa: String, heardPhoneme: String?): String {
        // The target label is built first because both message variants below embed it.
        val targetLabel = formatIpa(targetIpa)
        // The arguments are compared raw, before formatIpa strips slashes. For the "not heard
        // clearly" branch to be chosen, a heard value equal to the target must be passed in the
        // same slash form as the target. A null heard phoneme always takes that branch.
        return if (heardPhoneme != null && heardPhoneme != targetIpa) {
            // The heard symbol gets the same label treatment as the target, including the
            // slash-only fallback when it has no display name.
            val heardLabel = formatIpa(heardPhoneme)
            "صوت $targetLabel لم يُنطق بدقة — سُمع قريبًا من $heardLabel. استمع للنموذج وأعد المحاولة مع تمهّل."
        } else {
            "صوت $targetLabel لم يظهر بوضوح في التسجيل — انطقه بثبات أكبر."
        }
    }

    /**
     * Builds the Arabic message for a sound that was not pronounced at all.
     */
    @JvmStatic
    fun buildMissingSoundMessage(targetIpa: String): String {
        // Unlike the mispronunciation builder, this message takes no heard phoneme and never
        // consults confusions. It depends only on the formatted target label.
        val targetLabel = formatIpa(targetIpa)
        return "لم يُنطق صوت $targetLabel إطلاقًا — تأكد من نطق الصوت بوضوح وعدم إسقاطه أو ابتلاعه أثناء النطق."
    }
}
