/*
 * Lists titles for one genre. The genre name comes from an intent extra, with a decoded default
 * when it is absent. It is wrapped between a decoded prefix and suffix and passed as a Bundle
 * argument to a Bundler page, which is then placed into a container by a page transaction. The
 * toolbar title is the genre name plus a decoded suffix.
 */
package com.android.movies.acts;

import android.os.Bundle;
import android.view.MenuItem;

import unnamed.AppActivity;
import unnamed.BackHandler;
import unnamed.Bundler;
import unnamed.GenreBinding;
import unnamed.LazyValue;
import unnamed.Page;
import unnamed.PageManager;
import unnamed.PageTransaction;
import unnamed.Strings2;
import unnamed.SupportBar;
import unnamed.SwitchFactory;

public final class GenreAct extends AppActivity {
    public static final int INITIAL_FLAG;
    public final LazyValue binding$delegate;
    public final BackHandler backCallback;

    public GenreAct() {
        // SwitchFactory variant 7 builds the GenreBinding; BackHandler variant 5 is registered in
        // onCreate.
        this.binding$delegate = new LazyValue(new SwitchFactory(7, this));
        this.backCallback = new BackHandler(this, 5);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is read from the lazy holder twice, once for the root view and once for the
        // toolbar.
        Object binding = this.binding$delegate.getValue();
        Strings2.decode(-259848160275503L);
        this.setContentView(((GenreBinding) binding).root);
        getBackDispatcher().register(this, backCallback);
        binding = this.binding$delegate.getValue();
        Strings2.decode(-259848160275503L);
        this.setToolbar(((GenreBinding) binding).toolbar);
        SupportBar bar = getBar();
        if (bar != null) {
            bar.setHomeAsUp(true);
        }

        bar = getBar();
        if (bar != null) {
            bar.applyHomeIndicator();
        }

        String genreName = this.getIntent().getStringExtra(Strings2.decode(-260183167724591L));
        if (genreName == null) {
            genreName = Strings2.decode(-260290541906991L);
        }

        bar = getBar();
        if (bar != null) {
            bar.setTitleText(genreName + Strings2.decode(-260294836874287L));
        }

        Bundle args = new Bundle();
        // Uses the same argument key constant as SearchAct, so Bundler receives its filter text
        // under one key for both screens.
        args.putString(Strings2.decode(-243686198340655L), Strings2.decode(-260101563345967L) + genreName + Strings2.decode(-260058613673007L));
        Page filList = new Bundler();
        filList.setArgs(args);
        PageManager pages = this.getPages();
        PageTransaction transaction = new PageTransaction(pages);
        // replace swaps out whatever page is in the container; nothing is shown until commit runs.
        transaction.replace(2131362102, filList);
        transaction.commit();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Strings2.decode(-260170282822703L);
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    static {
        INITIAL_FLAG = 0;
    }
}
