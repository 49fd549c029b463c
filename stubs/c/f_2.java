// Stand-in for androidx.activity.result.ActivityResultLauncher under its shrunk name; a(input) is launch(input). ActivityResultLauncher extends it.
package c;

public abstract class f_2<I> {
    public abstract void launch(I input);

    public final void a(I input) {
        launch(input);
    }
}
