/*
 * Sets up a client of the invalidation service. The constructor stores the name, config and
 * executor, then creates the callback, the started flag and two TrackerTask objects built with 0
 * and 1. It also creates a TrackerTableObserver over every table name among config.tableMap's
 * keys, then binds the service. The constructor leaves observer and clientId at null and 0.
 */
package app.invalidation;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Binds to the invalidation service and holds the state used to talk to it.
 */
public final class ServiceInvalidationTracker {

    public final String databaseName;
    public final TrackerConfig config;
    public final Executor executor;
    public final ServiceCallback serviceCallback;
    public final TableObserver tableObserver;
    public InvalidationService observer;
    public int clientId;

    public final AtomicBoolean started;

    public final TrackerTask connectTask;
    public final TrackerTask disconnectTask;

    public ServiceInvalidationTracker(Context context, String name, Intent intent,
                               TrackerConfig config, Executor executor) {
        databaseName = name;
        this.config = config;
        this.executor = executor;

        final Context appContext = context.getApplicationContext();
        serviceCallback = new ServiceCallback(this);
        started = new AtomicBoolean(false);

        TrackerServiceConnection serviceConnection = new TrackerServiceConnection(0, this);
        connectTask = new TrackerTask(this, 0);
        disconnectTask = new TrackerTask(this, 1);
        tableObserver = new TrackerTableObserver(this, config.tableMap.keySet().toArray(new String[0]));
        // Binding comes last, so every final field is assigned before connection callbacks can
        // read this object; BIND_AUTO_CREATE starts the service if it is not running.
        appContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }
}
