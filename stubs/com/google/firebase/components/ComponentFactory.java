// Stand-in for com.google.firebase.components.ComponentFactory (Firebase): builds a component from its container.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
