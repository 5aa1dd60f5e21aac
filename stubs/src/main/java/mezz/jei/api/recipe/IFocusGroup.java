// Stand-in for JEI: what the viewer focuses on while a recipe is laid out (the stand-in has no viewer focus).
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
