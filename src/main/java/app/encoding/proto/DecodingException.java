package app.encoding.proto;

import java.io.IOException;

/**
 * Text that is not valid in an encoding.
 */
public final class DecodingException extends IOException {
    /**
     * Keeps the cause, such as the IllegalArgumentException from bad base64 text.
     */
    public DecodingException(Throwable cause) {
        super(cause);
    }
}
