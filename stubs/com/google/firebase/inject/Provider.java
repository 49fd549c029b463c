// Stand-in for com.google.firebase.inject.Provider (Firebase): a deferred provider; get() gives the value.
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
