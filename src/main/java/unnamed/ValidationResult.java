package unnamed;

/** Whether a live schema matches the expected one; if not, the message shows both. */
public final class ValidationResult {
    public final String message;
    public final boolean valid;

    public ValidationResult(String message, boolean valid) {
        this.message = message;
        this.valid = valid;
    }
}
