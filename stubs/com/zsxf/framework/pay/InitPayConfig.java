package com.zsxf.framework.pay;

/**
 * Stand-in for the maker's back end (com.zsxf.framework), which cannot be had here: no payment SDK
 * is set up, so every flag is false. Only a test's own code sets one.
 */
public class InitPayConfig {
    public static boolean WX_INIT_FLAG = false;
    public static boolean WX_H5_INIT_FLAG = false;
    public static boolean ALI_INIT_FLAG = false;
}
