package holders;

/** Holds the database an open helper has opened (Room's DBRefHolder). */
public final class RefHolder {
    public final int kind;
    public Object value;

    public RefHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
