/*
 * Performs one advance step for a listening lesson whose progress is held in the state objects
 * passed in. Before the quiz it moves through the lesson's videos and then starts the quiz. During
 * the quiz it moves through the questions, then marks the quiz finished and reports a completed
 * Lesson to MainViewModel when the score reaches the passing mark. Each invoke reads the current
 * state values and writes the next ones.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.models.Lesson;
import com.welmerel.app.data.models.ListeningLesson;
import com.welmerel.app.data.models.ListeningQuiz;
import com.welmerel.app.viewmodel.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.ReadableIntState;
import runtime.ReadableState;
import runtime.WritableIntState;
import runtime.WritableState;

public final class QuizNavigationLambda implements Function0 {
    public final MainViewModel $mainViewModel;
    public final String $lessonLabel;
    public final WritableState $isQuizStarted;
    public final ReadableIntState $currentQuestionIndex;
    public final WritableState $lesson;
    public final WritableState $isQuizFinished;
    public final ReadableIntState $score;
    public final ReadableIntState $currentVideoIndex;
    public final WritableState $hasListened;
    public final WritableState $isCompleted;

    public QuizNavigationLambda(MainViewModel viewModel, String str, WritableState isQuizStarted, ReadableIntState currentQuestionIndex, WritableState lesson, WritableState isQuizFinished, ReadableIntState score, ReadableIntState currentVideoIndex, WritableState hasListened, WritableState isCompleted) {
        this.$mainViewModel = viewModel;
        this.$lessonLabel = str;
        this.$isQuizStarted = isQuizStarted;
        this.$currentQuestionIndex = currentQuestionIndex;
        this.$lesson = lesson;
        this.$isQuizFinished = isQuizFinished;
        this.$score = score;
        this.$currentVideoIndex = currentVideoIndex;
        this.$hasListened = hasListened;
        this.$isCompleted = isCompleted;
    }

    @Override
    public final Object invoke() {
        WritableState isQuizStarted = this.$isQuizStarted;
        boolean quizStarted = (Boolean) isQuizStarted.getValue();
        ReadableState lesson = this.$lesson;
        // count starts at 0 and serves two roles: the fallback order number in the quiz branch and
        // the video total in the video branch.
        int count = 0;
        if (quizStarted) {
            // Advance to the next quiz question, or finish the quiz and complete the lesson on a passing score
            WritableIntState questionIndex = (WritableIntState) this.$currentQuestionIndex;
            int currentQuestion = questionIndex.getIntValue();
            ListeningLesson value = (ListeningLesson) lesson.getValue();
            ListeningQuiz quiz;
            int totalQuestions;
            if (value != null && (quiz = value.getQuiz()) != null) {
                totalQuestions = quiz.getTotalQuestions();
            } else {
                totalQuestions = 0;
            }
            // With 5 questions, indexes 0 to 3 advance and index 4 finishes. With no lesson or no
            // quiz the total is 0, so the limit is -1 and any index finishes at once.
            if (currentQuestion < totalQuestions - 1) {
                questionIndex.setIntValue(questionIndex.getIntValue() + 1);
            } else {
                // The quiz is marked finished on every last-question step, whether or not the
                // score passes.
                this.$isQuizFinished.setValue(Boolean.TRUE);
                int score = ((WritableIntState) this.$score).getIntValue();
                ListeningLesson value2 = (ListeningLesson) lesson.getValue();
                ListeningQuiz quiz2;
                int passingScore;
                if (value2 != null && (quiz2 = value2.getQuiz()) != null) {
                    passingScore = quiz2.getPassingScore();
                } else {
                    passingScore = 0;
                }
                // Without a lesson or quiz the passing score defaults to 0, so a score of 0 or
                // more passes.
                if (score >= passingScore) {
                    Object companion = Lesson.Companion;
                    ListeningLesson value3 = (ListeningLesson) lesson.getValue();
                    int lessonNumber = value3 != null ? value3.getLessonNumber() : 0;
                    ListeningLesson value4 = (ListeningLesson) lesson.getValue();
                    int orderNumber = value4 != null ? value4.getLessonNumber() : count;
                    ListeningLesson value5 = (ListeningLesson) lesson.getValue();
                    String title;
                    if (value5 == null || (title = value5.getTitleAr()) == null) {
                        title = "";
                    }
                    String lessonLabel = this.$lessonLabel;
                    // The reported Lesson uses the lesson number for its first two ints and
                    // getTitleAr, or an empty string, for the title. It also carries $lessonLabel,
                    // an empty string and an empty list, with nulls elsewhere.
                    Lesson completedLesson = new Lesson(lessonNumber, orderNumber, title, null, null, lessonLabel, null, null, null, null, null, "", null, java.util.Collections.emptyList(), null, null, null, null);
                    this.$mainViewModel.completeLesson(completedLesson);
                }
            }
        } else {
            // Advance to the next video, or start the quiz after the last one
            WritableIntState videoIndex = (WritableIntState) this.$currentVideoIndex;
            int currentVideo = videoIndex.getIntValue();
            ListeningLesson value6 = (ListeningLesson) lesson.getValue();
            if (value6 != null) {
                Integer totalVideos = value6.getTotalVideos();
                if (totalVideos != null) {
                    count = totalVideos;
                }
            }
            // After the decrement, count is the last video index. With 3 videos it is 2, so
            // indexes 0 and 1 advance and index 2 starts the quiz. A missing lesson or video total
            // gives -1, which starts the quiz straight away.
            count--;
            WritableState hasListened = this.$hasListened;
            if (currentVideo < count) {
                videoIndex.setIntValue(videoIndex.getIntValue() + 1);
                // hasListened is reset on both paths so the next video, or the quiz, begins with
                // it false.
                hasListened.setValue(Boolean.FALSE);
            } else {
                Boolean done = Boolean.TRUE;
                // The same TRUE value is written to isQuizStarted and isCompleted, so the next
                // invoke takes the quiz branch.
                isQuizStarted.setValue(done);
                this.$isCompleted.setValue(done);
                hasListened.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
