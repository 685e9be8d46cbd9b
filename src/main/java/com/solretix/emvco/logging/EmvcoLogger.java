/*
 * Shared logger over BaseLogger: getInstance lazily makes one instance, and while the inherited
 * enabled flag is set, logMessage and logNotice load fresh LoggerConfig settings into config and
 * set the tag before the inherited write or writeNotice.
 */
package com.solretix.emvco.logging;

import com.solretix.emvco.core.config.LoggerConfig;
import com.solretix.shared.cs.utils.BaseLogger;
import com.solretix.shared.cs.utils.LogRecord;

public class EmvcoLogger extends BaseLogger {

    // The single instance.
    public static volatile EmvcoLogger instance = null;

    /**
     * Does nothing when disabled; the null third argument is passed straight to write.
     */
    public   void logMessage(String type , String message){
        if (enabled){
            LoggerConfig cardinalVersionConfig = new LoggerConfig();
            config = cardinalVersionConfig.settings;
            tag="EMVCoLoggerV1";
            this.write(type, message, null);

        }

    }

    public   void logNotice(String type , String message){
        if (enabled){
            LoggerConfig cardinalVersionConfig = new LoggerConfig();
            config = cardinalVersionConfig.settings;
            tag="EMVCoLoggerV1";
            this.writeNotice(type, message, null);

        }

    }



    /**
     * Throws once instance is set, so every later caller must go through getInstance.
     */
    public EmvcoLogger() {
        // Prevent a second instance, e.g. from the reflection api.
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance.");
        }
    }

    /**
     * get single instance of EmvcoLogger
     * @return the single instance
     */
    public static EmvcoLogger getInstance() {

        // The unlocked check skips the lock after creation; the locked recheck stops two threads
        // from both constructing, and volatile publishes the finished object.
        if (instance == null) {
            synchronized (EmvcoLogger.class) {
                if (instance == null) {
                    instance = new EmvcoLogger();
                }
            }
        }
        return instance;
    }


    @Override
    public LogRecord getRecord() {
        return super.getRecord();
    }

    @Override
    public void flush() {
        super.flush();
    }
}
