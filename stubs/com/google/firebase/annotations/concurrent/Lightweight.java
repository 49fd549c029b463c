// Stand-in for com.google.firebase.annotations.concurrent.Lightweight (Firebase): qualifies an executor.
package com.google.firebase.annotations.concurrent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Lightweight {
}
