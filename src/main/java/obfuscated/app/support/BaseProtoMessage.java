package obfuscated.app.support;

/** A protobuf message that can size itself with a schema. */
public abstract class BaseProtoMessage implements ProtoMessage {
    public abstract int getSerializedSize(ProtoSchema schema);
}
