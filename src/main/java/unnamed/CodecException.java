/*
 * An IOException subtype for codec errors, carrying a mutable recoverable flag that starts false.
 */
package unnamed;

import java.io.IOException;

public class CodecException extends IOException {

    public boolean recoverable;

    public CodecException(String message) {
        super(message);
    }

    public CodecException(String message, Throwable cause) {
        super(message, cause);
    }
}
