/*
 * Value type for a user identifier string. Equality and hash code depend only on identifier, so
 * two instances holding the same string are equal and hash alike, and toString prints it as
 * User{identifier=...}.
 */
package unnamed;

public final class UserIdentifier extends User {
    public final String identifier;

    public UserIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof UserIdentifier) {
            return this.identifier.equals(((UserIdentifier) obj).identifier);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.identifier.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return Concat.appendAndBuild(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
