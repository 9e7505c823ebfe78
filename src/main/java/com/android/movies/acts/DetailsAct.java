/*
 * Shows one title's details: onCreate copies five intent extras into fields, loads the poster and
 * wires nine buttons to DetailsClickListener, told apart by index 0 to 8. It also launches a
 * background coroutine (CoroutineBody variant 9). The favorite flag lives in stateHolder and
 * setFavorite writes it. onCreateOptionsMenu shows the flag, and onOptionsItemSelected flips it
 * and starts a FavoriteTask. openPlayer, startDownload and the favorite toggle read the fields
 * that onCreate sets, so they give the constructor's decoded defaults if called before onCreate
 * has run.
 */
package com.android.movies.acts;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import com.GetHack.dialog.GetHack;

import java.util.ArrayList;
import java.util.regex.Pattern;

import unnamed.AppActivity;
import unnamed.BackHandler;
import unnamed.CoroutineBody;
import unnamed.Coroutines;
import unnamed.DbFactory;
import unnamed.DetailsBinding;
import unnamed.DetailsClickListener;
import unnamed.DetailsInitializer;
import unnamed.DialogAction;
import unnamed.DispatcherRegistry;
import unnamed.FavoriteIconUpdate;
import unnamed.FavoriteMovie;
import unnamed.FavoriteTask;
import unnamed.ImageSource;
import unnamed.LaunchContexts;
import unnamed.LazyValue;
import unnamed.MutablePropertyRef;
import unnamed.NoReceiver;
import unnamed.PosterLoader;
import unnamed.PosterLoaders;
import unnamed.PosterRequest;
import unnamed.PropertyRef;
import unnamed.ResourceCache;
import unnamed.Scopes;
import unnamed.Strings2;
import unnamed.SupportBar;
import unnamed.TextReplace;
import unnamed.TextSearch;
import unnamed.Transitions;
import unnamed.WorkContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DetailsAct extends AppActivity {
    /**
     * Holds one MutablePropertyRef, built once in the static block below.
     */
    public static final PropertyRef[] delegates;
    /**
     * Created in the constructor as BackHandler variant 0 and registered with the back dispatcher
     * in onCreate.
     */
    public final BackHandler backCallback;
    /**
     * Holds the favorite flag as a boxed Boolean in its value field; setFavorite writes it and the
     * options menu code unboxes it.
     */
    public final DbFactory stateHolder;
    /**
     * Builds the view binding through DetailsInitializer variant 1 the first time getBinding reads
     * it.
     */
    public final LazyValue binding$delegate;
    public String slug;
    public String title;
    public String imageUrl;
    public String subtitle;
    public String description;
    public MenuItem favoriteItem;
    /**
     * Built lazily through DetailsInitializer variant 0; the constructor only creates the holder.
     */
    public final LazyValue database$delegate;
    public final ArrayList<String> items = new ArrayList<>();
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public final String firstKey;
    public final String secondKey;
    public final String thirdKey;
    public final String fourthKey;
    public final String fifthKey;
    /**
     * The onCreate package lookup reads this name.
     */
    public final String packageName;

    // Property metadata for the favorite state delegate
    static {
        String propertyName = Strings2.decode(-276456798809135L);
        String propertySignature = Strings2.decode(-276504043449391L);
        delegates = new PropertyRef[]{new MutablePropertyRef(NoReceiver.INSTANCE, DetailsAct.class, propertyName, propertySignature, 0)};
    }

    /**
     * Wraps the intent in a chooser so the user picks the handling app each time. The link is
     * parsed as the data URI and given a decoded MIME type.
     */
    public final void shareLink(String link) {
        Intent intent = new Intent(Strings2.decode(-275340107312175L));
        intent.setDataAndType(Uri.parse(link), Strings2.decode(-275387351952431L));
        this.startActivity(Intent.createChooser(
                intent,
                Strings2.decode(-275215553260591L)
        ));
    }

    /**
     * The second extra is the quality after "[" and followed by a separator and the title, so
     * onCreate must have filled title first.
     */
    public final void openPlayer(String link, String quality) {
        // An explicit intent, so only ExoStreamer inside this app receives the two extras.
        Intent intent = new Intent(this, ExoStreamer.class);
        intent.putExtra(Strings2.decode(-274395214507055L), link);
        intent.putExtra(Strings2.decode(-274433869212719L), "[" + quality + Strings2.decode(-274412394376239L) + this.title);
        this.startActivity(intent);
    }

    /**
     * Reads the lazy holder and casts the result to DetailsBinding; the decode call's result is
     * discarded.
     */
    public final DetailsBinding getBinding() {
        Object value = this.binding$delegate.getValue();
        Strings2.decode(-273849753660463L);
        return (DetailsBinding) value;
    }

    /**
     * Can be called from any thread, because the icon change is posted through runOnUiThread on
     * the holder's owner activity. The flag itself is stored at once on the calling thread.
     */
    public final void setFavorite(boolean isFav) {
        Boolean value = isFav;
        DbFactory holder = this.stateHolder;
        holder.value = value;
        Strings2.decode(-273098134383663L);
        DetailsAct owner = (DetailsAct) holder.owner;
        owner.runOnUiThread(new FavoriteIconUpdate(owner, isFav));
    }

    /**
     * Below API 29 the storage permission is checked first. If it is missing, a dialog is shown
     * and the method returns without enqueueing, so the user has to start the download again after
     * granting it. On API 29 and above the check is skipped.
     */
    public final void startDownload(String link) {
        if (Build.VERSION.SDK_INT < 29) {
            if (ImageSource.checkPermission(this, Strings2.decode(-278561332784175L)) != PackageManager.PERMISSION_GRANTED) {
                (new AlertDialog.Builder(this))
                    .setTitle(Strings2.decode(-280030211599407L))
                    .setMessage(Strings2.decode(-279875592776751L))
                    .setPositiveButton(
                        Strings2.decode(-280154765650991L),
                        new DialogAction(2, this)
                    )
                    .setNegativeButton(
                        Strings2.decode(-280111815978031L),
                        null
                    )
                    .show();
                return;
            }
        }

        // The title is cleaned in two passes, first a regex replaceAll and then a literal
        // replacement, before it goes into the file name.
        String safeTitle = this.title;
        Pattern pattern = Pattern.compile(Strings2.decode(-274425279278127L));
        String replacement = Strings2.decode(-274760286727215L);
        safeTitle = pattern.matcher(safeTitle).replaceAll(replacement);
        safeTitle = TextReplace.replace(safeTitle, Strings2.decode(-274764581694511L), Strings2.decode(-274773171629103L));
        String marker = Strings2.decode(-274850481040431L);
        // For example, if the marker is found at index 8 and is 3 characters long, the substring
        // starts at index 11 and runs to the end of the link. If it is not found (-1), the whole
        // link follows the underscore.
        int markerIndex = TextSearch.indexOf(link, marker);
        // The file name keeps only the part of the link after the marker
        String fileName = safeTitle + '_' + (markerIndex == -1
                ? link
                : link.substring(marker.length() + markerIndex, link.length()));

        // The decoded service name must resolve to the download service, because the result is
        // cast straight to DownloadManager.
        Object service = this.getSystemService(Strings2.decode(-274859070975023L));
        Strings2.decode(-274829006203951L);
        DownloadManager downloadManager = (DownloadManager) service;
        DownloadManager.Request dmRequest = new DownloadManager.Request(Uri.parse(link));
        dmRequest.setDescription(Strings2.decode(-275108179078191L));
        dmRequest.setTitle(fileName);
        dmRequest.setMimeType(Strings2.decode(-274897725680687L));
        // The file goes to the public Downloads directory under the same name used as the
        // notification title.
        dmRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // The notification stays visible while downloading and after completion.
        dmRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The id returned by enqueue is not kept, so this activity cannot query or cancel the
        // download later.
        downloadManager.enqueue(dmRequest);
        Toast.makeText(
            this,
            Strings2.decode(-275009394830383L) + fileName,
            Toast.LENGTH_LONG
        ).show();
    }

    /**
     * Every text field starts with a decoded default that onCreate later overwrites from the
     * intent. The lazy holders only store their initializers, so no binding or database is built
     * here.
     */
    public DetailsAct() {
        this.slug = Strings2.decode(-273342947519535L);
        this.title = Strings2.decode(-273347242486831L);
        this.imageUrl = Strings2.decode(-273351537454127L);
        this.subtitle = Strings2.decode(-273355832421423L);
        this.description = Strings2.decode(-273360127388719L);
        this.firstText = Strings2.decode(-273364422356015L);
        this.secondText = Strings2.decode(-273299997846575L);
        this.thirdText = Strings2.decode(-273304292813871L);
        this.fourthText = Strings2.decode(-273308587781167L);
        this.firstKey = Strings2.decode(-273312882748463L);
        this.secondKey = Strings2.decode(-273750969412655L);
        this.thirdKey = Strings2.decode(-273570580786223L);
        this.fourthKey = Strings2.decode(-273600645557295L);
        this.fifthKey = Strings2.decode(-273961422810159L);
        this.packageName = Strings2.decode(-273931358039087L);
        this.stateHolder = new DbFactory(this);
        this.database$delegate = new LazyValue(new DetailsInitializer(this, 0));

        this.binding$delegate = new LazyValue(new DetailsInitializer(this, 1));
        this.backCallback = new BackHandler(this, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GetHack.Mods(this);
        // This first getBinding call triggers the lazy creation, so the binding exists before any
        // view is used.
        setContentView(this.getBinding().root);
        getBackDispatcher().register(this, backCallback);
        // The toolbar must be installed before getBar can return a bar; each later getBar result
        // is null-checked.
        setToolbar(this.getBinding().toolbar);
        SupportBar bar = getBar();
        if (bar != null) {
            bar.setHomeAsUp(true);
        }

        bar = getBar();
        if (bar != null) {
            bar.applyHomeIndicator();
        }

        // Each of the five extras falls back to its own decoded default when it is absent, so none
        // of these fields ends up null.
        String extra = this.getIntent().getStringExtra(Strings2.decode(-274253480586287L));
        this.slug = extra != null ? extra : Strings2.decode(-274223415815215L);
        extra = this.getIntent().getStringExtra(Strings2.decode(-274296430259247L));
        this.title = extra != null ? extra : Strings2.decode(-274274955422767L);
        extra = this.getIntent().getStringExtra(Strings2.decode(-274279250390063L));
        this.imageUrl = extra != null ? extra : Strings2.decode(-274055912090671L);
        extra = this.getIntent().getStringExtra(Strings2.decode(-274060207057967L));
        this.subtitle = extra != null ? extra : Strings2.decode(-274189056076847L);
        extra = this.getIntent().getStringExtra(Strings2.decode(-274124631567407L));
        this.description = extra != null ? extra : Strings2.decode(-274524063525935L);
        bar = getBar();
        if (bar != null) {
            bar.setTitleText(this.title);
        }

        ImageView posterView = this.getBinding().poster;
        Strings2.decode(-274528358493231L);
        String posterUrl = this.imageUrl;
        // The request targets the poster view, and its context is used for both the loader and the
        // request.
        PosterLoader loader = PosterLoaders.of(posterView.getContext());
        PosterRequest request = new PosterRequest(posterView.getContext());
        request.data = posterUrl;
        request.target(posterView);
        loader.enqueue(request.build());
        // Every button gets its own listener instance. The index passed to DetailsClickListener
        // picks which action runs.
        this.getBinding().thirdButton.setOnClickListener(new DetailsClickListener(this, 2));
        this.getBinding().fourthButton.setOnClickListener(new DetailsClickListener(this, 3));
        this.getBinding().fifthButton.setOnClickListener(new DetailsClickListener(this, 4));
        this.getBinding().sixthButton.setOnClickListener(new DetailsClickListener(this, 5));
        this.getBinding().seventhButton.setOnClickListener(new DetailsClickListener(this, 6));
        this.getBinding().eighthButton.setOnClickListener(new DetailsClickListener(this, 7));
        this.getBinding().ninthButton.setOnClickListener(new DetailsClickListener(this, 8));
        this.getBinding().firstButton.setOnClickListener(new DetailsClickListener(this, 0));
        this.getBinding().secondButton.setOnClickListener(new DetailsClickListener(this, 1));
        // Runs on the activity's own scope with the BACKGROUND context. The body is CoroutineBody
        // variant 9, and the trailing 2 is passed through as given.
        Coroutines.launch(Strings2.scopeOf(this), LaunchContexts.BACKGROUND, new CoroutineBody(this, null, 9), 2);
        Strings2.decode(-275224143195183L);
        Strings2.decode(-275602100317231L);
        String pkg = this.packageName;
        try {
            // Only reachability of the package is tested, with flags 0.
            getPackageManager().getApplicationInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is ignored; the lookup result is not used
        }
    }

    /**
     * Keeps the favorite menu item so later icon updates can reach it. It then replays the stored
     * flag, which must already hold a non-null Boolean here because it is unboxed.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Strings2.decode(-274498293722159L);
        super.onCreateOptionsMenu(menu);
        this.getMenuInflater().inflate(2131689472, menu);
        MenuItem item = menu.findItem(2131361854);
        Strings2.decode(-274588488035375L);
        this.favoriteItem = item;
        this.setFavorite((Boolean) this.stateHolder.value);
        return true;
    }

    /**
     * Home closes the screen. The favorite item removes or adds the movie depending on the current
     * flag.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Strings2.decode(-274373739670575L);
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == 2131361854) {
            // The id is passed as 0 and the other values are the current screen fields.
            FavoriteMovie movie = new FavoriteMovie(
                    0,
                    this.title,
                    this.slug,
                    this.imageUrl,
                    this.subtitle,
                    this.description
            );
            // When the flag is true, FavoriteTask variant 0 runs on the shared scope and the flag
            // becomes false. Otherwise variant 1 runs and the flag becomes true. launch returns
            // immediately, so the icon and flag change before the database work finishes.
            if (((Boolean) this.stateHolder.value).booleanValue()) {
                CoroutineDispatcher dispatcher = DispatcherRegistry.DEFAULT;
                Coroutines.launch(
                        Scopes.of(WorkContext.SHARED),
                        null,
                        new FavoriteTask(this, movie, null, 0),
                        3
                );
                Resources resources = getResources();
                ThreadLocal cache = ResourceCache.VALUES;
                item.setIcon(resources.getDrawable(2131230993, null));
                this.setFavorite(false);
                return true;
            } else {
                CoroutineDispatcher dispatcher = DispatcherRegistry.DEFAULT;
                Coroutines.launch(
                        Scopes.of(WorkContext.SHARED),
                        null,
                        new FavoriteTask(this, movie, null, 1),
                        3
                );
                Resources resources = getResources();
                ThreadLocal cache = ResourceCache.VALUES;
                item.setIcon(resources.getDrawable(2131230994, null));
                this.setFavorite(true);
                return true;
            }
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // On API 34 and above, Transitions.applyClose sets the close animation; older versions use
        // the two animation resources through overridePendingTransition.
        if (Build.VERSION.SDK_INT >= 34) {
            Transitions.applyClose(this);
        } else {
            this.overridePendingTransition(2130772013, 2130772016);
        }
    }
}
