// Stand-in for a deferred provider of the Firebase components runtime (com.google.firebase.inject.Provider):
// produce() gives the value.
package components;

public interface ResultSource {
    Object produce();
}
