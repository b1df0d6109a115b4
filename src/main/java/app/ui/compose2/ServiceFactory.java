/*
 * Zero-argument factory whose kind, fixed at construction, decides what every invoke on an
 * instance yields. Kind 0 returns the shared j1.f1_2.a, kind 1 builds a ColorScheme from fifteen
 * j1.e1 fields, kind 2 a fresh i0.w_2(0, 0), kind 3 always throws, and kind 4 sizes an ib.f_2 disk
 * cache from the volume size. Kinds 5 and up each return a new as.d_2 or as.j0_2 around an element
 * serializer, either as.f1_2.a or a model's generated $serializer instance. Kinds 0 through 28
 * have their own branches, and any other value gets the same result as 28.
 */
package app.ui.compose2;

import android.os.StatFs;

import com.welmerel.app.data.models.AssessmentResults;
import com.welmerel.app.data.models.AwarenessVocab;
import com.welmerel.app.data.models.ChatSession;
import com.welmerel.app.data.models.ConsultantPlan;
import com.welmerel.app.data.models.InteractiveAssets;
import com.welmerel.app.data.models.Lesson;
import com.welmerel.app.data.models.LessonImage;
import com.welmerel.app.data.models.ListeningLesson;
import com.welmerel.app.data.models.ListeningQuestion;
import com.welmerel.app.data.models.ListeningQuiz;
import com.welmerel.app.data.models.ListeningVideo;
import com.welmerel.app.data.models.PracticeExercise;
import com.welmerel.app.data.models.PracticeItem;
import com.welmerel.app.data.models.Question;
import com.welmerel.app.data.models.QuizResult;
import com.welmerel.app.data.models.ReportAttachment;
import com.welmerel.app.data.models.ReportMessage;
import com.welmerel.app.data.models.SectionAssessment;
import com.welmerel.app.data.models.TopicStats;
import com.welmerel.app.data.models.UserAnswer;
import com.welmerel.app.data.models.WritingProposal;
import com.welmerel.app.viewmodel.ChatViewModel;

import java.io.File;

public final class ServiceFactory implements pq.a_2 {
    /**
     * Read on every invoke; values outside 0 to 28, negative ones included, fall to the default
     * branch.
     */
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return j1.f1_2.a;
            case 1:
                // A new ColorScheme on each call; the argument order is d, e, f, g, h, i, m, n, o,
                // a, b, c, j, k, l, which must keep matching the constructor's parameters.
                return new ColorScheme(j1.e1.d, j1.e1.e, j1.e1.f, j1.e1.g, j1.e1.h, j1.e1.i, j1.e1.m, j1.e1.n, j1.e1.o, j1.e1.a, j1.e1.b, j1.e1.c, j1.e1.j, j1.e1.k, j1.e1.l);
            case 2:
                return new i0.w_2(0, 0);
            case 3:
                // Never returns: invoking an instance built with kind 3 always ends in
                // IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 4: {
                gs.y_2 fileSystem = gs.o_2.a;
                // The cache directory is a child named coil3_disk_cache of gs.o_2.b, and gs.o_2.a
                // is the file system handed to the cache.
                gs.b0_2 cacheDir = gs.o_2.b.e("coil3_disk_cache");
                // 10485760 bytes is 10 MiB, and it stays the size whenever any step in the try
                // block throws, because the catch discards the exception.
                long maxSize = 10485760L;
                try {
                    File cacheDirFile = cacheDir.toFile();
                    // Created first because StatFs needs an existing path; the mkdir result is
                    // ignored, so an already existing directory is fine.
                    cacheDirFile.mkdir();
                    String absolutePath = cacheDirFile.getAbsolutePath();
                    // Block size times block count is the whole volume in bytes: 4096-byte blocks
                    // times 25,000,000 blocks gives 102,400,000,000, and 2% of that truncates to
                    // 2,048,000,000 before the bounds apply.
                    StatFs statFs = new StatFs(absolutePath);
                    // 2% of the volume size, kept between 10 MB and 250 MB
                    maxSize = rq.a_2.q((long) (0.02 * (statFs.getBlockSizeLong() * statFs.getBlockCountLong())), 10485760L, 262144000L);
                } catch (Exception e) {
                }
                // The cache receives the computed or fallback size, together with the same file
                // system and directory built above.
                return new ib.f_2(maxSize, fileSystem, cacheDir);
            }
            case 5: {
                AssessmentResults.Companion companion = AssessmentResults.Companion;
                // Kinds 5 to 7 build identical wrappers around as.f1_2.a, and each call still
                // returns a new instance.
                return new as.d_2(as.f1_2.a);
            }
            case 6: {
                AssessmentResults.Companion companion = AssessmentResults.Companion;
                return new as.d_2(as.f1_2.a);
            }
            case 7: {
                AssessmentResults.Companion companion = AssessmentResults.Companion;
                return new as.d_2(as.f1_2.a);
            }
            case 8: {
                ChatSession.Companion companion = ChatSession.Companion;
                return new as.d_2(ChatViewModel.ChatMessage.$serializer.INSTANCE);
            }
            case 9: {
                ConsultantPlan.Companion companion = ConsultantPlan.Companion;
                return new as.d_2(as.f1_2.a);
            }
            case 10: {
                ConsultantPlan.Companion companion = ConsultantPlan.Companion;
                return new as.d_2(as.f1_2.a);
            }
            case 11: {
                InteractiveAssets.Companion companion = InteractiveAssets.Companion;
                // Kind 11 and kinds 28 and up use as.j0_2; every other serializer kind uses
                // as.d_2.
                return new as.j0_2(as.f1_2.a);
            }
            case 12: {
                Lesson.Companion companion = Lesson.Companion;
                return new as.d_2(as.f1_2.a);
            }
            case 13: {
                Lesson.Companion companion = Lesson.Companion;
                return new as.d_2(Question.$serializer.INSTANCE);
            }
            case 14: {
                Lesson.Companion companion = Lesson.Companion;
                return new as.d_2(PracticeExercise.$serializer.INSTANCE);
            }
            case 15: {
                Lesson.Companion companion = Lesson.Companion;
                return new as.d_2(AwarenessVocab.$serializer.INSTANCE);
            }
            case 16: {
                Lesson.Companion companion = Lesson.Companion;
                return new as.d_2(WritingProposal.$serializer.INSTANCE);
            }
            case 17: {
                ListeningLesson.Companion companion = ListeningLesson.Companion;
                return new as.d_2(ListeningVideo.$serializer.INSTANCE);
            }
            case 18: {
                ListeningLesson.Companion companion = ListeningLesson.Companion;
                return new as.d_2(LessonImage.$serializer.INSTANCE);
            }
            case 19: {
                ListeningQuestion.Companion companion = ListeningQuestion.Companion;
                return new as.d_2(as.f1_2.a);
            }
            case 20: {
                ListeningQuestion.Companion companion = ListeningQuestion.Companion;
                return new as.d_2(as.f1_2.a);
            }
            case 21: {
                ListeningQuestion.Companion companion = ListeningQuestion.Companion;
                return new as.d_2(as.f1_2.a);
            }
            case 22: {
                ListeningQuiz.Companion companion = ListeningQuiz.Companion;
                return new as.d_2(ListeningQuestion.$serializer.INSTANCE);
            }
            case 23: {
                PracticeExercise.Companion companion = PracticeExercise.Companion;
                return new as.d_2(PracticeItem.$serializer.INSTANCE);
            }
            case 24: {
                Question.Companion companion = Question.Companion;
                return new as.d_2(as.f1_2.a);
            }
            case 25: {
                QuizResult.Companion companion = QuizResult.Companion;
                return new as.d_2(UserAnswer.$serializer.INSTANCE);
            }
            case 26: {
                ReportMessage.Companion companion = ReportMessage.Companion;
                return new as.d_2(ReportAttachment.$serializer.INSTANCE);
            }
            case 27: {
                SectionAssessment.Companion companion = SectionAssessment.Companion;
                return new as.d_2(as.f1_2.a);
            }
            case 28: {
                SectionAssessment.Companion companion = SectionAssessment.Companion;
                as.f1_2 keySerializer = as.f1_2.a;
                // The default branch below returns the same as.j0_2 around TopicStats' serializer,
                // so kind 28 and any unlisted kind behave alike.
                return new as.j0_2(TopicStats.$serializer.INSTANCE);
            }
            default: {
                SectionAssessment.Companion companion = SectionAssessment.Companion;
                as.f1_2 keySerializer = as.f1_2.a;
                return new as.j0_2(TopicStats.$serializer.INSTANCE);
            }
        }
    }
}
