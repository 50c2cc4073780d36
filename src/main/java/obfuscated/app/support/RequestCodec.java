/*
 * Contract for turning RequestData into a String and for writing a request out.
 */
package obfuscated.app.support;

public interface RequestCodec {
    String encode(RequestData request);

    void write(RequestData request);
}
