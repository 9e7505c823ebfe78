package unnamed;

import java.util.List;

/** A section of the popup menu: its items a. */
public final class jb1 {
    public final List<ib1> a;

    public jb1(List<ib1> a) {
        this.a = a;
    }
}
