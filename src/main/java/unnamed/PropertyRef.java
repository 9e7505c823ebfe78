package unnamed;

import kotlin.reflect.KProperty;

/** Kotlin's property reference, as delegated properties keep it. */
public interface PropertyRef extends KProperty {
}
