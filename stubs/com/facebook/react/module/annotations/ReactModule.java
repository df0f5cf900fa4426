// Stand-in for React Native's bridge (com.facebook.react:react-android), the host that runs these modules on a phone:
// names a module class for JavaScript.
package com.facebook.react.module.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ReactModule {
  String name();
}
