// Stand-in for androidx.lifecycle.LifecycleRegistry (AndroidX): the lifecycle an owner drives; observers are brought to its state one event at a time.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final LinkedHashMap<LifecycleObserver, State> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;
    private boolean syncing;
    private boolean again;

    public LifecycleRegistry(LifecycleOwner provider) {
        owner = provider;
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    public void setCurrentState(State next) {
        // There is no main-thread check here, unlike AndroidX, which throws IllegalStateException
        // when this is called off the main thread.
        if (state == next) {
            return;
        }
        if (state == State.DESTROYED) {
            throw new IllegalStateException("State is DESTROYED and cannot move to " + next);
        }
        state = next;
        sync();
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, initial);
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    // Moves every observer to the current state: downwards newest first, upwards oldest first.
    private void sync() {
        if (syncing) {
            again = true;
            return;
        }
        syncing = true;
        try {
            do {
                again = false;
                List<LifecycleObserver> list = new ArrayList<>(observers.keySet());
                for (int i = list.size() - 1; i >= 0; i--) {
                    LifecycleObserver observer = list.get(i);
                    State s;
                    while ((s = observers.get(observer)) != null && s.compareTo(state) > 0) {
                        step(observer, Event.downFrom(s));
                    }
                }
                for (LifecycleObserver observer : list) {
                    State s;
                    while ((s = observers.get(observer)) != null && s.compareTo(state) < 0) {
                        step(observer, Event.upFrom(s));
                    }
                }
            } while (again);
        } finally {
            syncing = false;
        }
    }

    private void step(LifecycleObserver observer, Event event) {
        if (event == null) {
            observers.put(observer, state);
            return;
        }
        observers.put(observer, event.getTargetState());
        // Only a LifecycleEventObserver hears events here; AndroidX also adapts
        // DefaultLifecycleObserver and other observer kinds.
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
    }
}
