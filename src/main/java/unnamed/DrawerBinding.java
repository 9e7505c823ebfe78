/*
 * Finds the drawer screen's views once, from an already inflated root, and keeps them in final
 * fields, so listeners and the drawer toggle can be wired without more lookups. The constructor
 * must get the layout's root view; nothing else is checked.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.movies.R;

/** View binding of Drawer's layout: the drawer layout at its root, its toolbar and the drawer's entries. */
public final class DrawerBinding {
    public final DrawerLayout root;
    /**
     * The toolbar the drawer toggle is attached to.
     */
    public final Toolbar toolbar;
    /**
     * Four category entries (entryHome, entryMovies, entryTv, entryTop, matching
     * DrawerClickListener kinds 0 to 3) and nineteen genre entries.
     */
    public final TextView genreFantasy, genreAction, entryMovies, genreSport, genreMystery, genreMusic, entryTv, genreFamily, entryTop,
            genreHorror, genreThriller, genreAnimation, entryHome, genreScifi, genreBiography, genreRomance, genreDocumentary,
            genreComedy, genreAdventure, genreCrime, genreDrama, genreHistory, genreWar;

    public DrawerBinding(View root) {
        // The root must itself be a DrawerLayout, or this cast throws ClassCastException before
        // any view is looked up.
        this.root = (DrawerLayout) root;
        // findViewById returns null for an id missing from this layout. No field is checked here,
        // so a missing view only fails later, when a field is used.
        toolbar = root.findViewById(R.id.drawer_toolbar);
        genreFantasy = root.findViewById(R.id.genre_fantasy);
        genreAction = root.findViewById(R.id.genre_action);
        entryMovies = root.findViewById(R.id.entry_movies);
        genreSport = root.findViewById(R.id.genre_sport);
        genreMystery = root.findViewById(R.id.genre_mystery);
        genreMusic = root.findViewById(R.id.genre_music);
        entryTv = root.findViewById(R.id.entry_tv);
        genreFamily = root.findViewById(R.id.genre_family);
        entryTop = root.findViewById(R.id.entry_top);
        genreHorror = root.findViewById(R.id.genre_horror);
        genreThriller = root.findViewById(R.id.genre_thriller);
        genreAnimation = root.findViewById(R.id.genre_animation);
        entryHome = root.findViewById(R.id.entry_home);
        genreScifi = root.findViewById(R.id.genre_scifi);
        genreBiography = root.findViewById(R.id.genre_biography);
        genreRomance = root.findViewById(R.id.genre_romance);
        genreDocumentary = root.findViewById(R.id.genre_documentary);
        genreComedy = root.findViewById(R.id.genre_comedy);
        genreAdventure = root.findViewById(R.id.genre_adventure);
        genreCrime = root.findViewById(R.id.genre_crime);
        genreDrama = root.findViewById(R.id.genre_drama);
        genreHistory = root.findViewById(R.id.genre_history);
        genreWar = root.findViewById(R.id.genre_war);
    }
}
