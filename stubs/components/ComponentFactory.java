// Stand-in for com.google.firebase.components.ComponentFactory (Firebase): builds a component from its container.
package components;

import container.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
