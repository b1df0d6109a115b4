// Stands for okio's FileHandle source under its renamed name (io.buffer.FileSource): reads its FileHandle's file
// from a position that moves on with each read; closing it counts it off the handle, whose file is closed once the
// handle is closed and no stream is left open.
package io.buffer;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class FileSource implements Source {
    private final FileHandle handle;
    private long position;
    private boolean closed;

    public FileSource(FileHandle handle, long position) {
        this.handle = handle;
        this.position = position;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        if (closed) throw new IllegalStateException("closed");
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192)];
        int n;
        synchronized (handle) {
            try {
                handle.file.seek(position);
                n = handle.file.read(bytes);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        if (n == -1) return -1;
        sink.buffer.write(bytes, 0, n);
        position += n;
        return n;
    }

    @Override
    public RoomDatabase timeout() {
        return new RoomDatabase();
    }

    @Override
    public void close() {
        if (closed) return;
        closed = true;
        handle.lock.lock();
        try {
            handle.openStreamCount--;
            if (handle.openStreamCount != 0 || !handle.closed) return;
        } finally {
            handle.lock.unlock();
        }
        synchronized (handle) {
            try {
                handle.file.close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
