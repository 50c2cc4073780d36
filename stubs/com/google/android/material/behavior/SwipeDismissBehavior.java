// Stand-in for Material Components' SwipeDismissBehavior, with the minified fields the bundled code sets.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    /** Swipe direction. */
    public int c;
    /** Alpha start and end fractions of the swipe distance. */
    public float e;
    public float f;
}
