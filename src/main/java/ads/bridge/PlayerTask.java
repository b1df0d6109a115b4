/*
 * Wraps one player event as a task: execute passes the stored session and MediaPlayer to the
 * manager's wrapped listener through onPlayerEvent.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class PlayerTask extends Task2 {
    public final AdPlayer manager;
    public final CompletionListenerWrapper session;
    public final MediaPlayer player;

    public PlayerTask(AdPlayer manager, CompletionListenerWrapper session, MediaPlayer player) {
        this.manager = manager;
        this.session = session;
        this.player = player;
    }

    @Override
    public final void execute() {
        this.manager.wrapped.onPlayerEvent(this.session, this.player);
    }
}
