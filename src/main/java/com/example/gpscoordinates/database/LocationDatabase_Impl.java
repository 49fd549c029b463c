/*
 * Concrete LocationDatabase that supplies the base class's setup hooks: no auto-migrations or
 * required specs, an invalidation tracker built with the name "savelocation", and an open helper
 * at schema version 1. It also creates one LocationDaoImpl lazily under the instance lock. The DAO
 * field is the only state it keeps between calls.
 */
package com.example.gpscoordinates.database;

import factory.SupportFactory;

import app.invalidation.DatabaseConfig;
import app.invalidation.InvalidationTracker;
import app.invalidation.OpenHelperCallback;

import sqlite.DatabaseConfiguration;

import framework.OpenHelperFactory;

import dao.LocationDao;

import android.content.Context;

import com.google.android.gms.internal.play_billing.T_2;

import core.OpenHelperDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.LocationDaoImpl;

public final class LocationDatabase_Impl extends LocationDatabase {
    /**
     * Volatile, so the unlocked read in getLocationDao sees a DAO that another thread has fully
     * published.
     */
    public volatile LocationDaoImpl locationDaoImpl;

    @Override // app.invalidation.BaseDatabase
    public final List createAutoMigrations(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override // app.invalidation.BaseDatabase
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "savelocation");
    }

    @Override // app.invalidation.BaseDatabase
    public final DatabaseConfiguration createOpenHelper(DatabaseConfig databaseConfig) {
        OpenHelperDelegate openHelperDelegate = new OpenHelperDelegate();
        openHelperDelegate.database = this;
        openHelperDelegate.version = 1;
        // The delegate carries this database and version 1 into the callback, which also keeps the
        // caller's config.
        OpenHelperCallback openHelperCallback = new OpenHelperCallback(databaseConfig, openHelperDelegate);
        Context context = databaseConfig.context;
        T_2.f("context", context);
        ((SupportFactory) databaseConfig.factory).getClass();
        return new OpenHelperFactory(context, databaseConfig.name, openHelperCallback, false, false);
    }

    @Override // com.example.gpscoordinates.database.LocationDatabase
    public final LocationDao getLocationDao() {
        LocationDaoImpl locationDaoImpl;
        // Double-checked locking: once the field is set, the fast path returns without locking.
        // The second check inside synchronized keeps two racing threads from building two DAOs.
        if (this.locationDaoImpl != null) {
            return this.locationDaoImpl;
        }
        synchronized (this) {
            if (this.locationDaoImpl == null) {
                this.locationDaoImpl = new LocationDaoImpl(this);
            }
            locationDaoImpl = this.locationDaoImpl;
        }
        return locationDaoImpl;
    }

    @Override // app.invalidation.BaseDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // app.invalidation.BaseDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // LocationDao is listed with an empty converter list. Each call builds a new map.
        hashMap.put(LocationDao.class, Collections.emptyList());
        return hashMap;
    }
}
