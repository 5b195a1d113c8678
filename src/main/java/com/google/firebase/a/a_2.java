/*
 * Keeps the one value passed to the constructor in a final field after first handing it to a
 * static call; the three nested classes are empty.
 */
package com.google.firebase.a;

import com.google.android.gms.b.da;

public final class a_2 {
    private final da a;

    public static class c_2 {
    }

    public static class b_2 {
    }

    public static class a_3 {
    }

    public a_2(da metadata) {
        com.google.android.gms.common.internal.c_2.a(metadata);
        this.a = metadata;
    }
}
