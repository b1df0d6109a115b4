/*
 * Streams a file's bytes as an upload body. The channel comes from the wrapped provider's i() the
 * first time getLength, read or rewind needs it, and all three then reuse it. read fills the
 * buffer it is handed and reports back through the sink, rewind seeks to the start so the body can
 * be sent again, and close shuts the channel only if it was ever opened.
 */
package org.chromium.net;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FileUploadProvider extends UploadDataProvider {
    /**
     * Set at most once, under the lock in getChannel; volatile so a thread that sees it non-null
     * also sees the opened channel.
     */
    public volatile FileChannel a;
    public final Object c = new Object();
    public final d_2 b;

    public FileUploadProvider(d_2 provider) {
        this.b = provider;
    }

    // opens the channel lazily, once
    public final FileChannel getChannel() throws IOException {
        // The unlocked check skips locking after the first open; the second check inside the lock
        // stops two racing threads from both calling i() and opening two channels.
        if (this.a == null) {
            synchronized (this.c) {
                if (this.a == null) {
                    this.a = this.b.i();
                }
            }
        }
        return this.a;
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void close() throws IOException {
        // Read into a local once so the null check and the close act on the same value.
        FileChannel channel = this.a;
        if (channel != null) {
            channel.close();
        }
    }

    @Override // org.chromium.net.UploadDataProvider
    public final long getLength() throws IOException {
        return getChannel().size();
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer.hasRemaining()) {
            FileChannel channel = getChannel();
            int total = 0;
            // Repeats until a read moves at least one byte or hits end of file (-1); a zero-byte
            // read goes round again.
            while (true) {
                if (total != 0) {
                    break;
                }
                int read = channel.read(byteBuffer);
                if (read == -1) {
                    break;
                }
                total += read;
            }
            // Passing false tells the sink this is not the final chunk, even when the loop stopped
            // at end of file.
            uploadDataSink.onReadSucceeded(false);
            return;
        }
        throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void rewind(UploadDataSink uploadDataSink) throws IOException {
        getChannel().position(0L);
        uploadDataSink.onRewindSucceeded();
    }
}
