// Stand-in for React Native's bridge (com.facebook.react:react-android), the host that runs these modules on a phone:
// marks the methods that JavaScript may call, by their names.
package com.facebook.react.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReactMethod {}
