package com.sydara.vision;

/** Ids of the data-binding variables, as the *BindingImpl classes use them. */
public class BR {
    public static final int _all = 0;
    public static final int classItem = 1;
    public static final int device = 2;
    public static final int deviceItem = 3;
    public static final int deviceOnClick = 4;
    public static final int handlers = 5;
    public static final int status = 6;
    public static final int studentName = 7;
    public static final int title = 8;
}
