/*
 * Copies log list rows to the clipboard as plain text, one row per line. exportToClipboard chooses
 * the rows and formatMessage turns each element into text, using LogUtils.format with the
 * constructor's formatter for LogRecord elements, before the base handler runs.
 */
package com.torrazo.ui.components;

import com.torrazo.ui.util.LogUtils;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.TransferHandler;

public class LogMessageListTransferHandler extends TransferHandler {
   
   private Formatter formatter;

   public LogMessageListTransferHandler(Formatter formatter) {
      super();
      this.formatter = formatter;
   }

   @Override
   public void exportToClipboard(JComponent comp, Clipboard clip, int action)
         throws IllegalStateException {
      
      // Components other than JList leave the clipboard untouched.
      if(!(comp instanceof JList)) {
         return;
      }
      
      JList list = (JList) comp;
      ListModel model = list.getModel();
      String bigString = "";
      int[] selected = list.getSelectedIndices();
      
      // Selected rows are copied in index order, and with no selection every row is copied; each
      // row ends in a newline, so rows "a" and "b" give "a\nb\n".
      if(selected.length > 0) {
         for(int i=0; i<selected.length; i++) {
            bigString += formatMessage(model, selected[i]) + "\n";
         }
      } else {
         for(int i=0; i<model.getSize(); i++) {
            bigString += formatMessage(model, i) + "\n";
         }
      }
      
      StringSelection contents = new StringSelection(bigString);
      clip.setContents(contents, contents);
      super.exportToClipboard(comp, clip, action);
   }

   private String formatMessage(ListModel model, int i) {
      Object o = model.getElementAt(i);
      String text = null;
      if(o instanceof LogRecord) {
         LogRecord record = (LogRecord) o;
         text = LogUtils.format(record, formatter);
      } 
      // Non-record elements, or a null from LogUtils.format, fall back to toString, and a null
      // element becomes an empty string.
      if(text == null) {
         if(o == null) {
            text = "";
         } else {
            text = o.toString();
         }
      }
      return text;
   }

}
