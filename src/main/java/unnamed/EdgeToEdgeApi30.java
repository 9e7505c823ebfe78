/*
 * Behaves exactly as the API 29 implementation.
 */
package unnamed;

/** Edge-to-edge from API 30. */
public final class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    public EdgeToEdgeApi30(int flags) {
        super(flags);
    }
}
