/*
 * Puts composable content into an activity. If the first child of the window's content frame is
 * already a ComposeHostView, its content is replaced in place. Otherwise a new view is created,
 * and the decor view gets any missing owners from the activity. The new view then becomes the
 * activity's content with wrap-content layout params.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.t0_2;

import composables.ComposableLambda;

import platform.ComposeHostView;

public abstract class ComposeViewHelper {
   /**
    * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used here for both width and height.
    */
   public static final ViewGroup.LayoutParams WRAP_CONTENT = new ViewGroup.LayoutParams(-2, -2);

   public static void setComposeContent(ComponentActivity activity, ComposableLambda content) {
      // getChildAt(0) returns null when the content frame is empty, which leads to creating a new
      // view.
      View existing = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
            .getChildAt(0);
      ComposeHostView composeView;
      if (existing instanceof ComposeHostView) {
         composeView = (ComposeHostView) existing;
      } else {
         composeView = null;
      }

      if (composeView != null) {
         composeView.setParentCompositionContext(null);
         composeView.setContent(content);
      } else {
         ComposeHostView created = new ComposeHostView(activity);
         created.setParentCompositionContext(null);
         created.setContent(content);
         // The decor view has to carry the activity's owners before the content is attached.
         View decorView = activity.getWindow().getDecorView();
         // Each owner is set only when absent, so owners already on the decor view are kept.
         if (t0_2.d(decorView) == null) {
            t0_2.i(decorView, activity);
         }

         if (t0_2.e(decorView) == null) {
            t0_2.j(decorView, activity);
         }

         if (com.bumptech.glide.c_2.s(decorView) == null) {
            com.bumptech.glide.c_2.J(decorView, activity);
         }

         activity.setContentView(created, WRAP_CONTENT);
      }

   }
}
