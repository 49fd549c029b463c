// Stand-in for com.google.firebase.components.ComponentContainer (Firebase): looks components up by qualified type.
package container;

import components.QualifiedType;

public interface ComponentContainer {
    Object get(QualifiedType type);
}
