/*
 * Keys for log text; each constant prints as StringResource's string for it.
 */
package com.torrazo.ui.util;

import com.torrazo.utilities.StringResource;

public enum LogStrings {
   ERROR, WARNING, INFO, PROGRESS, DEBUG, LEVEL_FORMAT;
   
   @Override
   public String toString() {
      return StringResource.getString(this);
   }
}
