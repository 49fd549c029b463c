/*
 * Subclass that adds no behaviour; its constructor passes everything to TrackerConfig, which
 * numbers the table names.
 */
package app.invalidation;

import java.util.Map;

/** The tracker as the database names it; all of it is TrackerConfig. */
public class InvalidationTracker extends TrackerConfig {
    public InvalidationTracker(BaseDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
