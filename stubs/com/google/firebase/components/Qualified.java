// Stand-in for com.google.firebase.components.Qualified (Firebase): a type under a qualifier annotation.
package com.google.firebase.components;

import java.lang.annotation.Annotation;

public final class Qualified {
    /**
     * Ignores both arguments here.
     */
    public Qualified(Class<? extends Annotation> qualifier, Class<?> type) {
    }
}
