// Stands for kotlinx.io's Buffer under its renamed name (stream.Buffer); kotlinx.io.Buffer is final, so the bytes are
// held in a real one.
package stream;

public final class Buffer implements Source {
    public final kotlinx.io.Buffer real = new kotlinx.io.Buffer();

    public void write(byte[] source, int startIndex, int endIndex) {
        real.write(source, startIndex, endIndex);
    }

    @Override
    public Source peek() {
        return new Source.Of(real.peek());
    }

    @Override
    public void close() {
        real.close();
    }
}
