package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspend bodies under one name, chosen by kind. Kind 9 is DetailsAct's load: the favourite read
 * (MovieLoader case 1), then the title's page (ActionCoroutine kind 0).
 */
public final class CoroutineBody implements TwoArgFunction {
    public final Object host;
    public final int kind;

    public CoroutineBody(Object host, Continuation completion, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        switch (kind) {
            case 9:
                new MovieLoader(host, null, 1).invoke(scope, completion);
                return new ActionCoroutine(host, null, 0).invoke(scope, completion);
            default:
                throw new IllegalArgumentException("CoroutineBody kind " + kind);
        }
    }
}
