package app.observers;

import androidx.lifecycle.Observer;

import app.functions.UnaryFunction;

/** Hands each LiveData value to a function. */
public final class ObserverAdapter<T> implements Observer<T> {
    public final UnaryFunction function;

    public ObserverAdapter(int kind, UnaryFunction function) {
        this.function = function;
    }

    @Override
    public void onChanged(T value) {
        function.invoke(value);
    }
}
