// Stand-in for the simulation library's ControlImageSet2D class, written from this project's calls.
package org.colos.ejs.library.control.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;

import javax.swing.ImageIcon;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Set;
import org.opensourcephysics.tools.ResourceLoader;

/** A set of images, each centred at its point, sized in world units and turned by the transformation. */
public class ControlImageSet2D extends ControlElement2D {
  public ControlImageSet2D() { super(new ImageSet()); }

  @Override
  protected void applyOther(String property, Object value) {
    ImageSet set = (ImageSet) element;
    if ("numberOfElements".equals(property)) set.setNumberOfElements((int) toDouble(value));
    if ("transformation".equals(property)) set.angle = toDouble(value);
    if ("imageFile".equals(property)) {
      ImageIcon icon = ResourceLoader.getIcon(value.toString());
      set.image = icon == null ? null : icon.getImage();
    }
  }

  private static class ImageSet extends Set {
    private Image image = null;
    private double angle = 0;

    @Override
    protected void drawElement(DrawingPanel2D panel, Graphics2D g, int i) {
      if (image == null) return;
      double px = panel.xToPix(at(x, i)), py = panel.yToPix(at(y, i));
      double w = Math.abs(panel.xToPix(at(x, i) + at(sizeX, i)) - px);
      double h = Math.abs(panel.yToPix(at(y, i) + at(sizeY, i)) - py);
      AffineTransform transform = g.getTransform();
      g.rotate(-angle, px, py); // counter-clockwise in world coordinates, whose y axis points up
      g.drawImage(image, (int) Math.round(px - w / 2), (int) Math.round(py - h / 2), (int) Math.round(w), (int) Math.round(h), null);
      g.setTransform(transform);
    }
  }
}
