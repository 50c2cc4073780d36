package obfuscated.app.support;

/** An immutable run of bytes written as a protobuf bytes field. */
public interface ProtoBytes {
}
