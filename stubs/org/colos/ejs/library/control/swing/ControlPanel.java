// Stand-in for the simulation library's ControlPanel class, written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/** A panel of the view: layout, colours and border. */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "layout": panel.setLayout(toLayout(value.toString())); break;
      case "background": panel.setBackground(toColor(value)); break;
      case "foreground": panel.setForeground(toColor(value)); break;
      // In this stub only LOWERED_ETCHED sets a border and any other type is ignored, unlike the
      // library's panel, which also draws other border types.
      case "borderType":
        if ("LOWERED_ETCHED".equals(value)) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        break;
      default: break;
    }
  }

  /** border, GRID:rows,cols,hgap,vgap or FLOW:left|center|right,hgap,vgap. */
  static LayoutManager toLayout(String layout) {
    if (layout.startsWith("GRID:")) {
      int[] grid = toInts(layout.substring(5));
      return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
    }
    if (layout.startsWith("FLOW:")) {
      String[] flow = layout.substring(5).split(",", 2);
      int[] gaps = toInts(flow[1]);
      int align = "left".equals(flow[0]) ? FlowLayout.LEFT : "right".equals(flow[0]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
      return new FlowLayout(align, gaps[0], gaps[1]);
    }
    return new BorderLayout();
  }
}
