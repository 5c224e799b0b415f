/*
 * Static log helpers: a debug logger configured once at class load, conversion of a record to
 * display text, and logging of a plain string at a level read from a tag inside it.
 */
package com.torrazo.ui.util;

import com.torrazo.utilities.StringResource;

import java.util.logging.ConsoleHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class LogUtils {

   public static final String DEBUG_MESSAGE_LOGGER = "com.torrazo.ui.debug";
   
   static {
      // The debug logger skips parent handlers and prints to the console; the handler passes every
      // level, but the logger itself drops anything below INFO.
      Logger logger = getDebugLogger();
      logger.setUseParentHandlers(false);
      ConsoleHandler handler = new ConsoleHandler();
      handler.setLevel(Level.ALL);
      logger.addHandler(handler);
      logger.setLevel(Level.INFO);
   }
   
   public static Logger getDebugLogger() {
      return Logger.getLogger(DEBUG_MESSAGE_LOGGER);
   }
   
   public static String format(LogRecord record, Formatter formatter) {
      String text = null;
      if (formatter != null) {
         text = formatter.format(record);
      } else {
         // Construct some simple text
         LogStrings severity;
         int level = record.getLevel().intValue();

         // Without a formatter the level picks a severity by threshold, e.g. CONFIG (700) is below
         // INFO (800) but at least FINE (500), so it maps to PROGRESS.
         if (level >= Level.SEVERE.intValue()) {
            severity = LogStrings.ERROR;
         } else if (level >= Level.WARNING.intValue()) {
            severity = LogStrings.WARNING;
         } else if (level >= Level.INFO.intValue()) {
            severity = LogStrings.INFO;
         } else if (level >= Level.FINE.intValue()) {
            severity = LogStrings.PROGRESS;
         } else {
            severity = LogStrings.DEBUG;
         }

         text = StringResource.format(LogStrings.LEVEL_FORMAT, new Object[] { severity, record.getMessage() });
      }
      return text;
   }

   public static void log(Logger logger, String message) {
      Level level = Level.INFO;
      
      // Tags match anywhere and ignore case, checked Error, then Warning, then Debug; message must
      // not be null.
      if(message.matches("(?s).*(?i:Error):.*")) {
         level = Level.SEVERE;
      } else if(message.matches("(?s).*(?i:Warning):.*")) {
         level = Level.WARNING;
      } else if(message.matches("(?s).*(?i:Debug):.*")) {
         level = Level.FINEST;
      } else {
         level = Level.INFO;
      }
      // Strips the first tag of any kind plus trailing spaces, which may not be the tag that set
      // the level: "Info: Error: x" logs SEVERE as "Error: x".
      message = message.replaceFirst("(?i:Error|Warning|Debug|Info): *", "");
      logger.log(level, message);
   }

}
