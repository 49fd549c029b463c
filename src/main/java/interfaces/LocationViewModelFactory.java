package interfaces;

/** Marks the screen that lists the saved locations. */
public interface LocationViewModelFactory {
}
