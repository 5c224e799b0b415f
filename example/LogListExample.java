/*
 * Example: logs each command-line string through LogUtils and shows the records in a JList drawn by
 * LogRecordListCellRenderer; Ctrl+C copies the selected rows, or all rows, through
 * LogMessageListTransferHandler.
 */
import com.torrazo.ui.components.IMessageIconProvider;
import com.torrazo.ui.components.LogMessageListTransferHandler;
import com.torrazo.ui.components.LogRecordListCellRenderer;
import com.torrazo.ui.util.LogUtils;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Logs each command-line argument through the shared debug logger and shows the resulting records
 * in a window. A handler attached to that logger hands every published record to the event thread,
 * which appends it to a list model. The list built later on the same thread reads from that model,
 * draws each row with an icon chosen from the record's level, and copies rows as text.
 */
public class LogListExample {

   public static void main(String[] args) {
      DefaultListModel<LogRecord> model = new DefaultListModel<>();
      // The handler has to be attached before the loop below; records logged earlier would never
      // reach the model.
      LogUtils.getDebugLogger().addHandler(new Handler() {
         @Override
         public void publish(LogRecord record) {
            // DefaultListModel is a Swing model, so the append is queued on the event thread
            // rather than run on the logging thread.
            SwingUtilities.invokeLater(() -> model.addElement(record));
         }

         @Override
         public void flush() {
         }

         @Override
         public void close() {
         }
      });
      // The debug logger drops records below INFO, so an argument such as "Debug: x" never becomes
      // a row.
      for (String arg : args) {
         LogUtils.log(LogUtils.getDebugLogger(), arg);
      }

      // Levels are compared by number: SEVERE and above get the error icon, WARNING up to SEVERE
      // the warning icon, and anything lower, such as INFO or FINE, the information icon.
      IMessageIconProvider icons = record -> {
         int level = record.getLevel().intValue();
         if (level >= Level.SEVERE.intValue()) {
            return UIManager.getIcon("OptionPane.errorIcon");
         } else if (level >= Level.WARNING.intValue()) {
            return UIManager.getIcon("OptionPane.warningIcon");
         }
         return UIManager.getIcon("OptionPane.informationIcon");
      };

      SwingUtilities.invokeLater(() -> {
         JList<LogRecord> list = new JList<>(model);
         // With a null formatter, a row shows the record's raw message, with its placeholders
         // unfilled.
         list.setCellRenderer(new LogRecordListCellRenderer(icons, null));
         // With a null formatter, copied rows read like "Error: disk full".
         list.setTransferHandler(new LogMessageListTransferHandler(null));
         JFrame frame = new JFrame("Log list");
         frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
         frame.add(new JScrollPane(list));
         frame.setSize(400, 250);
         frame.setVisible(true);
      });
   }

}
