/*
 * Base class for decoders that act as both the value decoder and the composite decoder for
 * kotlinx.serialization, since beginStructure and decodeInline return the same object. Each
 * ...Element method ignores its descriptor and index and forwards to the matching single-value
 * call. Subclasses must supply int, long, byte and short. Boolean, string, float, double, char and
 * enum throw a SerializationException naming the class unless a subclass overrides them.
 */
package app.main;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public abstract class BaseDecoder implements Decoder, CompositeDecoder {
    /**
     * Always runs the deserializer, as the element is not nullable.
     */
    @Override
    public final <T> T decodeSerializableElement(SerialDescriptor serialDescriptor, int i, DeserializationStrategy<? extends T> deserializationStrategy, T t) {
        return (T) decodeSerializableValue(deserializationStrategy);
    }

    @Override
    public final <T> T decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, DeserializationStrategy<? extends T> deserializationStrategy, T t) {
        // A nullable target type is decoded directly. Otherwise decodeNotNullMark decides, and its
        // default of true means the value is decoded unless a subclass reports a null mark, in
        // which case decodeNull yields null.
        return (deserializationStrategy.getDescriptor().isNullable() || decodeNotNullMark()) ? (T) decodeSerializableValue(deserializationStrategy) : (T) decodeNull();
    }

    @Override
    public Decoder decodeInline(SerialDescriptor serialDescriptor) {
        // Inline values are read by this same decoder, so their underlying primitive comes from
        // the subclass's decode methods.
        return this;
    }

    @Override
    public Void decodeNull() {
        return null;
    }

    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public <T> T decodeSerializableValue(DeserializationStrategy<? extends T> deserializationStrategy) {
        // Hands this decoder to the strategy, which then calls back into the decode methods of
        // this class.
        return deserializationStrategy.deserialize(this);
    }

    @Override
    public abstract int decodeInt();

    @Override
    public final char decodeCharElement(SerialDescriptor serialDescriptor, int i) {
        return decodeChar();
    }

    @Override
    public abstract long decodeLong();

    public Object throwUntypedError() {
        // Always throws, and the message names the concrete subclass, so the error shows which
        // decoder could not supply the value.
        throw new SerializationException(TypeTokens.of(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public final byte decodeByteElement(SerialDescriptor serialDescriptor, int i) {
        return decodeByte();
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor serialDescriptor) {
        // Returns itself, so nested structures share this decoder's state, and the matching
        // endStructure does nothing.
        return this;
    }

    @Override
    public boolean decodeBoolean() {
        throwUntypedError();
        // Never reached because throwUntypedError always throws; this statement only gives the
        // compiler a terminating path instead of a return value.
        throw null;
    }

    @Override
    public abstract byte decodeByte();

    @Override
    public final float decodeFloatElement(SerialDescriptor serialDescriptor, int i) {
        return decodeFloat();
    }

    @Override
    public final short decodeShortElement(SerialDescriptor serialDescriptor, int i) {
        return decodeShort();
    }

    @Override
    public boolean decodeSequentially() {
        return false;
    }

    @Override
    public final boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int i) {
        return decodeBoolean();
    }

    @Override
    public int decodeElementIndex(SerialDescriptor serialDescriptor) {
        // -1 equals CompositeDecoder.DECODE_DONE, so a generated deserializer reading a structure
        // stops before its first element unless a subclass overrides this.
        return -1;
    }

    @Override
    public String decodeString() {
        throwUntypedError();
        throw null;
    }

    @Override
    public abstract short decodeShort();

    @Override
    public float decodeFloat() {
        throwUntypedError();
        throw null;
    }

    @Override
    public char decodeChar() {
        throwUntypedError();
        throw null;
    }

    @Override
    public int decodeEnum(SerialDescriptor serialDescriptor) {
        throwUntypedError();
        throw null;
    }

    @Override
    public final long decodeLongElement(SerialDescriptor serialDescriptor, int i) {
        return decodeLong();
    }

    @Override
    public final String decodeStringElement(SerialDescriptor serialDescriptor, int i) {
        return decodeString();
    }

    @Override
    public final double decodeDoubleElement(SerialDescriptor serialDescriptor, int i) {
        return decodeDouble();
    }

    @Override
    public void endStructure(SerialDescriptor serialDescriptor) {
    }

    @Override
    public double decodeDouble() {
        throwUntypedError();
        throw null;
    }

    @Override
    public final int decodeIntElement(SerialDescriptor serialDescriptor, int i) {
        return decodeInt();
    }
}
