/*
 * Runs DetailsAct's favourite toggle as a coroutine body. invoke builds a fresh task through
 * create and runs it at once. invokeSuspend gets the DAO from the activity's lazily built database
 * and runs one database query with the movie.
 */
package unnamed;

import com.android.movies.acts.DetailsAct;
import com.android.movies.db.MovieDatabase;

import kotlin.coroutines.Continuation;

/** DetailsAct's favourite toggle in the background: mode 1 adds the title, 0 removes it. */
public final class FavoriteTask extends SuspendLambdaBase implements TwoArgFunction {
    public final DetailsAct activity;
    public final FavoriteMovie movie;
    public final int mode;

    public FavoriteTask(DetailsAct activity, FavoriteMovie movie, Continuation completion, int mode) {
        super(2, completion);
        this.activity = activity;
        this.movie = movie;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A fresh copy per call keeps activity, movie and mode but takes the new completion.
        return ((FavoriteTask) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FavoriteTask(activity, movie, completion, mode);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Stops here if the incoming result holds a failure, before the database is touched.
        SharedUtils.throwOnFailure(result);
        // The database comes from the activity's delegate, so it is built on first use.
        MovieDao dao = ((MovieDatabase) activity.database$delegate.getValue()).movieDao();
        // Mode 1 maps to query kind 0 and any other mode maps to kind 2. For example, mode 0 gives
        // DaoQuery(2, movie).
        BitmapConfigs.performQuery(dao.database, false, true, new DaoQuery(mode == 1 ? 0 : 2, movie));
        return UnitValue.INSTANCE;
    }
}
