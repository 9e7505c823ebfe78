package unnamed;

/** Asks for a fresh random id (SwitchFactory case 11). */
public final class Identifier {
}
