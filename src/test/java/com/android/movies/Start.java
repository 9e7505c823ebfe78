/*
 * Runs one activity of the manifest in Robolectric against a MovieSite and prints what it shows.
 * Arguments become an intent: the launcher intent or a named component, plus string extras in
 * triples. The activity is set up and settled, then its texts, latest toast and next started
 * intent are printed. Its decor view is drawn into a bitmap and saved as PNG; native graphics mode
 * makes the drawing produce real pixels.
 */
package com.android.movies;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.movies.site.MovieSite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.Strings2;

/**
 * The README's start: runs the stand-in site, launches an activity of the manifest in Robolectric
 * as `am start` would (the launcher when none is named; string extras as --es KEY VALUE, where a
 * KEY that is a number is a hidden-string id, and {site} in a VALUE is the site's address), prints the texts the screen shows and saves a PNG
 * of it. Arguments come from target/start-args, one a line (written by ./start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Path argsFile = Path.of("target/start-args");
        // A missing file means no arguments at all, and so the launcher intent.
        List<String> args = Files.exists(argsFile) ? new ArrayList<>(Files.readAllLines(argsFile)) : new ArrayList<>();
        // Blank lines are dropped so a trailing newline cannot break the triples.
        args.removeIf(String::isEmpty);
        try (MovieSite site = MovieSite.start()) {
            System.out.println("site: " + site.base());
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent intent;
            // With no name first, all arguments are extras.
            if (args.isEmpty() || args.get(0).startsWith("--")) {
                intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
            } else {
                String name = args.remove(0);
                // A name with a dot is taken as a full class name; otherwise it goes under the
                // package's "acts", e.g. "GenreAct" becomes pkg + ".acts.GenreAct".
                intent = new Intent().setComponent(new ComponentName(pkg, name.contains(".") ? name : pkg + ".acts." + name));
            }
            for (int i = 0; i < args.size(); i += 3) {
                // Each extra takes three arguments; a wrong flag or a short tail throws. For
                // ["--es", "k"], i = 0 and i + 2 = 2 >= 2, so it throws.
                if (!args.get(i).equals("--es") || i + 2 >= args.size()) {
                    throw new IllegalArgumentException("expected --es KEY VALUE, got " + args.get(i));
                }
                String key = args.get(i + 1);
                // A key of digits with an optional minus sign is parsed as a long and passed
                // through Strings2.decode; any {site} in the value becomes the site's base
                // address.
                intent.putExtra(key.matches("-?\\d+") ? Strings2.decode(Long.parseLong(key)) : key, args.get(i + 2).replace("{site}", site.base()));
            }
            System.out.println("start: " + intent);
            // The class must extend Activity, or asSubclass throws ClassCastException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            String shown = settle(activity);
            System.out.println("screen of " + type.getSimpleName() + (activity.isFinishing() ? " (finishing)" : "") + ":");
            System.out.print(shown);
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Peek leaves the record in place, unlike getNextStartedActivity.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next != null) {
                System.out.println("started: " + next);
            }
            View root = activity.getWindow().getDecorView();
            // Width and height are at least 1 because createBitmap rejects zero sizes, which a
            // decor view that was never laid out would give.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The system property start.png can override the output path.
            Path png = Path.of(System.getProperty("start.png", "target/screen.png")).toAbsolutePath();
            try (FileOutputStream out = new FileOutputStream(png.toFile())) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("png: " + png);
        }
    }

    /**
     * Runs the main looper, its clock moving with real time, until the screen finishes or the texts
     * shown stop changing for four seconds (a player's retries of a failed load take three), at
     * most fifteen seconds.
     */
    static String settle(Activity activity) throws InterruptedException {
        // Each round advances the looper clock by the real time since the last step, so delayed
        // tasks run at real pace. The loop stops on finishing, after 15 s, or once the texts have
        // been unchanged for more than 4 s; a change at 2 s followed by none stops it at about 6
        // s.
        String last = null;
        long stableSince = System.currentTimeMillis();
        long end = System.currentTimeMillis() + 15_000;
        long movedTo = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && !activity.isFinishing()) {
            long realNow = System.currentTimeMillis();
            // In the first round the step can be 0 ms, which still runs tasks that are already
            // due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(realNow - movedTo));
            movedTo = realNow;
            String now = texts(activity);
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince > 4000) {
                break;
            }
            Thread.sleep(5);
        }
        // Read again here so a result exists even when the loop never ran because the activity was
        // already finishing.
        return texts(activity);
    }

    static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        // Only AppCompat activities with an action bar get a title line.
        if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            out.append("  title: ").append(((AppCompatActivity) activity).getSupportActionBar().getTitle()).append('\n');
        }
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Hidden subtrees are skipped, empty TextViews are left out, and each line carries the
        // view's class name.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
