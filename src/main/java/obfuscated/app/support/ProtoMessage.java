package obfuscated.app.support;

/** A protobuf message. */
public interface ProtoMessage {
}
