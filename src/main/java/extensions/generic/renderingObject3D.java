/*
 * Builds Java 3D cylinders, spheres and text labels and hangs each one under a TransformGroup the
 * caller passes in. Each shape gets a new Appearance from createAppearance, chosen by an integer
 * tag, and is placed by wrapping it in a translation group; cylinders get a rotation group inside
 * that. renderingBar turns two 3D points into a length, a midpoint and two angles, then hands them
 * to setCylinderRender.
 */
package extensions.generic;

import com.sun.j3d.utils.geometry.Cylinder;
import com.sun.j3d.utils.geometry.Sphere;
import com.sun.j3d.utils.geometry.Text2D;

import java.awt.Font;

import javax.media.j3d.Appearance;
import javax.media.j3d.ColoringAttributes;
import javax.media.j3d.Group;
import javax.media.j3d.Material;
import javax.media.j3d.PointAttributes;
import javax.media.j3d.PolygonAttributes;
import javax.media.j3d.Shape3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.media.j3d.TransparencyAttributes;
import javax.vecmath.Color3f;
import javax.vecmath.Vector3d;
import javax.vecmath.Vector3f;

public class renderingObject3D {

    /**
     * Tags 0 to 2 give flat colours: 1 is drawn as wireframe lines and 2 as 5-pixel points, both
     * with no culling. Tags 3, 5 and 6 give lit materials. Tag 4 is a lit material, 60%
     * transparent with blending and no culling. Any other tag gives flat green.
     */
    public Appearance createAppearance(int appearanceTag) {
	Appearance ap = new Appearance ();	
	
	Color3f mat_specular = new Color3f(0.0F, 0.0F, 0.0F);
	Color3f white = new Color3f(1.0F, 1.0F,1.0F);
            	
	switch(appearanceTag) {
	case 0:
	    Color3f rx = new Color3f (1.0f, 0.2f, 0.4f);
	    ColoringAttributes caRx = new ColoringAttributes ();
	    caRx.setColor (rx);
	    ap.setColoringAttributes (caRx);
	    break;
	case 1:
	    Color3f cx2 = new Color3f (0.5f, 0.0f, 0.2f);
	    ColoringAttributes caCx2 = new ColoringAttributes ();
	    caCx2.setColor (cx2);
	    ap.setColoringAttributes (caCx2);
	    PolygonAttributes poa2 = new PolygonAttributes();
	    poa2.setPolygonMode(PolygonAttributes.POLYGON_LINE);
	    poa2.setCullFace(PolygonAttributes.CULL_NONE);
	    ap.setPolygonAttributes(poa2);
	    break;
	case 2:
	    Color3f cx3 = new Color3f (0.2f, 0.2f, 1.0f);
	    ColoringAttributes caCx3 = new ColoringAttributes ();
	    caCx3.setColor (cx3);
	    ap.setColoringAttributes (caCx3);
	    PolygonAttributes poa3 = new PolygonAttributes();
	    poa3.setPolygonMode(PolygonAttributes.POLYGON_POINT);
	    poa3.setCullFace(PolygonAttributes.CULL_NONE);
	    ap.setPolygonAttributes(poa3);
	    PointAttributes pa3 = new PointAttributes();
	    pa3.setPointSize(5.0f);
	    ap.setPointAttributes(pa3);
	    break;
	case 3:
	    Color3f cx4 = new Color3f(0.0F, 1.0F, 0.0F);
	    // Material's arguments run ambient, emissive, diffuse, specular, shininess, so black is
	    // the emissive colour, white the highlight and 80 the shininess.
	    Material m4 = new Material(cx4, mat_specular, cx4, white, 80.0f);
	    ap.setMaterial(m4);
	    break;
	case 4:
	    TransparencyAttributes ta5 = new TransparencyAttributes();
	    ta5.setTransparencyMode(TransparencyAttributes.BLENDED);
	    ta5.setTransparency(0.6f);
	    ap.setTransparencyAttributes(ta5);
	    PolygonAttributes pa5 = new PolygonAttributes();
	    pa5.setCullFace(PolygonAttributes.CULL_NONE);
	    ap.setPolygonAttributes(pa5);
	    Color3f cx5 = new Color3f(0.9F, 0.1F, 0.0F);
	    Material m5 = new Material(cx5, mat_specular, cx5, white, 80.0f); 
	    ap.setMaterial(m5);
	    break;
	case 5:
	    Color3f cx6 = new Color3f(0.9F, 0.1F, 0.0F);
	    Material m6 = new Material(cx6, mat_specular, cx6, white, 80.0f); 
	    ap.setMaterial(m6);
	    break;
	case 6:
	    Color3f cx7 = new Color3f(1.0F, 0.0F, 1.0F);
	    Material m7 = new Material(cx7, mat_specular, cx7, white, 80.0f); 
	    ap.setMaterial(m7);
	    break;
	default:
	    ColoringAttributes caDef = new ColoringAttributes ();
	    caDef.setColor (new Color3f(0.0f, 1.0f, 0.0f));
	    ap.setColoringAttributes (caDef);
	    break;
	}
	
	return ap;
    }

    /**
     * Euclidean distance over the first three entries; for example (0,0,0) to (3,4,0) gives 5.
     */
    public double getLength(double[] p1, double[] p2) {
	return Math.sqrt((p1[0]-p2[0])*(p1[0]-p2[0])+(p1[1]-p2[1])*(p1[1]-p2[1])+(p1[2]-p2[2])*(p1[2]-p2[2]));
    }

    public double[] getMidPoint(double[] p1, double[] p2) {
	double[] out=new double[3];
	out[0]=(p1[0]+p2[0])/2.0;
	out[1]=(p1[1]+p2[1])/2.0;
	out[2]=(p1[2]+p2[2])/2.0;
	return out;
    }

    /**
     * A Cylinder is built centred on its origin with its axis along Y, so it is moved to the
     * midpoint and given the full length as its height. theta1 tilts it away from Y: for
     * p1=(0,0,0) and p2=(0,2,0), the midpoint y is 1 and the length is 2, so acos(1/1)=0 and there
     * is no tilt. theta2 is atan2(dz, -dx), the turn about Y. If the two points are the same, the
     * length is 0 and theta1 becomes acos(0/0), which is NaN.
     */
    public void renderingBar(float width, int appearance, double[] p1, double[] p2, TransformGroup insScene) {

	double length=getLength(p1, p2);
	double[] mid_point=getMidPoint(p1, p2);
	double theta1=thetaZ(p2[1], mid_point[1], length);
	double theta2=Math.atan2(p2[2]-p1[2], p1[0]-p2[0]);
	
	setCylinderRender(width, (float) length, appearance, new Vector3d(mid_point[0], mid_point[1], mid_point[2]), theta1, theta2, insScene);
    }

    public void setCylinderRender(float radius, float height, int appearance, Vector3d pos, double rotateZ, double rotateY, TransformGroup insScene) {
	Cylinder line= new Cylinder(radius, height);

        Appearance app = createAppearance(appearance);
        line.setAppearance(app);

	Transform3D loc= new Transform3D();
	loc.setTranslation(pos);
	TransformGroup line0 =new TransformGroup(loc);
	
	Transform3D aboutZ = new Transform3D();
	aboutZ.rotZ(rotateZ);
	Transform3D aboutY = new Transform3D();
	aboutY.rotY(rotateY);
	// Gives aboutY·aboutZ, so a point is rotated about Z first, then about Y, and the parent group
	// line0 translates it last.
	aboutY.mul(aboutZ);
	TransformGroup line1 =new TransformGroup(aboutY);
	
	line0.addChild(line1);
	line1.addChild(line);
	
	insScene.addChild(line0);
    }

    public void setSphereRender(float radius, int appearance, Vector3d pos, TransformGroup insScene) {
	Sphere sphere = new Sphere(radius);
	
        Appearance app = createAppearance(appearance);
        sphere.setAppearance(app);
	
        Transform3D loc = new Transform3D();
        loc.setTranslation(pos);
        TransformGroup sphere0 = new TransformGroup(loc);
	
	sphere0.addChild(sphere);
        insScene.addChild(sphere0);
    }
    
    public void setText2DRender(String text, Vector3f pos, TransformGroup insScene) {
	Color3f color =new Color3f(1.0f, 1.0f, 1.0f); 
	// The label is white and set in 30-point plain Helvetica.
	Shape3D rd1 = new Text2D(text, color, "Helvetica", 30, Font.PLAIN);
	Transform3D loc= new Transform3D();
	loc.setTranslation(pos);
	TransformGroup rdT1=new TransformGroup(loc);
	rdT1.addChild(rd1);
  	insScene.addChild(rdT1);

	// make the text visible from both sides
	Appearance tmpAppe = rd1.getAppearance();
	PolygonAttributes pa6 = new PolygonAttributes();
	pa6.setCullFace(PolygonAttributes.CULL_NONE);
	// Turning off culling lets the back of the label draw, and flipping the back-face normals
	// lights that side the right way round.
	pa6.setBackFaceNormalFlip(true);
	tmpAppe.setPolygonAttributes(pa6);
    }
    
    public double thetaY(double a, double b, double l) {
	return Math.acos((a-b)/(l/2.0f));
    }

    /**
     * Divides the offset from the midpoint by half the length and takes acos, giving an angle from
     * 0 to π; an argument outside -1 to 1 gives NaN.
     */
    public double thetaZ(double a, double b, double l) {
	return Math.acos((a-b)/(l/2.0f));
    }
}
