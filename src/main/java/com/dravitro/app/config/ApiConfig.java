package com.dravitro.app.config;

/**
 * Where the app finds its servers. These point at the ones that stubs/start-servers.sh starts on
 * this machine.
 */
public class ApiConfig {

    /**
     * Public and not final so tests can repoint them and restore them afterwards.
     */
    public static String userAgent = "Mozilla/5.0 (Linux; Android 10) FootTV/1.0";
    public static String linksUrl = "http://127.0.0.1:8000/links.json";
    public static String playerPackage = "com.dravitro.foot.player";
    public static String shareLink = "https://play.google.com/store/apps/details?id=com.dravitro.foot.app.loifs";

    /**
     * These must match the Parse server's application id and client key.
     */
    public static String parseApplicationId = "footApp";
    public static String parseClientKey = "footClientKey";
    public static String parseServerUrl = "http://127.0.0.1:1337/parse/";
}
