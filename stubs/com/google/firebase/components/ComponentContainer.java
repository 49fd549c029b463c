// Stand-in for com.google.firebase.components.ComponentContainer (Firebase): looks components up by qualified type.
package com.google.firebase.components;

public interface ComponentContainer {
    Object get(Qualified type);
}
