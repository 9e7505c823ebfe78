package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.android.movies.R;
import com.android.movies.Site;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The list page: the titles the movie site lists for its argument (a genre, a query or a part of
 * the home page), one page at a time; a tap on a title opens DetailsAct.
 */
public class Bundler extends Page {
    public Bundle bundle;
    /** The argument: the path of the site's list. */
    public final LazyValue modeValue = new LazyValue(new SwitchFactory(5, this));
    public final LazyValue webView = new LazyValue(() -> new DocumentWebView(requireContext()));
    public final String baseUrl = Site.base();
    public String query = "?page=";
    public final String userAgent = "Mozilla/5.0 (Linux; Android 14) Mobile";
    public int page = 1;
    public final ArrayList<Object> items = new ArrayList<>();
    /** The next page, loaded ahead. */
    public ArrayList<?> extraItems = new ArrayList<>();
    public ItemsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bundle = getArguments();
        View root = inflater.inflate(R.layout.list_page, container, false);
        binding = new ItemsBinding(root, root.findViewById(R.id.list_items), root.findViewById(R.id.list_progress), root.findViewById(R.id.list_empty));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Coroutines.launch(Strings2.scopeOf(getViewLifecycleOwner()), null, new SuspendLambdaDispatch(this, null, 3), 3);
    }

    public final LifecycleOwner lifecycleOwner() {
        return getViewLifecycleOwner();
    }

    /** One page of items, loaded off the main thread (MovieLoader case 3). */
    public static Object loadItems(Bundler host, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new MovieLoader(host, null, 3), continuation);
    }

    /** Whether another page is there to show. */
    public static Object checkAvailable(Bundler host, Continuation continuation) {
        return !host.extraItems.isEmpty();
    }
}
