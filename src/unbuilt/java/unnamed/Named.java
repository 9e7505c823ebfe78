/*
 * Marker interface that extends Labeled and declares no members of its own.
 */
package unnamed;

public interface Named extends Labeled {
}
