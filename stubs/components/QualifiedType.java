// Stand-in for com.google.firebase.components.Qualified (Firebase): a type under a qualifier annotation.
package components;

import java.lang.annotation.Annotation;

public final class QualifiedType {
    public final Class<? extends Annotation> qualifier;
    public final Class<?> type;

    public QualifiedType(Class<? extends Annotation> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedType && ((QualifiedType) other).qualifier == qualifier
                && ((QualifiedType) other).type == type;
    }

    @Override
    public int hashCode() {
        return 31 * qualifier.hashCode() + type.hashCode();
    }
}
