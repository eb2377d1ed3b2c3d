package app.encoding.proto;

import java.io.IOException;

/**
 * Text that is not valid in an encoding.
 */
public final class m4 extends IOException {
    public m4(Throwable cause) {
        super(cause);
    }
}
