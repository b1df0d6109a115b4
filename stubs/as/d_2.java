/*
 * Each member hands straight on to the ListSerializer built for the element serializer in the
 * constructor.
 */
package as;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's ArrayListSerializer (R8-renamed): the serializer of a List of the given element serializer. */
public final class d_2<E> implements KSerializer<List<E>> {
    private final KSerializer<List<E>> real;

    public d_2(KSerializer<E> element) {
        this.real = BuiltinSerializersKt.ListSerializer(element);
    }

    @Override public SerialDescriptor getDescriptor() { return real.getDescriptor(); }

    @Override public void serialize(Encoder encoder, List<E> value) { real.serialize(encoder, value); }

    @Override public List<E> deserialize(Decoder decoder) { return real.deserialize(decoder); }
}
