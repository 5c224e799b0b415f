/*
 * Tests the text, tooltip and icon that the renderer gives a log row.
 */
package com.torrazo.ui.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.image.BufferedImage;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.jupiter.api.Test;

/**
 * Renders single records through LogRecordListCellRenderer and checks the label it returns. The
 * tests cover message parameters filled in by a formatter, the provider's icon, a blank message,
 * and HTML text.
 */
class LogRecordListCellRendererTest {

   /**
    * A blank 4x4 image gives a distinct Icon object whose identity assertSame can check.
    */
   private final Icon icon = new ImageIcon(new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB));

   private JLabel render(LogRecordListCellRenderer renderer, LogRecord record) {
      // Renders row 0, unselected and without focus; the cast relies on the renderer returning a
      // JLabel.
      return (JLabel) renderer.getListCellRendererComponent(new JList<>(), record, 0, false, false);
   }

   private static LogRecord record(String message, Object... parameters) {
      LogRecord record = new LogRecord(Level.INFO, message);
      // The parameters fill {0}-style placeholders only when a formatter is given.
      record.setParameters(parameters);
      return record;
   }

   @Test
   void showsFormattedOrRawMessageWithProviderIcon() {
      LogRecord saved = record("Saved {0}", "file");

      // SimpleFormatter fills {0} with "file", giving "Saved file" for both text and tooltip. The
      // null-formatter renderer below shows the pattern "Saved {0}" unchanged.
      JLabel formatted = render(new LogRecordListCellRenderer(r -> icon, new SimpleFormatter()), saved);
      assertEquals("Saved file", formatted.getText());
      assertEquals("Saved file", formatted.getToolTipText());
      assertSame(icon, formatted.getIcon());

      assertEquals("Saved {0}", render(new LogRecordListCellRenderer(null, null), saved).getText());
   }

   @Test
   void emptyMessageBecomesSpaceWithoutIcon() {
      // An empty message is shown as a single space, and no icon is set even though the provider
      // returns one.
      JLabel label = render(new LogRecordListCellRenderer(r -> icon, null), record(""));

      assertEquals(" ", label.getText());
      assertNull(label.getIcon());
   }

   @Test
   void boldTextGetsHtmlPrefixOnce() {
      LogRecordListCellRenderer renderer = new LogRecordListCellRenderer(null, null);

      // Bold markup gets an "<html>" prefix so Swing draws it as HTML. Text that already starts
      // with "<html>" keeps a single prefix.
      assertEquals("<html><b>Done</b>", render(renderer, record("<b>Done</b>")).getText());
      assertEquals("<html><b>Done</b>", render(renderer, record("<html><b>Done</b>")).getText());
   }

}
