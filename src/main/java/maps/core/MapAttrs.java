/*
 * Holds one public static array of 24 attribute resource ids in ascending numeric order, which is
 * the order Android's obtainStyledAttributes expects.
 */
package maps.core;

public final class MapAttrs
{
  // Attribute resource ids.
  public static final int[] attrIds = { 
    2130968627, 
    2130968713, 
    2130968714, 
    2130968715, 
    2130968716, 
    2130968717, 
    2130968718, 
    2130968719, 
    2130969119, 
    2130969120, 
    2130969121, 
    2130969122, 
    2130969210, 
    2130969233, 
    2130969695, 
    2130969696, 
    2130969697, 
    2130969698, 
    2130969699, 
    2130969700, 
    2130969701, 
    2130969702, 
    2130969707, 
    2130969757
  };
}
