/*
 * Task that removes one entry from the sender's config. The key is the sender's suffix joined with
 * the payload's request id, e.g. "a_" and "7" give "a_7".
 */
package ads.bridge;

public final class LogTagTask extends Task2 {

    public final LogTag sender;
    public final TokenPayload message;

    public LogTagTask(LogTag logTag, TokenPayload tokenPayload) {
        this.sender = logTag;
        this.message = tokenPayload;
    }

    @Override
    public final void run() {
        this.sender.config.removeEntry(this.sender.suffix + this.message.requestId);
    }
}
