/*
 * Deferred task that forwards one media player error to the owner's delegate, passing the
 * listener, player and both int values unchanged. The delegate runs when the task executes, not
 * when it is created.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerTask extends Task2
{
    public final PlayerErrorListenerWrapper owner;
    public final InfoListenerWrapper listener;
    public final MediaPlayer player;
    public final int arg1;
    public final int arg2;

    public MediaPlayerTask(final PlayerErrorListenerWrapper owner, final InfoListenerWrapper listener, final MediaPlayer player, final int arg1, final int arg2) {
        this.owner = owner;
        this.listener = listener;
        this.player = player;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
    
    @Override
    public final void execute() {
        this.owner.delegate.onError(this.listener, this.player, this.arg1, this.arg2);
    }
}
