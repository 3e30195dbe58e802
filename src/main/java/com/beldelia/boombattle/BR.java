package com.beldelia.boombattle;

/** Binding variable ids (DataBinderMapperImpl.InnerBrLookup); 0 stands for every variable. */
public class BR {
    public static final int _all = 0;
}
