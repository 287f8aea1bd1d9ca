/*
 * Wraps a list of Rule entries in one public field.
 */
package tagmanager.functions;

import java.util.List;

public final class RuleList {
  public final List<Rule> items;

  public RuleList(String custom_lifecycle, List items, Marker marker) {
    this.items = items;
  }
}
