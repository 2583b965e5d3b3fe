// Stand-in for JSR-135's GUIControl, which no registry serves.
package javax.microedition.media.control;

/**
 * Empty, unlike JSR-135, which declares initDisplayMode and USE_GUI_PRIMITIVE.
 */
public interface GUIControl extends javax.microedition.media.Control {
}
