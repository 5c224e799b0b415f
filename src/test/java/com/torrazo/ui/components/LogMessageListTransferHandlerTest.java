/*
 * Tests that copying from a log list puts the chosen rows on the clipboard as text lines.
 */
package com.torrazo.ui.components;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.TransferHandler;

import org.junit.jupiter.api.Test;

/**
 * Checks the text that LogMessageListTransferHandler puts on a private clipboard. It covers
 * copying selected rows or every row, records written with a level label or through a given
 * formatter, and a component that is not a list.
 */
class LogMessageListTransferHandlerTest {

   /**
    * A named Clipboard keeps the tests away from the system clipboard.
    */
   private final Clipboard clipboard = new Clipboard("test");

   private String copy(LogMessageListTransferHandler handler, JComponent comp)
         throws Exception {
      // exportToClipboard is the path a copy action takes, and reading stringFlavor back returns
      // the handler's text.
      handler.exportToClipboard(comp, clipboard, TransferHandler.COPY);
      return (String) clipboard.getData(DataFlavor.stringFlavor);
   }

   @Test
   void copiesSelectedRowsInIndexOrderWithLevelText() throws Exception {
      JList<Object> list = new JList<>(new Object[] {
            new LogRecord(Level.SEVERE, "disk full"), "unselected", null });
      // The indices are given as 2, 0, yet row 0 comes out first, so rows are copied in index
      // order. The null in row 2 gives an empty line, and the unselected row 1 is skipped.
      list.setSelectedIndices(new int[] { 2, 0 });

      assertEquals("Error: disk full\n\n", copy(new LogMessageListTransferHandler(null), list));
   }

   @Test
   void copiesEveryRowThroughFormatterWhenNoneSelected() throws Exception {
      Formatter formatter = new Formatter() {
         @Override
         public String format(LogRecord record) {
            return "[" + record.getLevel() + "] " + record.getMessage();
         }
      };
      JList<Object> list = new JList<>(new Object[] {
            new LogRecord(Level.WARNING, "low memory"), Integer.valueOf(7) });

      // With nothing selected, every row is copied. The record goes through the formatter, the
      // Integer becomes "7", and each row ends with "\n".
      assertEquals("[WARNING] low memory\n7\n", copy(new LogMessageListTransferHandler(formatter), list));
   }

   @Test
   void otherComponentsLeaveClipboardUntouched() throws Exception {
      // The clipboard is pre-filled so the test can show that copying from a JLabel leaves it
      // unchanged.
      clipboard.setContents(new StringSelection("before"), null);

      assertEquals("before", copy(new LogMessageListTransferHandler(null), new JLabel("label")));
   }

}
