/*
 * Declares protobuf writes, all abstract, so the encoding itself lies with subclasses. Methods
 * that take a fieldNumber pair their value with that field, while the NoTag ones take only a
 * value.
 */
package obfuscated.app.support;

/** Writes protobuf wire data; writer is the WrapperAdapter (kind 21) over it. */
public abstract class CodedOutput {
    public WrapperAdapter writer;

    public abstract void writeTag(int fieldNumber, int wireType);

    public abstract void writeByte(byte value);

    public abstract void writeBytesNoTag(ProtoBytes value);

    public abstract void writeInt32(int fieldNumber, int value);

    public abstract void writeUInt32(int fieldNumber, int value);

    public abstract void writeUInt32NoTag(int value);

    public abstract void writeUInt64(int fieldNumber, long value);

    public abstract void writeFixed32(int fieldNumber, int value);

    public abstract void writeFixed64(int fieldNumber, long value);
}
