package app.background.tasks;

import androidx.annotation.DrawableRes;

public final class ViewConfig {

  public int position;
  @DrawableRes
  public int imageRes;
  public boolean dismissOnTouch;

  public ViewConfig(){
    position = -1;
    // Resource id 0 is never a valid drawable, so 0 means no image.
    imageRes = 0;
    dismissOnTouch = true;
  }
}
