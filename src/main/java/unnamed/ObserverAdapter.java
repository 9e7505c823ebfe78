package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each value a {@link LiveValue} observer gets on to a Kotlin function. */
public final class ObserverAdapter implements Observer<Object> {
    public final Function1<Object, ?> function;

    public ObserverAdapter(Function1<Object, ?> function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
