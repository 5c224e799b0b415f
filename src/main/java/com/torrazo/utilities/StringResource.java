/*
 * Looks up display strings for enum keys in a ResourceBundle named after the enum's class, keyed by
 * the constant's name, and formats them as MessageFormat patterns.
 */
package com.torrazo.utilities;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class StringResource {

   public static String getString(Enum<?> key) {
      return ResourceBundle.getBundle(key.getDeclaringClass().getName()).getString(key.name());
   }

   public static String format(Enum<?> key, Object[] args) {
      return MessageFormat.format(getString(key), args);
   }

}
