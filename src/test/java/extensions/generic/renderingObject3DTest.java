/*
 * Tests where renderingObject3D places shapes in a Java3D scene graph. A bar is a cylinder inside
 * a rotation group inside a location group. Each sphere or text sits in one translation group of
 * its own, and these are added to the scene in call order.
 */
package extensions.generic;

import static org.junit.Assert.*;

import com.sun.j3d.utils.geometry.Cylinder;
import com.sun.j3d.utils.geometry.Sphere;
import com.sun.j3d.utils.geometry.Text2D;
import javax.media.j3d.PolygonAttributes;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;
import javax.vecmath.Vector3f;
import org.junit.Test;

// Needs a display (Xvfb) and Debian's Java3D: its jars, which surefire puts on the test classpath, and its native library.
public class renderingObject3DTest {
  renderingObject3D r = new renderingObject3D();

  /**
   * Returns the translation part of the group's transform.
   */
  Vector3d offset(TransformGroup tg) {
    Transform3D t = new Transform3D();
    tg.getTransform(t);
    Vector3d v = new Vector3d();
    t.get(v);
    return v;
  }

  @Test
  public void barsJoinTheirTwoPointsWhateverTheirDirection() {
    // The endpoint pairs cover two diagonals, negative coordinates, and bars along +x, -z and +y,
    // so both general and axis-aligned directions go through the rotation.
    double[][] ends = {{0, 0, 0, 1, 1, 1}, {0, 0, 0, 1, 1, 0}, {1, 2, 3, -1, 0.5, -2},
                       {0, 0, 0, 2, 0, 0}, {0, 0, 0, 0, 0, -2}, {0, -1, 0, 0, 1, 0}};
    for (double[] e : ends) {
      double[] p1 = {e[0], e[1], e[2]}, p2 = {e[3], e[4], e[5]};
      TransformGroup scene = new TransformGroup();
      r.renderingBar(0.1f, 3, p1, p2, scene);
      TransformGroup loc = (TransformGroup) scene.getChild(0);
      TransformGroup rot = (TransformGroup) loc.getChild(0);
      Cylinder c = (Cylinder) rot.getChild(0);
      assertEquals(0.1, c.getRadius(), 1e-6);
      Transform3D t = new Transform3D(), t2 = new Transform3D();
      loc.getTransform(t);
      rot.getTransform(t2);
      // Composing the location with the rotation maps points in cylinder space to scene
      // coordinates.
      t.mul(t2);
      // A cylinder is centred on its origin along local y, so its end centres sit at plus and
      // minus half its height. These must land on the two given points, in either order.
      Point3d a = new Point3d(0, c.getHeight() / 2, 0), b = new Point3d(0, -c.getHeight() / 2, 0);
      t.transform(a);
      t.transform(b);
      Point3d q1 = new Point3d(p1), q2 = new Point3d(p2);
      assertTrue(a + " " + b, a.distance(q2) < 1e-5 && b.distance(q1) < 1e-5
                 || a.distance(q1) < 1e-5 && b.distance(q2) < 1e-5);
    }
  }

  @Test
  public void spheresAndTextStandWhereTheyAreAsked() {
    TransformGroup scene = new TransformGroup();
    r.setSphereRender(0.3f, 5, new Vector3d(1, 2, 3), scene);
    r.setText2DRender("label", new Vector3f(-1, 0, 2), scene);
    TransformGroup s = (TransformGroup) scene.getChild(0);
    assertEquals(new Vector3d(1, 2, 3), offset(s));
    assertEquals(0.3f, ((Sphere) s.getChild(0)).getRadius(), 1e-6);
    TransformGroup l = (TransformGroup) scene.getChild(1);
    assertEquals(new Vector3d(-1, 0, 2), offset(l));
    Text2D text = (Text2D) l.getChild(0);
    // With CULL_NONE, neither face of the text polygon is culled, so the label also shows from
    // behind.
    assertEquals(PolygonAttributes.CULL_NONE, text.getAppearance().getPolygonAttributes().getCullFace());
  }
}
