/*
 * Holds seventeen captured values for one redraw of the call screen's card. When invoke is called
 * with a composer, it passes them unchanged, and in the order they were captured, to
 * InteractiveCallScreenKt.showDifficultyCard. The constructor only stores them and nothing is
 * drawn until invoke runs. Each run passes the same final field values.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.ChatViewModel;

import kotlin.jvm.functions.Function1;

public final class CallContentAction implements pq.d_2 {
   public final boolean $showHeader;
   public final boolean $showFooter;
   public final boolean $isOutgoing;
   public final boolean $isSpeaking;
   public final String $text;
   public final ChatViewModel.ChatMessage $incomingMessage;
   public final ChatViewModel.ChatMessage $outgoingMessage;
   public final String $status;
   public final boolean $isEnabled;
   public final boolean $isConnected;
   public final CallTopicOption $topic;
   public final String $topicLabel;
   public final long $timeoutMillis;
   /**
    * The four callbacks are only stored and forwarded. None is called here, so when they fire is
    * decided inside showDifficultyCard.
    */
   public final pq.a_2 $onCallStart;
   public final Function1 $onSelect;
   public final pq.a_2 $onHangUp;
   public final pq.a_2 $onRetry;

   public CallContentAction(final boolean showHeader, final boolean showFooter, final boolean isOutgoing, final boolean isSpeaking, final String text, final ChatViewModel.ChatMessage incomingMessage, final ChatViewModel.ChatMessage outgoingMessage, final String status, final boolean isEnabled, final boolean isConnected, final CallTopicOption topic, final String topicLabel, final long timeoutMillis, final pq.a_2 onCallStart, final Function1 onSelect, final pq.a_2 onHangUp, final pq.a_2 onRetry, final int changed) {
      this.$showHeader = showHeader;
      this.$showFooter = showFooter;
      this.$isOutgoing = isOutgoing;
      this.$isSpeaking = isSpeaking;
      this.$text = text;
      this.$incomingMessage = incomingMessage;
      this.$outgoingMessage = outgoingMessage;
      this.$status = status;
      this.$isEnabled = isEnabled;
      this.$isConnected = isConnected;
      this.$topic = topic;
      this.$topicLabel = topicLabel;
      this.$timeoutMillis = timeoutMillis;
      this.$onCallStart = onCallStart;
      this.$onSelect = onSelect;
      this.$onHangUp = onHangUp;
      this.$onRetry = onRetry;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      // A composerArg that is not a k1.f0_2 throws ClassCastException before showDifficultyCard is
      // reached.
      final k1.f0_2 composer = (k1.f0_2)composerArg;
      // The last argument is always k1.f_2.J(1), a fixed input that does not depend on the
      // changedArg given to invoke.
      InteractiveCallScreenKt.showDifficultyCard($showHeader, $showFooter, $isOutgoing, $isSpeaking, $text, $incomingMessage, $outgoingMessage, $status, $isEnabled, $isConnected, $topic, $topicLabel, $timeoutMillis, $onCallStart, $onSelect, $onHangUp, $onRetry, composer, k1.f_2.J(1));
      return zp.f0_2.a;
   }
}
