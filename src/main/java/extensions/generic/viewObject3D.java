/*
 * Builds a small fixed scene from renderingObject3D's sphere, bar and label helpers and shows it
 * in a window. All pieces go into one rotated TransformGroup. That group sits with an ambient and
 * a directional light in a root BranchGroup, and the root is attached to a SimpleUniverse drawn on
 * an AWT canvas. Closing the window ends the program.
 */
package extensions.generic;

import com.sun.j3d.utils.universe.SimpleUniverse;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.media.j3d.AmbientLight;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Color3f;
import javax.vecmath.Vector3d;
import javax.vecmath.Vector3f;

// Example: the pieces of renderingObject3D in a Java3D universe.
public class viewObject3D {

    public static void main(String[] args) {
	renderingObject3D r = new renderingObject3D();
	double[] o = {0.0, 0.0, 0.0};
	double[] a = {0.6, 0.6, 0.6};
	double[] b = {-0.6, 0.6, 0.0};
	double[] c = {0.0, -0.6, 0.6};

	Transform3D turn = new Transform3D();
	// 0.4 radians about the Y axis, so the scene is seen slightly turned.
	turn.rotY(0.4);
	TransformGroup scene = new TransformGroup(turn);
	// One sphere at the origin and one at each of the three points; the bars below join the origin
	// to each point, and a to b.
	r.setSphereRender(0.1f, 5, new Vector3d(o), scene);
	r.setSphereRender(0.08f, 3, new Vector3d(a), scene);
	r.setSphereRender(0.08f, 6, new Vector3d(b), scene);
	r.setSphereRender(0.08f, 4, new Vector3d(c), scene);
	r.renderingBar(0.02f, 3, o, a, scene);
	r.renderingBar(0.02f, 6, o, b, scene);
	r.renderingBar(0.02f, 1, o, c, scene);
	r.renderingBar(0.02f, 0, a, b, scene);
	r.setText2DRender("renderingObject3D", new Vector3f(-0.6f, -0.9f, 0.0f), scene);

	BranchGroup root = new BranchGroup();
	root.addChild(scene);
	// The default BoundingSphere (centre at the origin, radius 1) bounds both lights; all four
	// points lie within about 0.85 of the origin, so everything is lit.
	BoundingSphere bounds = new BoundingSphere();
	AmbientLight amb = new AmbientLight(new Color3f(0.3f, 0.3f, 0.3f));
	amb.setInfluencingBounds(bounds);
	root.addChild(amb);
	DirectionalLight sun = new DirectionalLight(new Color3f(1.0f, 1.0f, 1.0f), new Vector3f(-1.0f, -1.0f, -1.0f));
	sun.setInfluencingBounds(bounds);
	root.addChild(sun);

	Canvas3D canvas = new Canvas3D(SimpleUniverse.getPreferredConfiguration());
	SimpleUniverse u = new SimpleUniverse(canvas);
	// Moves the viewpoint back along +Z so the region around the origin is in view.
	u.getViewingPlatform().setNominalViewingTransform();
	// The graph is attached only after all children are added, since a live scene graph cannot
	// take new children without capability bits set.
	u.addBranchGraph(root);

	Frame f = new Frame("viewObject3D");
	f.add(canvas, BorderLayout.CENTER);
	f.setSize(500, 500);
	f.addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) { System.exit(0); }
	    });
	f.setVisible(true);
    }
}
