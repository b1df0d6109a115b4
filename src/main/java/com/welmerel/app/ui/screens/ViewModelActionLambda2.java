/*
 * Holds one target and on invoke either calls a method on it or returns a value read from it, with
 * variant deciding the target's type. Variants 0, 1, 2, 4 and the default call into a view model
 * and return zp.f0_2.a; 3, 5, 6, 7 and 8 return a computed value, so their callers must expect
 * that result rather than the unit.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.models.AssessmentResults;
import com.welmerel.app.viewmodel.ChatViewModel;
import com.welmerel.app.viewmodel.DictionaryViewModel;
import com.welmerel.app.viewmodel.FluencyTestViewModel;
import com.welmerel.app.viewmodel.ListenTestViewModel;
import com.welmerel.app.viewmodel.WordTestViewModel;
import com.welmerel.shared.data.models.Story;
import java.util.ArrayList;

/**
 * Calls into, or reads a value from, the target picked by the variant.
 */
public final class ViewModelActionLambda2
  implements pq.a_2 {
  public final int variant;

  public final Object target;

  public ViewModelActionLambda2(Object target, int variant) {
    this.variant = variant;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    int variant = this.variant;
    zp.f0_2 unit = zp.f0_2.a;
    Object target = this.target;
    switch (variant) {
      case 0:
        ((DictionaryViewModel) target).retryLastSearch();
        return unit;
      case 1:
        ((FluencyTestViewModel) target).finishTest();
        return unit;
      case 2: {
        ChatViewModel model = (ChatViewModel) target;
        model.clearError();
        return unit;
      }
      case 3: {
        k1.w0_2 state = (k1.w0_2) target;
        return ((k1.e1) state).h();
      }
      case 4:
        ((ListenTestViewModel) target).exitTest();
        return unit;
      case 5:
        return k1.f_2.z((String) target);
      case 6: {
        ArrayList list = (ArrayList) target;
        // Returns the element count boxed as an Integer; an empty list gives 0.
        return list.size();
      }
      case 7:
        // The score is divided by 100.0F, so a score of 85 returns 0.85F.
        return ((AssessmentResults) target).getScore() / 100.0F;
      case 8:
        return ((Story) target).getProgress();
      default:
        ((WordTestViewModel) target).finishTest();
        return unit;
    }
  }
}
