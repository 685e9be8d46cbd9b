/*
 * Three ordered levels; ordinal() runs from LOW at 0 to HIGH at 2.
 */
package com.solretix.shared.cs.levels;

public enum Level {
  LOW,
  MEDIUM,
  HIGH,
}
