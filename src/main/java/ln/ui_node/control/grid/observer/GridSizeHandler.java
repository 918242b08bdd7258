package ln.ui_node.control.grid.observer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Keeps the sizes that a grid's layout reports.
 */
public class GridSizeHandler
{
	private final Map<SizeType, Double> sizes = new EnumMap<>(SizeType.class);

	public void changeSize(SizeType sizeType, double size)
	{
		sizes.put(sizeType, size);
	}

	public double getSize(SizeType sizeType)
	{
		// Throws NullPointerException on unboxing for a size type never changed.
		return sizes.get(sizeType);
	}
}
