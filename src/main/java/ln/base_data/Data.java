package ln.base_data;

/**
 * Common type of data values.
 */
public interface Data
{
}
