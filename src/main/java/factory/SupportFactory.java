package factory;

/** Marks a database built on the framework's SQLite (FrameworkSQLiteOpenHelperFactory role). */
public final class SupportFactory {
}
