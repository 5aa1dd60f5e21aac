// Stand-in for JEI: something JEI draws, by its size.
package mezz.jei.api.gui.drawable;

/**
 * JEI's IDrawable can also draw itself; this one only reports a size.
 */
public interface IDrawable {
	int getWidth();

	int getHeight();
}
