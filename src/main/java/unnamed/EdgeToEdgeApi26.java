/*
 * Adds nothing to the base setup.
 */
package unnamed;

/** Edge-to-edge from API 26. */
public class EdgeToEdgeApi26 extends EdgeToEdgeBase {
    public EdgeToEdgeApi26(int flags) {
        super(flags);
    }
}
