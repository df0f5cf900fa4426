// Stand-in for React Native's bridge (com.facebook.react:react-android), the host that runs these modules on a phone:
// a native view for JavaScript; these modules have none.
package com.facebook.react.uimanager;

/**
 * Empty here; React Native's ViewManager is generic and has abstract methods.
 */
public abstract class ViewManager {}
