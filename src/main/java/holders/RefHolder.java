/*
 * A mutable box: DatabaseOpenHelper.onOpen stores the opened database in value.
 */
package holders;

/** Holds the database an open helper has opened (Room's DBRefHolder). */
public final class RefHolder {
    public Object value;

    public RefHolder(int kind, Object value) {
        this.value = value;
    }
}
