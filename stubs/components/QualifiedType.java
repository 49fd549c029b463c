// Stand-in for com.google.firebase.components.Qualified (Firebase): a type under a qualifier annotation.
package components;

import java.lang.annotation.Annotation;

public final class QualifiedType {
    public QualifiedType(Class<? extends Annotation> qualifier, Class<?> type) {
    }
}
