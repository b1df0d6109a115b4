/*
 * Holds everything needed to open the quiz for one lesson: the view model, the lesson, the nav
 * controller, the course key and a flag. Every kind takes the same two steps, so kind does not
 * change the result.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.models.Lesson;
import com.welmerel.app.ui.navigation.Screen;
import com.welmerel.app.viewmodel.QuizViewModel;

/** Sets the active lesson in the quiz VM, then navigates. */
public final class QuizLaunchAction implements pq.a_2 {
   public final int kind;
   public final QuizViewModel quizViewModel;
   public final Lesson lesson;
   public final o8.l navController;
   public final String courseKey;
   /**
    * Passed unchanged as the last argument of Screen.Quiz.buildRoute.
    */
   public final boolean flag;

   public QuizLaunchAction(QuizViewModel quizViewModel, Lesson lesson, o8.l navController, String courseKey, boolean flag, int kind) {
      this.kind = kind;
      this.quizViewModel = quizViewModel;
      this.lesson = lesson;
      this.navController = navController;
      this.courseKey = courseKey;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      zp.f0_2 unit = zp.f0_2.a;
      switch (kind) {
         case 0: {
            // startLesson runs before navigation, so the view model already holds the lesson when
            // the quiz route opens.
            quizViewModel.startLesson(lesson);
            // The route takes the lesson's order and name, as the video's quiz button does.
            o8.l.c(Screen.Quiz.INSTANCE.buildRoute(courseKey, lesson.getOrder(), lesson.getName(), flag), navController);
            return unit;
         }
         // Any kind other than 0 repeats case 0 exactly.
         default:
            quizViewModel.startLesson(lesson);
            o8.l.c(Screen.Quiz.INSTANCE.buildRoute(courseKey, lesson.getOrder(), lesson.getName(), flag), navController);
            return unit;
      }
   }
}
