package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** A section of the popup being built: its item holders a; a(init) adds one made by init. */
public final class ob1 {
    public final ArrayList<nb1> a = new ArrayList<>();

    public void a(Function1<? super nb1, ?> init) {
        nb1 item = new nb1();
        init.invoke(item);
        a.add(item);
    }
}
