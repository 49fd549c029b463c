package app.invalidation;

import android.database.sqlite.SQLiteProgram;

import app.sqlite.SqlBinder;

import com.google.android.gms.internal.play_billing.T_2;

import java.util.List;

/**
 * With kind 0, target is a List of values. With any other kind, target is a SQLiteProgram. The
 * constructor shown always sets kind 1, so it binds straight onto the program.
 */
public class StatementBinder implements SqlBinder {
    public final int kind;
    public final Object target;

    public StatementBinder(SQLiteProgram program) {
        kind = 1;
        T_2.f("delegate", program);
        this.target = program;
    }

    // Positional (1-based) binds onto a SQLite program or onto a value list.

    // Set the value of the i-th parameter to NULL.
    @Override
    public final void bindNull2(int i) {
        switch (kind) {
            case 0:
                setValue(i, null);
                break;
            default:
                ((SQLiteProgram) this.target).bindNull(i);
                break;
        }
    }

    // Set the value of the i-th parameter to the 64 bit integer value.
    @Override
    public final void bindLong2( int i,  long value) {
        switch (kind) {
            case 0:
                setValue(i, value);
                break;
            default:
                ((SQLiteProgram) this.target).bindLong(i, value);
                break;
        }
    }

    // Set the value of the i-th parameter to the 64 bit float value.
    @Override
    public final void bindDouble2( int i,  double value) {
        switch (kind) {
            case 0:
                setValue(i, value);
                break;
            default:
                ((SQLiteProgram) this.target).bindDouble(i, value);
                break;
        }
    }

    // Set the value of the i-th parameter to the string value.
    @Override
    public final void bindString2( String value,  int i) {
        switch (kind) {
            case 0:
                T_2.f("value", value);
                setValue(i, value);
                break;
            default:
                T_2.f("value", value);
                ((SQLiteProgram) this.target).bindString(i, value);
                break;
        }
    }

    // Set the value of the i-th parameter to the byte array value.
    @Override
    public final void bindBlob2( int i,  byte[] value) {
        switch (kind) {
            case 0:
                T_2.f("value", value);
                setValue(i, value);
                break;
            default:
                T_2.f("value", value);
                ((SQLiteProgram) this.target).bindBlob(i, value);
                break;
        }
    }

    // Closes the underlying program, if there is one.
    @Override
    public final void close() {
        // A value list owns nothing that needs closing.
        switch (kind) {
            case 0:
                break;
            default:
                ((SQLiteProgram) this.target).close();
                break;
        }
    }

    // Pads the list with nulls up to the index, then stores the value there.
    public final void setValue(int i, Object valueToSet) {
        // Worked example for i = 3 on an empty list: currentSize 0 and requiredSize 2, so nulls
        // are added at indices 0, 1 and 2. Then index 2 is set. A longer list is simply
        // overwritten at i - 1. i = 0 reaches set(-1) and throws IndexOutOfBoundsException.
        if (i - 1 >= ((List) this.target).size()) {
            final int currentSize = ((List) this.target).size();
            final int requiredSize = i - 1;
            if (currentSize <= requiredSize) {
                for (int index = currentSize; ; index++) {
                    ((List) this.target).add(null);
                    if (index == requiredSize) {
                        break;
                    }
                }
            }
        }
        ((List) this.target).set(i - 1, valueToSet);
    }
}
