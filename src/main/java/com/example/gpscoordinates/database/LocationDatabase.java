/*
 * Abstract database type that hands out a LocationDao, with a static volatile INSTANCE slot and a
 * static MIGRATION_LOCK object shared across the class.
 */
package com.example.gpscoordinates.database;

import format.CoordinateFormatter;

import dao.LocationDao;

import app.invalidation.BaseDatabase;

public abstract class LocationDatabase extends BaseDatabase {
    public static final CoordinateFormatter MIGRATION_LOCK = new CoordinateFormatter();
    public static volatile LocationDatabase INSTANCE;

    public abstract LocationDao getLocationDao();
}
