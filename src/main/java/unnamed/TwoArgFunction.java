package unnamed;

import kotlin.jvm.functions.Function2;

/** The app's name for a two-argument function (a suspend lambda's receiver and completion). */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
