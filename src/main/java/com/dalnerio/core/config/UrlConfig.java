package com.dalnerio.core.config;

/**
 * Hosts, path prefixes and endpoint suffixes; EnvironmentSwitcher composes urlD..urlJ from them.
 * The values are not part of the sources and stay blank here.
 */
public class UrlConfig {
    public static String host = "";
    public static String debugHost = "";
    public static String releaseHost = "";

    public static String pathPrefix = "";
    public static String pathPrefixAlt = "";
    public static String defaultPathPrefix = "";
    public static String defaultPathPrefixAlt = "";
    public static String debugPathPrefix = "";
    public static String debugPathPrefixAlt = "";

    public static String suffixD = "";
    public static String suffixE = "";
    public static String suffixF = "";
    public static String suffixG = "";
    public static String suffixH = "";
    public static String suffixI = "";
    public static String suffixJ = "";

    public static String urlD = "";
    public static String urlE = "";
    public static String urlF = "";
    public static String urlG = "";
    public static String urlH = "";
    public static String urlI = "";
    public static String urlJ = "";
}
