/*
 * Passes a mutable property reference's receiver, owner, name, signature and flags straight to
 * Kotlin's runtime base class.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

/** Kotlin's reference to a mutable property. */
public final class MutablePropertyRef extends MutablePropertyReference0Impl implements PropertyRef {
    public MutablePropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
