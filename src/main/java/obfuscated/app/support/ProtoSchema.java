package obfuscated.app.support;

/** Writes the fields of a protobuf message through a writer. */
public interface ProtoSchema {
    void writeTo(ProtoMessage message, WrapperAdapter writer);
}
