package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.movies.R;

/** View binding of Drawer's layout: root a (the drawer layout), toolbar b and the drawer's entries. */
public final class t3 {
    public final DrawerLayout a;
    public final Toolbar b;
    public final TextView c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y;

    public t3(View root) {
        a = (DrawerLayout) root;
        b = root.findViewById(R.id.drawer_toolbar);
        c = root.findViewById(R.id.genre_fantasy);
        d = root.findViewById(R.id.genre_action);
        e = root.findViewById(R.id.entry_movies);
        f = root.findViewById(R.id.genre_sport);
        g = root.findViewById(R.id.genre_mystery);
        h = root.findViewById(R.id.genre_music);
        i = root.findViewById(R.id.entry_tv);
        j = root.findViewById(R.id.genre_family);
        k = root.findViewById(R.id.entry_top);
        l = root.findViewById(R.id.genre_horror);
        m = root.findViewById(R.id.genre_thriller);
        n = root.findViewById(R.id.genre_animation);
        o = root.findViewById(R.id.entry_home);
        p = root.findViewById(R.id.genre_scifi);
        q = root.findViewById(R.id.genre_biography);
        r = root.findViewById(R.id.genre_romance);
        s = root.findViewById(R.id.genre_documentary);
        t = root.findViewById(R.id.genre_comedy);
        u = root.findViewById(R.id.genre_adventure);
        v = root.findViewById(R.id.genre_crime);
        w = root.findViewById(R.id.genre_drama);
        x = root.findViewById(R.id.genre_history);
        y = root.findViewById(R.id.genre_war);
    }
}
