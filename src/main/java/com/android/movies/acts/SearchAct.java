/*
 * Shows results for a search query taken from an intent extra. The query is wrapped in decoded
 * text and passed to a Bundler page placed in a container, and it is also used as the toolbar
 * title. The options menu installs a SearchView whose text events go to QueryListener variant 22.
 */
package com.android.movies.acts;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import unnamed.BackHandler;
import unnamed.Bundler;
import unnamed.LazyValue;
import unnamed.Page;
import unnamed.PageManager;
import unnamed.PageTransaction;
import unnamed.QueryListener;
import unnamed.SearchBinding;
import unnamed.Strings2;
import unnamed.SupportActivity;
import unnamed.SupportBar;
import unnamed.SwitchFactory;
import unnamed.ViewUtils;

public class SearchAct extends SupportActivity {
    public static final int INITIAL_FLAG;
    public final LazyValue binding$delegate;
    public SearchView searchView;
    public final BackHandler backCallback;

    public SearchAct() {
        // SwitchFactory variant 14 builds the SearchBinding; BackHandler variant 6 is registered
        // in onCreate.
        this.binding$delegate = new LazyValue(new SwitchFactory(14, this));
        this.backCallback = new BackHandler(this, 6);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object binding = this.binding$delegate.getValue();
        Strings2.decode(-260320606678063L);
        this.setContentView(((SearchBinding) binding).root);
        getBackDispatcher().register(this, backCallback);
        binding = this.binding$delegate.getValue();
        Strings2.decode(-260320606678063L);
        this.setToolbar(((SearchBinding) binding).toolbar);
        SupportBar bar = getBar();
        if (bar != null) {
            bar.setHomeAsUp(true);
        }

        bar = getBar();
        if (bar != null) {
            bar.applyHomeIndicator();
        }

        // There is no fallback here. If the extra is missing, query is null, the concatenation
        // below inserts the text "null", and the toolbar title is set to null.
        String query = this.getIntent().getStringExtra(Strings2.decode(-260380736220207L));
        Bundle bd = new Bundle();
        // Same argument key constant as GenreAct, with a different prefix and suffix around the
        // value.
        bd.putString(Strings2.decode(-243686198340655L), Strings2.decode(-260750103407663L) + query + Strings2.decode(-260844592688175L));
        Page filList = new Bundler();
        filList.setArgs(bd);
        PageManager pages = this.getPages();
        PageTransaction transaction = new PageTransaction(pages);
        // The transaction targets a different container id from the one GenreAct uses.
        transaction.replace(2131362101, filList);
        transaction.commit();
        bar = getBar();
        if (bar != null) {
            bar.setTitleText(query);
        }

    }

    /**
     * The SearchView found in the menu is stored in the searchView field. If it is null after the
     * cast, throwUninitialized is called and the method throws instead of returning.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Strings2.decode(-260818822884399L);
        super.onCreateOptionsMenu(menu);
        this.getMenuInflater().inflate(2131689475, menu);
        MenuItem searchItem = menu.findItem(2131362375);
        View actionView;
        if (searchItem != null) {
            actionView = searchItem.getActionView();
        } else {
            actionView = null;
        }
        Strings2.decode(-260634139290671L);

        this.searchView = (SearchView) actionView;
        // Integer.MAX_VALUE removes the width cap so the search field can take the full toolbar
        // width.
        this.searchView.setMaxWidth(Integer.MAX_VALUE);
        View searchField = this.searchView;
        if (searchField == null) {
            ViewUtils.throwUninitialized(Strings2.decode(-260930492034095L));
            throw null;
        } else {
            // Sets a background on one child view of the SearchView, looked up by id.
            searchField.findViewById(2131362372).setBackgroundResource(2131230841);
            SearchView queryView = this.searchView;
            if (queryView == null) {
                ViewUtils.throwUninitialized(Strings2.decode(-261321334058031L));
                throw null;
            } else {
                queryView.setOnQueryTextListener(new QueryListener(22, this));
                return true;
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Strings2.decode(-261299859221551L);
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Uses the same two animation resources as the pre-API-34 branch in DetailsAct, but with
        // no API level check.
        this.overridePendingTransition(2130772013, 2130772016);
    }

    static {
        INITIAL_FLAG = 0;
    }
}
