// Stands for kotlinx.io's Source under its renamed name (stream.Source), with the members the renamed code calls;
// Of hands them on to a real kotlinx.io.Source.
package stream;

public interface Source extends AutoCloseable {
    Source peek();

    @Override
    void close();

    final class Of implements Source {
        public final kotlinx.io.Source real;

        public Of(kotlinx.io.Source real) {
            this.real = real;
        }

        @Override
        public Source peek() {
            return new Of(real.peek());
        }

        @Override
        public void close() {
            real.close();
        }
    }
}
