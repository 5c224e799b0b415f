/*
 * Tests LogUtils' level text for records and its logging of tagged strings.
 */
package com.torrazo.ui.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

/**
 * Checks the "Label: message" text that LogUtils builds when no formatter is given. It also checks
 * how LogUtils turns tagged strings into records with a level and a message. A logger filter
 * captures each record into a list as it is logged.
 */
class LogUtilsTest {

   /**
    * The filters store records through List.add, which returns true for an ArrayList, so capturing
    * never blocks a record.
    */
   private final List<LogRecord> published = new ArrayList<>();

   private static String format(Level level) {
      // A null formatter selects the built-in label form.
      return LogUtils.format(new LogRecord(level, "x"), null);
   }

   @Test
   void formatWithoutFormatterNamesSeverityByThreshold() {
      assertEquals("Error: x", format(Level.SEVERE));
      assertEquals("Warning: x", format(Level.WARNING));
      assertEquals("Info: x", format(Level.INFO));
      // CONFIG and FINE both read "Progress", and FINER reads "Debug".
      assertEquals("Progress: x", format(Level.CONFIG));
      assertEquals("Progress: x", format(Level.FINE));
      assertEquals("Debug: x", format(Level.FINER));
   }

   @Test
   void logReadsLevelFromTagAndStripsFirstTag() {
      Logger logger = Logger.getAnonymousLogger();
      // Level ALL lets the FINEST record from "debug:" reach the filter, which only sees records
      // that pass the level check.
      logger.setLevel(Level.ALL);
      logger.setFilter(published::add);

      LogUtils.log(logger, "Error: disk full");
      LogUtils.log(logger, "WARNING: low memory");
      LogUtils.log(logger, "debug: cache hit");
      LogUtils.log(logger, "Saved file");
      // Tags match in any case, and untagged text goes out at INFO unchanged. Per the expected
      // values, "Info: Error: x" is logged at SEVERE with the message "Error: x", and a stack
      // trace after the tag stays in the message.
      LogUtils.log(logger, "Info: Error: x");
      LogUtils.log(logger, "Error: disk full\n\tat Saver.save");

      Level[] levels = { Level.SEVERE, Level.WARNING, Level.FINEST, Level.INFO, Level.SEVERE, Level.SEVERE };
      String[] messages = { "disk full", "low memory", "cache hit", "Saved file", "Error: x",
            "disk full\n\tat Saver.save" };
      // The count is checked first so that a missing record fails before the loop indexes past the
      // list.
      assertEquals(levels.length, published.size());
      for (int i = 0; i < levels.length; i++) {
         assertEquals(levels[i], published.get(i).getLevel());
         assertEquals(messages[i], published.get(i).getMessage());
      }
   }

   @Test
   void debugLoggerDropsRecordsBelowInfo() {
      // This logger is shared, so the finally removes the filter to keep it out of other tests.
      Logger logger = LogUtils.getDebugLogger();
      logger.setFilter(published::add);
      try {
         LogUtils.log(logger, "Debug: hidden");
         LogUtils.log(logger, "Saved file");
      } finally {
         logger.setFilter(null);
      }

      // "Debug: hidden" falls below INFO and is dropped before it reaches the filter.
      assertEquals(1, published.size());
      assertEquals("Saved file", published.get(0).getMessage());
   }

}
