/*
 * Larger of two doubles, with Math.max's handling of NaN and signed zeros.
 */
package ln.base_util;

public final class MathUtil
{
	private MathUtil()
	{
	}

	public static double max(double a, double b)
	{
		return Math.max(a, b);
	}
}
