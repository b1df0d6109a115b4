/*
 * Defines the app's navigation destinations as a closed set of singleton objects, each holding a
 * route pattern whose {name} placeholders mark arguments. Destinations that take arguments add a
 * buildRoute or createRoute method that fills those placeholders in the pattern's order, and
 * callers navigate with that result rather than with the pattern itself. Free-text values such as
 * lesson names and listening lesson ids pass through encodeSegment so a space or slash cannot
 * break a segment apart, while most numeric and id values are inserted unchanged. Query-style
 * routes carry their arguments after a question mark instead of as path segments.
 */
package com.welmerel.app.ui.navigation

/** Sealed screen routes */
sealed class Screen(val route: String) {
    companion object {
        /** URL-encodes a route segment, using %20 for spaces and _SL_ for slashes. */
        fun encodeSegment(raw: String): String =
            FormEncoding.urlEncode(raw).replace("+", "%20").replace("%2F", "_SL_")
    }

    object Levels : Screen("levels")
    object Lessons : Screen("lessons/{levelId}") {
        /**
         * levelId is inserted without encoding, so a value containing a slash would add an extra
         * segment and no longer match the pattern.
         */
        fun buildRoute(levelId: String) = "lessons/$levelId"
    }
    object LessonDetail : Screen("lessonDetail/{levelId}/{lessonOrder}/{lessonName}/{isPractice}") {
        /**
         * Arguments appear in the same order as the pattern. For example, if urlEncode turns the
         * space in "My Day" into "+", then buildRoute("A1", 3, "My Day", false) yields
         * "lessonDetail/A1/3/My%20Day/false".
         */
        fun buildRoute(levelId: String, lessonOrder: Int, lessonName: String, isPractice: Boolean): String {
            return "lessonDetail/$levelId/$lessonOrder/${encodeSegment(lessonName)}/$isPractice"
        }
    }
    
    /**
     * Quiz takes the same four arguments with the same encoding as LessonDetail, so one set of
     * values can build either route.
     */
    object Quiz : Screen("quiz/{levelId}/{lessonOrder}/{lessonName}/{isPractice}") {
        fun buildRoute(levelId: String, lessonOrder: Int, lessonName: String, isPractice: Boolean): String {
            return "quiz/$levelId/$lessonOrder/${encodeSegment(lessonName)}/$isPractice"
        }
    }
    object LessonVideoPlayer : Screen("lesson_video/{levelId}/{lessonOrder}/{lessonName}/{isPractice}") {
        fun buildRoute(levelId: String, lessonOrder: Int, lessonName: String, isPractice: Boolean): String {
            return "lesson_video/$levelId/$lessonOrder/${encodeSegment(lessonName)}/$isPractice"
        }
    }
    object Stats : Screen("stats")
    object SmartPath : Screen("smart_path")
    /**
     * No builder is declared here, so callers must write the tab query value into the string
     * themselves.
     */
    object SmartNotifications : Screen("smart_notifications?tab={tab}")
    object SentenceLevels : Screen("sentence_levels")
    object SentenceUnits : Screen("sentence_units/{levelId}")
    object SentenceLessons : Screen("sentence_lessons/{levelId}/{unitId}")
    object SentenceList : Screen("sentence_list/{levelId}/{unitId}/{lessonId}") {
        fun buildRoute(levelId: String, unitId: String, lessonId: String) =
            "sentence_list/$levelId/$unitId/$lessonId"
    }
    object SentenceLearning : Screen("sentence_learning/{levelId}/{unitId}/{lessonId}/{startIndex}") {
        /**
         * The parameter order differs from the path order because startIndex comes second here but
         * last in the route. For example, buildRoute("B1", 4, "u2", "l7") gives
         * "sentence_learning/B1/u2/l7/4".
         */
        @JvmStatic
        fun buildRoute(levelId: String, startIndex: Int, unitId: String, lessonId: String) =
            "sentence_learning/$levelId/$unitId/$lessonId/$startIndex"
    }
    object StudentLibrary : Screen("studentLibrary")
    object SentenceFavorites : Screen("sentence_favorites")
    object InteractiveConversation : Screen("interactive_conversation?mode={mode}") {
        /**
         * mode is inserted without encoding, so it must not contain "&", "=" or spaces.
         */
        fun createRoute(mode: String) = "interactive_conversation?mode=$mode"
    }
    object InteractiveCall : Screen("interactive_call")
    object About : Screen("about")
    // Shadowing
    object ShadowingLevels : Screen("shadowing_levels")
    object ShadowingLessons : Screen("shadowing_lessons/{levelId}") {
        /**
         * levelId is an Int here, whereas most other levelIds in this class are strings.
         */
        fun createRoute(levelId: Int) = "shadowing_lessons/$levelId"
    }
    object Shadowing : Screen("shadowing/{levelId}/{lessonId}") {
        fun buildRoute(levelId: Int, lessonId: Int) = "shadowing/$levelId/$lessonId"
    }
    // Saved Words / Vocabulary Practice
    object SavedWords : Screen("saved_words")
    object SavedWordsQuiz : Screen("saved_words_quiz")
    // Interactive Stories
    object Stories : Screen("stories")
    object StoryDetail : Screen("story_detail/{storyId}") {
        fun buildRoute(storyId: String) = "story_detail/$storyId"
    }

    // Conversation Course
    object ConversationCourseLevels : Screen("conversation_course_levels")
    // Grammar Course
    object GrammarCourseLevels : Screen("grammar_course_levels")
    // Writing Course
    object WritingCourseLevels : Screen("writing_course_levels")
    // Reading Course
    object ReadingCourseLevels : Screen("reading_course_levels")
    // Listening Course
    object ListeningCourseLevels : Screen("listening_course_levels")
    // Listen Test
    object ListenTest : Screen("listen_test")
    // Listening Lesson
    object ListeningLesson : Screen("listening_lesson/{levelId}/{lessonId}") {
        /**
         * This is one of the few places where an id rather than a display name goes through
         * encodeSegment, so the lessonId may hold spaces or slashes.
         */
        fun buildRoute(levelId: String, lessonId: String) = "listening_lesson/$levelId/${encodeSegment(lessonId)}"
    }
    object ListeningLessonA2 : Screen("listening_lesson_a2/{levelId}/{lessonId}") {
        fun buildRoute(levelId: String, lessonId: String) = "listening_lesson_a2/$levelId/${encodeSegment(lessonId)}"
    }
    object ReadingListeningSelection : Screen("reading_listening_selection")
    // Writing Assistant
    object WritingAssistant : Screen("writing_assistant?topic={topic}&mode={mode}&difficulty={difficulty}") {
        fun buildRoute(topic: String?, mode: String?, difficulty: String?): String {
            // A null topic is written as the literal "null"
            val t = topic?.let { FormEncoding.urlEncode(it).replace("+", "%20") }
            // mode and difficulty are not encoded, and a null value for either is written as
            // "null". For example, buildRoute(null, "free", null) gives
            // "writing_assistant?topic=null&mode=free&difficulty=null". Unlike encodeSegment, a
            // slash in topic is not turned into _SL_.
            return "writing_assistant?topic=$t&mode=$mode&difficulty=$difficulty"
        }
    }
    object SpecializedWritingTopics : Screen("specialized_writing_topics")
    // Awareness Course
    object AwarenessUnits : Screen("awareness_units")
    object AwarenessLessons : Screen("awareness_lessons/{unitId}") {
        fun createRoute(unitId: String) = "awareness_lessons/$unitId"
    }
    object AwarenessLessonDetail : Screen("awareness_lesson_detail/{unitId}/{lessonId}") {
        /**
         * lessonId comes first among the parameters but last in the path. For example,
         * buildRoute(5, "u1") gives "awareness_lesson_detail/u1/5".
         */
        fun buildRoute(lessonId: Int, unitId: String) = "awareness_lesson_detail/$unitId/$lessonId"
    }
    /**
     * This route has no builder, so callers must fill both placeholders themselves.
     */
    object AwarenessVocab : Screen("awareness_vocab/{unitId}/{lessonId}")
    // Pro Screen
    object Pro : Screen("pro")
    // Updates
    object Updates : Screen("updates")
    // Account
    object Profile : Screen("profile")
    object ChangeEmail : Screen("change_email")
    object MySubscription : Screen("my_subscription")
    object BillingHistory : Screen("billing_history")
    object VerifyEmail : Screen("verify_email")
    // MCQ Tests
    object McqTestLevels : Screen("mcq_test_levels")
    object McqTestItems : Screen("mcq_test_items/{levelId}")
    object McqTest : Screen("mcq_test/{levelId}/{itemId}") {
        fun buildRoute(levelId: Int, itemId: Int) = "mcq_test/$levelId/$itemId"
    }
    // Pronunciation Diagnostic
    object PronunciationDiagnostic : Screen("pronunciation_diagnostic")
    // Auth
    object Login : Screen("login")
    object WordTest : Screen("word_test/{levelId}/{itemId}") {
        fun buildRoute(levelId: Int, itemId: Int) = "word_test/$levelId/$itemId"
    }
    object WordTestItems : Screen("word_test_items/{levelId}")
    object WordTestLevels : Screen("word_test_levels")
    object FluencyTest : Screen("fluency_test/{levelId}/{itemId}") {
        fun buildRoute(levelId: Int, itemId: Int) = "fluency_test/$levelId/$itemId"
    }
    object FluencyTestItems : Screen("fluency_test_items/{levelId}")
    object FluencyTestLevels : Screen("fluency_test_levels")
    object PronTestsHub : Screen("pron_tests_hub")
    object GuideMe : Screen("guide_me")
    object Dictionary : Screen("dictionary")
    object DictionaryDiagnostics : Screen("dictionary_diagnostics")
    object PrivacyPolicy : Screen("privacy_policy")
    object GrammarAnalyzer : Screen("grammar_analyzer")
    object NewsLearning : Screen("news_learning")
    object Vocabulary : Screen("vocabulary?word={word}") {
        /**
         * A null word yields the bare "vocabulary" route with no query part, whereas
         * WritingAssistant writes a null as the text "null".
         */
        fun buildRoute(word: String?): String =
            if (word != null) "vocabulary?word=${FormEncoding.urlEncode(word).replace("+", "%20")}" else "vocabulary"
    }
    object TermsOfService : Screen("terms_of_service")
    object ReportIssue : Screen("report_issue")
    object ReportsHistory : Screen("reports_history")
    object ReportDetail : Screen("report_detail/{reportId}") {
        fun buildRoute(reportId: String) = "report_detail/$reportId"
    }
    /**
     * cert is an optional query argument with no builder, so "certificates" alone or with
     * "?cert=…" are both built by the caller.
     */
    object Certificates : Screen("certificates?cert={cert}")
    object InvoiceDetail : Screen("invoice_detail/{invoiceNumber}")
    object SubscriptionInactive : Screen("subscription_inactive")
    // Admin
    object InvitationCodesAdmin : Screen("invitation_codes_admin")
    object CalendarEventsAdmin : Screen("calendar_events_admin")
    object SubscriptionsAdmin : Screen("subscriptions_admin")
    object ChangelogAdmin : Screen("changelog_admin")
    object IssuesAdmin : Screen("issues_admin")
    object IssueDetailAdmin : Screen("issue_detail_admin/{shareToken}")
    /**
     * Both placeholders are filled by the caller, and typeRaw comes before subscriptionId in the
     * path.
     */
    object SubscriptionDetailAdmin : Screen("subscription_detail_admin/{typeRaw}/{subscriptionId}")
}
