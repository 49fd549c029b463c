/*
 * Bridges a Kotlin function to LiveData's Observer: each value from onChanged is passed to the
 * function, and the function's return value is dropped.
 */
package app.observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each LiveData value to a function. */
public final class ObserverAdapter<T> implements Observer<T> {
    public final Function1<Object, Object> function;

    public ObserverAdapter(int kind, Function1<Object, Object> function) {
        this.function = function;
    }

    @Override
    public void onChanged(T value) {
        function.invoke(value);
    }
}
