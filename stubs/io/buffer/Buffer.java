// Stands for okio's Buffer under its renamed name (io.buffer.Buffer); okio.Buffer is final, so the bytes written to
// it are held in a real okio.Buffer.
package io.buffer;

public final class Buffer {
    public final okio.Buffer buffer = new okio.Buffer();
}
