package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.ChatViewModel;
import com.welmerel.app.viewmodel.MainViewModel;
import kotlin.jvm.functions.Function1;

/**
 * Recomposes the conversation's chat screen with the captured arguments.
 */
public final class InteractiveConversationBinder
  implements pq.d_2 {
  public final String firstText;

  public final String secondText;

  public final String thirdText;

  public final ChatViewModel chatViewModel;

  public final MainViewModel mainViewModel;

  public final boolean flag;

  public final Function1 callback;

  public final pq.a_2 action;

  public final a2.r_2 modifier;

  /**
   * The three Strings reach ChatScreen by position, so reordering them here or
   * at the call site swaps the texts without a compile error.
   */
  public InteractiveConversationBinder(String firstText, String secondText, String thirdText, ChatViewModel chatViewModel, MainViewModel mainViewModel, boolean flag, Function1 callback, pq.a_2 action, a2.r_2 modifier, int flags) {
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.chatViewModel = chatViewModel;
    this.mainViewModel = mainViewModel;
    this.flag = flag;
    this.callback = callback;
    this.action = action;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    k1.f0_2 composer = (k1.f0_2) o;
    ((Integer) o1).getClass();
    // changed comes from a fixed constant. The int argument is only cast, which throws on null or
    // on a non-Integer.
    int changed = k1.f_2.J(100663297);
    InteractiveConversationScreenKt.ChatScreen(firstText, secondText, thirdText, chatViewModel, mainViewModel, flag, callback, (kotlin.jvm.functions.Function0) stubrt.B.fn(action), modifier, composer, changed);
    return zp.f0_2.a;
  }
}
