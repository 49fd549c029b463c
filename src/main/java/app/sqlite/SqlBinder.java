/*
 * Binds values by position; bindString2 takes the value before the index, unlike the other
 * methods.
 */
package app.sqlite;

/** Binds positional (1-based) statement arguments (SupportSQLiteProgram role). */
public interface SqlBinder {
    void bindNull2(int i);

    void bindLong2(int i, long value);

    void bindDouble2(int i, double value);

    void bindString2(String value, int i);

    void bindBlob2(int i, byte[] value);

    void close();
}
