/*
 * Prints timestamped, level-tagged lines to standard output, filtered by a level read once from
 * the loglevel environment variable.
 */
package jp.co.quabenia.taiyolib;

import java.util.Date;

/**
 * ログ
 */
public class TkLog {

    private static String loglevel = "INFO";

    static {
        // ログレベルを設定(未設定の場合はINFO)
        var level = System.getenv().get("loglevel");
        if (level != null) {
            // Upper-casing makes "debug" act like DEBUG.
            loglevel = level.toUpperCase();
        }
    }

    private static void putlog(String kbn, String logstr) {
        var dt = new Date();
        System.out.println(String.format("%tF %tT.%tL :[%s] %s", dt, dt, dt, kbn, logstr));
    }

    public static void info(String logstr) {
        // Prints only when the level is DEBUG or INFO; any other level leaves only error output.
        if ("DEBUG".equals(loglevel)) {
            putlog("INFO", logstr);
        }
        if ("INFO".equals(loglevel)) {
            putlog("INFO", logstr);
        }
    }

    public static void debug(String logstr) {
        if ("DEBUG".equals(loglevel)) {
            putlog("DEBUG", logstr);
        }
    }

    public static void error(String logstr) {
        putlog("ERROR", logstr);
    }

}
