/*
 * Defines what a schema does to an untyped message object: create, size, hash, compare, merge,
 * freeze, and read or write it; only writeTo declares MessageException.
 */
package app.ads;

public interface MessageSchema<T> {

    boolean isInitialized(Object message);

    Object newInstance();

	int getSerializedSize(Object message);

    int computeHash(Object message);
    void makeImmutable(Object message);
    void mergeFrom(Object message, Object other);
    boolean isEqual(Object message, Object other);

    void readFrom(Object message, MessageReader reader);
    void mergeFromBytes(Object message, byte[] data, int offset, int length, ParseRegistry registry);
    void writeTo(Object message, MessageWriter writer, WriteAttributes attributes) throws MessageException;

}
