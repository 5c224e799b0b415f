/*
 * Supplies the icon that LogRecordListCellRenderer shows beside a log record; the library's caller
 * implements it.
 */
package com.torrazo.ui.components;

import java.util.logging.LogRecord;

import javax.swing.Icon;

public interface IMessageIconProvider {

   Icon getIcon(LogRecord record);

}
