/*
 * Defines one app-scoped permission name as a string constant for code references.
 */
package com.zaldarel.carsoundspro;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.zaldarel.carsoundspro.permission.C2D_MESSAGE";
    }
}
