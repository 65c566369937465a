package com.lanrobex.livelive;

import com.lanrobex.livelive.net.Config;

public class Const {
    public static final String ROOT_DIR = Config.SDCARD_DIR + "/livelive";
    public static final String REAL_PIC_PATH = ROOT_DIR + "/pic";
    public static final String voiceDir = ROOT_DIR + "/voice";
    public static final String cropDir = ROOT_DIR + "/crop";
    public static final String downloadDir = ROOT_DIR + "/download";

    /**
     * The backend's address, with no trailing slash: the system property livelive.domain, else
     * the environment variable LIVELIVE_DOMAIN, else this machine on port 8080.
     */
    public static String getDomain() {
        String domain = System.getProperty("livelive.domain");
        if (domain == null || domain.isEmpty()) {
            domain = System.getenv("LIVELIVE_DOMAIN");
        }
        if (domain == null || domain.isEmpty()) {
            domain = "http://localhost:8080";
        }
        return domain.endsWith("/") ? domain.substring(0, domain.length() - 1) : domain;
    }
}
