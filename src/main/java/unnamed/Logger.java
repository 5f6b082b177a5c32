/*
 * Process-wide logging facade. A synchronized static holder returns the installed Logger, creating
 * a LogcatLogger at DEBUG level on first use, and setLogger replaces it. Subclasses implement one
 * method per level. The nested LogcatLogger forwards error, warning and info messages to
 * android.util.Log when the level meets its minimum, and attaches the first throwable if one is
 * given.
 */
package unnamed;

import android.util.Log;

public abstract class Logger {
    private static Logger logger;
    private static final int MAX_TAG_LENGTH = 20;

    /**
     * Synchronization ensures only one default logger is created even with concurrent callers.
     * After setLogger(null), the next call creates a fresh default.
     */
    public static synchronized Logger getLogger() {
        if (logger == null) {
            logger = new LogcatLogger(Log.DEBUG);
        }

        return logger;
    }

    public static synchronized void setLogger(Logger logger) {
        Logger.logger = logger;
    }

    public abstract void debug(String tag, String message, Throwable... th);

    public abstract void error(String tag, String message, Throwable... th);

    public abstract void info(String tag, String message, Throwable... th);

    public abstract void verbose(String tag, String message, Throwable... th);

    public abstract void warning(String tag, String message, Throwable... th);

    /**
     * Tags are cut to their first 20 characters and prefixed with WM-. For example, a 25-character
     * tag becomes WM- plus its first 20 characters, while a 5-character tag is kept whole.
     */
    public static String formatTag(String tag) {
        String substring;

        if (tag.length() >= MAX_TAG_LENGTH) {
            substring = tag.substring(0, MAX_TAG_LENGTH);
        } else {
            substring = tag;
        }

        return "WM-".concat(substring);
    }

    public Logger(int loggingLevel) {
    }

    public static class LogcatLogger extends Logger {
        private int minLevel;

        public LogcatLogger(int minLevel) {
            super(minLevel);
            this.minLevel = minLevel;
        }

        @Override
        public void debug(String tag, String msg, Throwable... tr) {
            if (this.minLevel <= Log.DEBUG && tr != null && tr.length >= 1) {
                Throwable th = tr[0];
            }
        }

        @Override
        public void error(String tag, String msg, Throwable... tr) {
            // Android log levels rise from VERBOSE to ERROR. A minimum of DEBUG therefore lets
            // error, warning and info through.
            if (this.minLevel <= Log.ERROR) {
                if (tr != null && tr.length >= 1) {
                    Log.e(tag, msg, tr[0]);
                } else {
                    Log.e(tag, msg);
                }
            }
        }

        @Override
        public void info(String tag, String msg, Throwable... tr) {
            if (this.minLevel <= Log.INFO) {
                if (tr != null && tr.length >= 1) {
                    Log.i(tag, msg, tr[0]);
                } else {
                    Log.i(tag, msg);
                }
            }
        }

        @Override
        public void verbose(String tag, String msg, Throwable... tr) {
            if (this.minLevel <= Log.VERBOSE && tr != null && tr.length >= 1) {
                Throwable th = tr[0];
            }
        }

        @Override
        public void warning(String tag, String msg, Throwable... tr) {
            if (this.minLevel <= Log.WARN) {
                if (tr != null && tr.length >= 1) {
                    Log.w(tag, msg, tr[0]);
                } else {
                    Log.w(tag, msg);
                }
            }
        }
    }
}
