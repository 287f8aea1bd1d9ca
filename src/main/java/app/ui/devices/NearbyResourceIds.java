/*
 * Two static int arrays with one value and six values; their elements stay writable.
 */
package app.ui.devices;

public final class NearbyResourceIds {
  public static final int[] RadarStyle=new int[]{2130969425};
  
  public static final int[] deviceItem=new int[]{2130969442,2130969443,2130969444,2130969445,2130969446,2130969447};
}
