package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's error for a value no branch of a when handles. */
public final class UnhandledCase extends NoWhenBranchMatchedException {
}
