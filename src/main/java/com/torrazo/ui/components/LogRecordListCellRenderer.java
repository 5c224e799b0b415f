/*
 * Draws each list row as a log record, with an icon from the optional provider and text from the
 * optional formatter's formatMessage, or else the raw message. The final text also becomes the
 * row's tooltip.
 */
package com.torrazo.ui.components;

import java.awt.Component;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JList;

public class LogRecordListCellRenderer extends DefaultListCellRenderer {

   private IMessageIconProvider iconProvider;
   private Formatter messageFormatter;

   public LogRecordListCellRenderer(
         IMessageIconProvider iconProvider,
         Formatter formatter) {
      this.iconProvider = iconProvider;
      this.messageFormatter = formatter;
   }

   @Override
   public Component getListCellRendererComponent(JList list, Object value,
         int index, boolean isSelected, boolean cellHasFocus) {
      super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
      // Every list element must be a LogRecord; anything else throws ClassCastException here.
      LogRecord message = (LogRecord) value;
      if (iconProvider != null) {
         Icon icon = iconProvider.getIcon(message);
         setIcon(icon);
      }
      
      String text;
      if (messageFormatter != null) {
         text = messageFormatter.formatMessage(message);
      } else {
         text = message.getMessage();
      }
      // Empty or null text becomes one space with no icon, so the row keeps its height.
      if (text == null || text.length() == 0) {
         text = " ";
         setIcon(null);
      }
      
      // Text with bold tags gets an html prefix so the label renders it, e.g. "<b>Done</b>"
      // becomes "<html><b>Done</b>".
      if(text.contains("<b>") && !text.startsWith("<html>")) {
         text = "<html>"+text;
      }
      setText(text);
      setToolTipText(text);
      return this;
   }

   protected String getMessageText(LogRecord message) {
      return message.getMessage();
   }

}
